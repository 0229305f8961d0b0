/*
 * Shows the mod chosen earlier through App.getMod. Its name goes into the host ModActivity's
 * title, its photos into a pager of FragmentImage pages, and a native ad from one of two sources
 * is shown above them. The install button passes the downloaded file, read from the
 * activity-scoped ModViewModel when pressed, to an ACTION_VIEW intent, and the next button goes
 * back. Each time the view is created a rating dialog may appear: a rating of four or more opens
 * the store page and stops the dialog from appearing again.
 */
package com.alvara.ui.mods

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.alvara.App
import com.alvara.BaseViewModelFactory
import com.alvara.ModViewModel
import com.alvara.R
import com.alvara.databinding.FragmentMod3Binding
import com.alvara.handleNativeAd
import com.alvara.model.Download
import com.alvara.model.Image
import com.alvara.service.FileUtil
import com.alvara.ui.FragmentImage
import java.util.ArrayList

class ModFragment3 : Fragment() {

    private lateinit var binding: FragmentMod3Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMod3Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!App.isYandex()){
            // observeForever is not bound to the view lifecycle, so a result can arrive after the
            // fragment is detached; the isAdded check keeps it from touching binding or context
            // then.
            App.loadNative(requireContext()).observeForever {
                if (!isAdded) {
                    return@observeForever
                }

                if (it != null){
                    binding.nativeAd.visibility = View.VISIBLE
                    binding.nativeAd.setNativeAd(it)
                }else{
                    binding.nativeAd.visibility = View.GONE
                }
            }
        }else{
            // Unlike the branch above, a null result here leaves bigoAd's visibility unchanged.
            App.loadBigo().observeForever {
                if (!isAdded) {
                    return@observeForever
                }
                if (it != null){
                    binding.bigoAd.visibility = View.VISIBLE
                    handleNativeAd(it, binding.bigoAd)
                }
            }
        }


        // Scoped to the activity, so this is the same ModViewModel the activity and its other
        // fragments see; the factory lambda runs only when none exists in that store yet.
        val model = ViewModelProvider(requireActivity(), BaseViewModelFactory {
            ModViewModel(requireActivity())
        }).get(ModViewModel::class.java)

        val mod = App.getMod()

        // With no mod set, the title, pager and buttons stay unwired, but the rating dialog below
        // still runs.
        if (mod != null){
            (requireActivity() as ModActivity).binding.itemTitle.setText(mod.name)

            binding.viewPager.adapter =
                PageAdapter(childFragmentManager, mod.photos)

            binding.buttonInstall.setOnClickListener {
                // download is read when the button is pressed, so it reflects the view model's
                // state at that moment rather than at view creation; a null download does nothing.
                installMod(model.download)
            }

            binding.buttonNext.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        showRateDialog()
    }

    private fun installMod(download: Download?) {
        if (download != null) {
            val file = FileUtil.getFile(requireContext(), download.fileName)
            val nameFile = file.name
            // The authority must match a FileProvider declared as packageName plus .provider, and
            // getUriForFile throws if the file lies outside that provider's configured paths.
            val uri: Uri = FileProvider.getUriForFile(
                requireContext(),
                requireActivity().packageName + ".provider",
                file
            )
            // The dot is kept: a file named mod.zip gives .zip.
            val extension = nameFile.substring(nameFile.lastIndexOf("."))
            val intent: Intent
            // Content URI from the FileProvider on N and later, a plain file URI before
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent = Intent(Intent.ACTION_VIEW, uri)
                // Gives the receiving app temporary read access to the content URI; without it the
                // viewer could not open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.fromFile(file), "application/$extension")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(
                    requireContext(),
                    "please, install Minecraft game",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    private fun showRateDialog() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Defaults to true, so the dialog appears on every view creation until handleRate stores
        // false after a high rating.
        if (preferences.getBoolean("show_rate_key", true)) {
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_rate_mod, null, false)

            val bar = view.findViewById<RatingBar>(R.id.rating_bar)
            val rateNo = view.findViewById<TextView>(R.id.rateNo)
            val dialog = AlertDialog.Builder(requireContext())
                .setView(view).show()
            // Only the rateNo view triggers handleRate, and whatever rating the bar holds at that
            // moment decides the outcome.
            rateNo.setOnClickListener {
                handleRate(bar, preferences, this, dialog)
            }
        }

    }

    /**
     * A rating of 4 or more, e.g. 4.5 stars, clears the flag and opens the store listing; a lower
     * one such as 3 only closes the dialog, so it shows again next time.
     */
    private fun handleRate(bar: RatingBar, preferences: SharedPreferences, fragm: ModFragment3, dialog: AlertDialog) {
        if (bar.rating >= 4) {
            preferences.edit().putBoolean("show_rate_key", false).apply()
            val packageName = fragm.requireActivity().packageName
            // Tries the market scheme first; if no store app handles it, the web listing for the
            // same package id is opened instead.
            try {
                fragm.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                fragm.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        dialog.dismiss()
    }


    /**
     * Builds one FragmentImage per entry of list, by position; the state adapter can drop
     * off-screen pages and later recreate them through getItem.
     */
    class PageAdapter(fm: FragmentManager, var list: ArrayList<Image>) :
        FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Fragment {
            return FragmentImage.getInstance(list[position].image)
        }
    }
}
