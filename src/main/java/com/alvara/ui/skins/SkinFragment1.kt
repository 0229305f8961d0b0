/*
 * Shows the current mod from App.getMod(): its photos in a ViewPager, its downloads in a
 * horizontal list, and a native ad unless App.isYandex() is true. While the view exists, a
 * broadcast receiver registered for "message_progress" takes ProgressDownload updates. For a
 * matching download below 100 it shows the activity's progress. At 100 it marks the download done,
 * refreshes its row and replaces the screen with ModFragment3. When DownloadSkinAdapter calls
 * onListen, SkinFragment1DownloadListener shows progress, and
 * SkinFragment1DownloadListenerObserver opens a dialog once the ad request answers. The host must
 * be a ModActivity, since several steps cast it to one.
 */
package com.alvara.ui.skins

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alvara.App
import com.alvara.ModViewModel
import com.alvara.R
import com.alvara.adapters.DownloadSkinAdapter
import com.google.android.ads.nativetemplates.TemplateView
import com.alvara.model.Image
import com.alvara.model.CurrentMod
import com.alvara.service.FileUtil
import com.alvara.service.ProgressDownload
import com.alvara.ui.FragmentImage
import com.alvara.ui.mods.ModActivity
import com.alvara.ui.mods.ModFragment3

class SkinFragment1: Fragment(){



    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, and it is created on
     * first access.
     */
    val viewModel: ModViewModel by lazy {
        ViewModelProviders.of(this).get(ModViewModel::class.java)
    }
    var receiver: BroadcastReceiver? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_skin, container, false)

    }
    /**
     * The adapter makes one FragmentImage page per photo. FragmentStatePagerAdapter may destroy
     * pages that are out of view and keeps only their saved state.
     */
    class PageAdapter(fragmentManager: FragmentManager, var list:List<Image>) : FragmentStatePagerAdapter(fragmentManager){
        override fun getItem(position: Int): Fragment {
            return FragmentImage.getInstance(list[position].image)
        }

        override fun getCount(): Int = list.size

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(!App.isYandex()) {
            App.loadNative(requireContext())
                .observeForever { t ->
                    if (t != null&& isAdded) {
                        requireView().findViewById<TemplateView>(R.id.nativeAd)?.setNativeAd(t)
                    }
                }
        }
        else{
            requireView().findViewById<TemplateView>(R.id.nativeAd).visibility = View.GONE
        }
        // Without a current mod none of the pager, the receiver or the download list is set up.
        val mod = App.getMod()
        if(mod != null) {
            mod.photos?.let {
                // With a null photo list the pager gets no adapter and stays empty.
                requireView().findViewById<ViewPager>(R.id.viewPager)
                    .adapter = PageAdapter(childFragmentManager, it)
            }
            // Tracks download progress and marks finished downloads in the list
            receiver = object:BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if(intent != null) {
                        intent.getSerializableExtra("item").let {
                            // The extra must be a ProgressDownload, and the cast throws for
                            // anything else.
                            it as ProgressDownload
                            requireView().findViewById<RecyclerView>(R.id.recyclerDownloads)?.adapter?.let { r ->
                                (r as DownloadSkinAdapter).run {
                                    list.forEachIndexed { i, download ->
                                        if (download.fileName == it.id) {
                                            if(it.progress<100){
                                                (requireActivity() as ModActivity).showProgress()
                                            }
                                            else {
                                                // The flag is stored on the list item before
                                                // notifyItemChanged, so the rebound row shows the
                                                // download as finished.
                                                download.download = true
                                                (requireActivity() as ModActivity).hideProgress()
                                                notifyItemChanged(i)
                                                (requireActivity() as ModActivity).setModFragment(
                                                    ModFragment3()
                                                )
                                            }
                                        }

                                    }

                                }
                            }
                        }
                    }
                }
            }
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The activity is
            // the registering context, so onDestroyView unregisters through the activity as well.
            ContextCompat.registerReceiver(requireActivity(), receiver, IntentFilter("message_progress"), ContextCompat.RECEIVER_NOT_EXPORTED)
            mod.download?.let {
                // Each flag is reset from whether its file exists on disk, so downloads finished
                // earlier show as done when the screen opens.
                it.forEach {
                    val file = FileUtil.getFile(requireContext(), it.fileName)
                    it.download = file.exists()
                }
                requireView().findViewById<RecyclerView>(R.id.recyclerDownloads).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                requireView().findViewById<RecyclerView>(R.id.recyclerDownloads).adapter =
                    DownloadSkinAdapter(requireContext(), it, SkinFragment1DownloadListener(mod, this))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver lives with the view: it is registered again when the view is made again.
        receiver?.let { requireActivity().unregisterReceiver(it) }
        // Clearing the field means an unregister only ever follows a registration.
        receiver = null
    }

    class SkinFragment1DownloadListener(private val mod:CurrentMod, val fragment: SkinFragment1): DownloadSkinAdapter.DownloadListener{
        /**
         * The position is handed to the observer. The dialog appears only when the ad request
         * answers, whether or not an ad arrived.
         */
        override fun onListen(position: Int) {
            (fragment.requireActivity() as ModActivity).showProgress()
            App.loadNative(fragment.requireContext()).observeForever(SkinFragment1DownloadListenerObserver(this, position))
        }
    }

}
