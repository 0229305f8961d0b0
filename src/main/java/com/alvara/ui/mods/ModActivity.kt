/*
 * Hosts the detail screen for one CurrentMod passed in the "item" extra, showing its name and
 * ModFragment1 in content_frame. Fragments call back into it: startDownload records the chosen
 * position and starts DownloadService with the mod and that position. showProgress and
 * hideProgress animate a progress overlay in and out. showActivity is the entry point and launches
 * the screen for a result.
 */
package com.alvara.ui.mods

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alvara.R
import com.alvara.databinding.ActivityModBinding
import com.alvara.model.CurrentMod
import com.alvara.service.DownloadService
import java.io.Serializable

class ModActivity : AppCompatActivity() {
    lateinit var binding: ActivityModBinding
    var selectPosition = 0
    var selectDownload: CurrentMod? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val item = getSerializable(this,"item", CurrentMod::class.java)
        binding.itemTitle.text = item.name
        setModFragment(ModFragment1())
        binding.progressBarLayout.visibility = View.GONE

    }

    /**
     * Uses the typed getSerializableExtra on API 33 and up, where a missing extra throws at the
     * !!; older versions fall back to the untyped call and an unchecked cast.
     */
    private fun <T : Serializable?> getSerializable(
        activity: Activity,
        item: String,
        clazz: Class<T>
    ): T {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity.intent.getSerializableExtra(
            item,
            clazz
        )!!
        else activity.intent.getSerializableExtra(
            item
        ) as T
    }

    /**
     * The fields are set first because the private overload reads selectPosition into the intent.
     */
    fun startDownload(download: CurrentMod, position: Int) {
        selectPosition = position
        selectDownload = download
        startDownload(download)
    }

    private fun startDownload(item: CurrentMod) {
        // The overlay is shown without a visibility check, so the grow animation replays even if
        // it is already visible.
        showView(binding.progressBarLayout)

        val intent = Intent(this, DownloadService::class.java)
        intent.putExtra("mod", item)
        // This is read from the field set by the public overload; calling this overload directly
        // sends whatever position was stored last.
        intent.putExtra("position", selectPosition)

        startService(intent)


    }

    fun showProgress() {
        // The guard keeps repeated calls from restarting the grow animation on an overlay that is
        // already shown.
        if (binding.progressBarLayout.visibility == View.GONE) showView(binding.progressBarLayout)
    }

    fun hideProgress() {
        if (binding.progressBarLayout.visibility == View.VISIBLE) hideView(binding.progressBarLayout)

    }

    /**
     * Visibility is set before the animation so the view is drawn while it scales from 0 to 1
     * around its centre over 200 ms.
     */
    fun showView(view: View) {
        view.visibility = View.VISIBLE
        val anim = ScaleAnimation(
            0.0f, 1.0f, 0.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = 200
        // fillAfter keeps the final scale once the animation has ended.
        anim.fillAfter = true
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(anim)
    }

    fun hideView(view: View) {
        val anim = ScaleAnimation(
            1.0f,
            0.0f,
            1.0f,
            0.0f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.duration = 200
        anim.fillAfter = true
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // The view is only hidden once it has shrunk away
            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(anim)
    }

    /**
     * commitAllowingStateLoss lets the swap run even after state was saved, but the change may
     * then be lost when the activity is restored.
     */
    fun setModFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment).commitAllowingStateLoss()
    }

    companion object {
        fun showActivity(context: AppCompatActivity, mod: CurrentMod) {
            val intent = Intent(context, ModActivity::class.java)
            intent.putExtra("item", mod)
            // Request code 500 identifies this screen's result in the caller's onActivityResult.
            context.startActivityForResult(intent, 500)
        }
    }
}
