/*
 * Shows a mod's photos and description alongside native ads, and on the next button opens a
 * download dialog that leads to ModFragment2. App.isYandex() chooses the ad source: Bigo ads go
 * into FrameLayouts through handleNativeAd, other native ads into TemplateViews. The mod comes
 * from App.getMod(), and progress display and fragment swaps go through the hosting ModActivity.
 */
package com.alvara.ui.mods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.ads.nativetemplates.TemplateView
import com.alvara.App
import com.alvara.R
import com.alvara.adapters.PhotoAdapter
import com.alvara.databinding.FragmentModBinding
import com.alvara.handleNativeAd

class ModFragment1 : Fragment() {
    private lateinit var binding: FragmentModBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentModBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (App.isYandex()) {
            // The second ad is requested only inside the first observer, so the two slots are
            // filled in order, one after the other.
            App.loadBigo().observeForever {
                if (it != null) {
                    binding.bigoAd0.visibility = View.VISIBLE
                    handleNativeAd(it, binding.bigoAd0)
                }
                App.loadBigo().observeForever {
                    if (it != null) {
                        binding.bigoAd.visibility = View.VISIBLE
                        handleNativeAd(it, binding.bigoAd)

                    }
                }

            }

        } else {
            App.loadNative(requireContext()).observeForever {
                // observeForever is not bound to the view lifecycle, so results that arrive after
                // the fragment is detached are dropped here.
                if (!isAdded) return@observeForever
                if (it != null)
                    binding.nativeAd0.setNativeAd(it)
                else binding.nativeAd0.visibility = View.GONE

                App.loadNative(requireContext()).observeForever {
                    if (!isAdded) return@observeForever
                    if (it != null)
                        binding.nativeAd.setNativeAd(it)
                    else binding.nativeAd.visibility = View.GONE

                }
            }

        }

        // With no current mod the screen stops here, although the ad requests above are already
        // under way.
        val item = App.getMod() ?: return
        binding.viewPager.layoutManager = LinearLayoutManager(requireContext())
        binding.viewPager.adapter = PhotoAdapter(requireContext(), item.photos)
        binding.itemDescription.text = item.desc

        // The progress overlay stays up until the dialog's ad result arrives, and that result
        // hides it in either branch.
        binding.buttonNext.setOnClickListener {
            (requireActivity() as ModActivity).showProgress()

            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.dialod_download_2, null, false)
            if (!App.isYandex()) {
                App.loadNative(requireContext()).observeForever {
                    if (!isAdded) return@observeForever
                    (requireActivity() as ModActivity).hideProgress()
                    val nativeAdView = view.findViewById<TemplateView>(R.id.nativeAd)
                    if (it != null) {
                        nativeAdView.setNativeAd(it)
                        nativeAdView.visibility = View.VISIBLE
                    } else nativeAdView.visibility = View.GONE

                }

            } else {
                App.loadBigo().observeForever {
                    if (!isAdded) return@observeForever
                    (requireActivity() as ModActivity).hideProgress()

                    val nativeAdView = view.findViewById<FrameLayout>(R.id.bigoAd)
                    if (it != null) {
                        nativeAdView.visibility = View.VISIBLE
                        handleNativeAd(it, nativeAdView)
                    } else nativeAdView.visibility = View.GONE

                }


            }

            // The dialog is shown right away, and its ad view is filled in later when the observer
            // fires.
            val dialog = AlertDialog.Builder(requireContext())
                .setView(view).show()
            // Clearing the window background leaves only the dialog layout's own drawing visible.
            dialog.window?.setBackgroundDrawable(null)

            // Installing dismisses the dialog and replaces this fragment with ModFragment2 in the
            // activity's content frame.
            view.findViewById<TextView>(R.id.buttonInstall).setOnClickListener {
                dialog.dismiss()
                (requireActivity() as ModActivity).setModFragment(ModFragment2())
            }


        }


    }
}
