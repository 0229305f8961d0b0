/*
 * Hosts the screen layout and toolbar and provides show and hide helpers for a progress overlay,
 * each using a 200 ms scale animation around the view's centre. Exiting takes two back presses
 * within one second: the first press shows a toast, sets the back flag and posts a runnable that
 * clears it. A successful activity result navigates to the mods destination.
 */
package com.alvara

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.alvara.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    var back = false
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Clears the flag armed by the first back press, so a later press starts the two-press cycle
     * again.
     */
    val runnable: Runnable = Runnable { back = false }
    fun showProgress() {
        // Acts only when the overlay is GONE, so a repeated call does not restart the grow
        // animation. hideProgress likewise acts only when it is VISIBLE.
        if (binding.progressBarLayout.visibility == View.GONE)
            showView(binding.progressBarLayout)
    }

    fun hideProgress() {
        if (binding.progressBarLayout.visibility == View.VISIBLE)
            hideView(binding.progressBarLayout)
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
        val animation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 200
        // Keeps the final scale after the animation ends; without it the view would snap back to
        // its untransformed size.
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        view.startAnimation(animation)
    }

    fun hideView(view: View) {
        val animation = ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 200
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Hiding happens only when the shrink finishes, so the view stays VISIBLE for the
                // whole 200 ms and the animation can be seen.
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        view.startAnimation(animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, a cancel included, is ignored. An OK result navigates
        // whatever the request code is.
        if (resultCode != RESULT_OK) return
        findNavController(R.id.nav_host_fragment).navigate(R.id.navigation_mods)
    }

    override fun onBackPressed() {
        if (!back) {
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show()
            back = true
            // A second press within 1000 ms finds back still true and reaches super.onBackPressed.
            handler.postDelayed(runnable, 1000)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending flag reset so it cannot run after the activity is gone.
        handler.removeCallbacks(runnable)
    }
}
