/*
 * Lists a mod's downloadable files, marks which ones are already on disk, and moves on to
 * ModFragment3 once one is ready. onViewCreated first fills an ad slot and shows an interstitial.
 * If App.getMod() returns a mod, it then registers a receiver for "message_progress" broadcasts
 * and binds a DownloadAdapter over mod.download. Tapping a file opens a dialog whose install
 * button calls ModActivity.startDownload. Progress broadcasts then drive the activity's progress
 * display until a file reaches 100. The host activity must be a ModActivity because of the casts.
 */
package com.alvara.ui.mods

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.ads.nativetemplates.TemplateView
import com.alvara.App
import com.alvara.BaseViewModelFactory
import com.alvara.ModViewModel
import com.alvara.R
import com.alvara.handleNativeAd
import com.alvara.adapters.DownloadAdapter
import com.alvara.databinding.FragmentMod2Binding
import com.alvara.model.Download
import com.alvara.service.FileUtil
import com.alvara.service.ProgressDownload
import java.io.Serializable

class ModFragment2() : Fragment() {

    private lateinit var binding : FragmentMod2Binding
    /**
     * Stays null when App.getMod() returns null, so onDestroyView then has nothing to unregister.
     */
    private var receiver: BroadcastReceiver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMod2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Chooses the ad source. On a null ad, the native-template branch hides its view, but the
        // Bigo branch leaves its view unchanged.
        if(!App.isYandex()) {
            App.loadNative(requireContext()).observeForever { ad ->
                if (!isAdded) return@observeForever
                if (ad != null) {
                    binding.nativeAd.visibility = View.VISIBLE
                    binding.nativeAd.setNativeAd(ad)
                } else {
                    binding.nativeAd.visibility = View.GONE
                }
            }
        }else{
            App.loadBigo().observeForever{ad->
                if (!isAdded) return@observeForever
                if (ad != null) {
                    binding.bigoAd.visibility = View.VISIBLE
                    handleNativeAd(ad, binding.bigoAd)
                }
            }
        }

        App.showInter(requireActivity())

        // The view model is scoped to the activity, so another fragment of the same activity that
        // reads ModViewModel sees the download stored here.
        val viewModel = ViewModelProvider(requireActivity(), BaseViewModelFactory {ModViewModel(requireActivity())}).get(ModViewModel::class.java)

        App.getMod()?.let { mod ->

            // Tracks download progress broadcasts and marks finished items as downloaded
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {

                    intent?.let { i ->
                        val item = i.getSerializable(requireActivity(), "item", ProgressDownload::class.java)
                        binding.recyclerDownloads?.adapter?.let { adapter ->
                            adapter as DownloadAdapter
                            for (i in adapter.list.indices) {
                                // Every entry with a matching fileName is handled. For example,
                                // progress 40 only shows progress, while 100 marks the item
                                // downloaded and leaves this screen.
                                if (adapter.list[i].fileName == item.id) {
                                    if (item.progress < 100) {
                                        (requireActivity() as ModActivity).showProgress()
                                    } else {
                                        adapter.list[i].apply {
                                            download = true
                                        }
                                        // The item is stored before the fragment is swapped, so
                                        // the next screen can read it.
                                        viewModel.download = adapter.list[i]
                                        (requireActivity() as ModActivity).hideProgress()
                                        adapter.notifyItemChanged(i)
                                        (requireActivity() as ModActivity).setModFragment(ModFragment3())
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // RECEIVER_NOT_EXPORTED keeps other apps from delivering "message_progress" to this
            // receiver.
            ContextCompat.registerReceiver(
                requireActivity(),
                receiver,
                IntentFilter("message_progress"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            // Sets each download flag from whether its file exists before the adapter is built.
            // Files from earlier runs therefore show as done.
            for(download in mod.download){

                val file = FileUtil.getFile(requireContext(), download.fileName)
                download.download = file.exists()
            }

            binding.recyclerDownloads.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerDownloads.adapter = DownloadAdapter(requireContext(), mod.download, object :
                DownloadAdapter.DownloadListener {
                // Waits for a native ad result before building the install dialog. The dialog
                // appears whether or not an ad arrived.
                override fun onDownload(download: Download, position: Int) {

                    App.loadNative(requireContext()).observeForever{ad->
                        if (!isAdded) return@observeForever
                        (requireActivity() as ModActivity).hideProgress()
                        // Inflated without a parent because the AlertDialog supplies the
                        // container.
                        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialod_download_3, null, false)
                        if(ad!=null){
                            // The nullable lookup lets the dialog work with a layout that has no
                            // nativeAd view.
                            view.findViewById<TemplateView?>(R.id.nativeAd)?.setNativeAd(ad)
                        }
                        view.findViewById<TextView>(R.id.itemTitle).text = download.title
                        val dialog = AlertDialog.Builder(requireContext())
                            .setView(view)
                            .show()

                        // Dismisses the dialog, shows an interstitial, then asks the activity to
                        // start downloading the item at this position.
                        view.findViewById<TextView>(R.id.buttonInstall).setOnClickListener {
                            dialog.dismiss()
                            App.showInter(requireActivity())
                            (requireActivity() as ModActivity).startDownload(mod, position)
                        }
                    }
                }

                // Used for an item already on disk: it is stored in the view model and the flow
                // skips straight to ModFragment3.
                override fun onDone(download: Download, position: Int) {
                    viewModel.download = download
                    (requireActivity() as ModActivity).setModFragment(ModFragment3())
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver lives with the view: it is registered again when the view is made again.
        receiver?.let { requireActivity().unregisterReceiver(it) }
        receiver = null
    }

    @Suppress("DEPRECATION")
    private fun <T : Serializable?> Intent.getSerializable(activity: Activity, item: String, clazz: Class<T>): T {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Throws if the intent carries no extra under that key or of that class.
            getSerializableExtra(item, clazz)!!
        } else {
            getSerializableExtra(item) as T
        }
    }

}
