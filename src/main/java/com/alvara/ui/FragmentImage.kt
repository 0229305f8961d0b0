/*
 * Shows one image, whose location comes from the "patch" argument, loaded with Glide into the
 * layout's ImageView. getInstance packs that argument into a Bundle. Once the activity exists,
 * Glide loads the image, and a listener puts the drawable in place and hides the progress bar.
 */
package com.alvara.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alvara.databinding.FragmentImageBinding

class FragmentImage : Fragment() {

    private lateinit var binding: FragmentImageBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentImageBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Glide.with(requireActivity())
            .load(getArguments()?.getString("patch"))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide sets no error
                    // drawable; the progress bar stays visible because only onResourceReady hides
                    // it.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        binding.image.setImageDrawable(resource)
                    }
                    binding.progressBar?.visibility = View.GONE
                    // Returning true stops Glide from setting the drawable on the target itself,
                    // so the setImageDrawable above is what displays it.
                    return true
                }
            })
            .into(binding.image)
    }

    companion object {

        /**
         * The key must match the "patch" key read back in onActivityCreated.
         */
        fun getInstance(patch:String): Fragment {
            val fragment = FragmentImage()
            val args = Bundle()
            args.putString("patch", patch)
            fragment.arguments = args
            return fragment

        }


    }


}
