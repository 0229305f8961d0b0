/*
 * Lists the user's mods, copied from App.getUserMods, in a vertical RecyclerView. Tapping an item
 * shows the host MainActivity's progress indicator and requests a native ad from one of two
 * sources chosen by App.isYandex. Only when that result arrives does it hide the progress and open
 * a dialog holding the ad. The dialog's install button stores the item with App.setMod before
 * starting ModActivity, which is how ModFragment3 later finds it through App.getMod.
 */
package com.alvara.ui.mods

import android.os.Bundle
import android.util.Log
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
import com.alvara.MainActivity
import com.alvara.R
import com.alvara.adapters.ModAdapter
import com.alvara.databinding.FragmentHomeBinding
import com.alvara.handleNativeAd
import com.alvara.model.CurrentMod

class ModsFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    private var refresh = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        App.showInter(requireActivity())
        Log.e("CASee", "mods_fragm")

        // A new list is filled from App.getUserMods, so the adapter holds its own list object
        // rather than the one App returns.
        val list = ArrayList<CurrentMod>()
        list.addAll(App.getUserMods())

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = ModAdapter(
            requireContext(),
            list, object : ModAdapter.OnShowDialog {
                override fun onShow(item: CurrentMod) {
                    (requireActivity() as MainActivity).showProgress()
                    // Inflated once per tap and shared by the ad and the dialog below, since the
                    // ad is placed into this view before the dialog shows it.
                    val view = LayoutInflater.from(requireContext())
                        .inflate(R.layout.dialod_download_mod, null, false)
                    if (!App.isYandex()){
                        // The progress shown above stays up until this observer fires; the isAdded
                        // check skips the work once the fragment is detached, because
                        // observeForever keeps delivering after that.
                        App.loadNative(requireContext()).observeForever {
                            if (!isAdded) {
                                return@observeForever
                            }
                            (requireActivity() as MainActivity).hideProgress()
                            val nativeAd = view.findViewById<TemplateView>(R.id.nativeAd)
                            if (it != null){
                                nativeAd.visibility = View.VISIBLE
                                nativeAd.setNativeAd(it)
                            }else{
                                nativeAd.visibility = View.GONE
                            }
                            // The dialog is built here rather than right after the tap, so it
                            // opens with the ad result already in place.
                            val dialog = AlertDialog.Builder(requireContext()).setView(view).show()
                            view.findViewById<TextView>(R.id.buttonInstall).setOnClickListener {
                                dialog.dismiss()
                                // Stored before starting ModActivity so that ModFragment3 can read
                                // it back with App.getMod.
                                App.setMod(item)
                                ModActivity.showActivity(requireActivity() as MainActivity, item)
                            }
                        }
                    }
                    else{
                        App.loadBigo().observeForever {

                            if (!isAdded) {
                                return@observeForever
                            }

                            (requireActivity() as MainActivity).hideProgress()
                            // Same flow as the branch above, but the ad goes into a FrameLayout
                            // through handleNativeAd.
                            val nativeAd = view.findViewById<FrameLayout>(R.id.bigoAd)
                            if (it != null){
                                nativeAd.visibility = View.VISIBLE
                                handleNativeAd(it, nativeAd)
                            }else{
                                nativeAd.visibility = View.GONE
                            }
                            val dialog = AlertDialog.Builder(requireContext()).setView(view).show()
                            view.findViewById<TextView>(R.id.buttonInstall).setOnClickListener {
                                dialog.dismiss()
                                App.setMod(item)
                                ModActivity.showActivity(requireActivity() as MainActivity, item)
                            }
                        }
                    }

                }
            }
        )
        refresh = false
        // Hidden right after the adapter is set, since the list is filled synchronously above.
        binding.progressBar.visibility = View.GONE

    }
}
