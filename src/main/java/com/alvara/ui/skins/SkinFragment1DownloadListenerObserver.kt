/*
 * Reacts to the answer of a native ad request started by SkinFragment1DownloadListener. It hides
 * the activity's progress and shows a dialog built from dialod_download_skin, placing the ad in
 * the dialog's template when one arrived. The dialog's install button only dismisses it.
 */
package com.alvara.ui.skins

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.android.gms.ads.nativead.NativeAd
import com.alvara.R
import com.alvara.ui.mods.ModActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.alvara.ui.skins.SkinFragment1.SkinFragment1DownloadListener

class SkinFragment1DownloadListenerObserver(private val listener:SkinFragment1DownloadListener, private val position:Int): Observer<NativeAd?>{
    override fun onChanged(t: NativeAd?) {
        // Returns before touching the activity or context when the fragment is no longer attached.
        if(!listener.fragment.isAdded)return
        (listener.fragment.requireActivity() as ModActivity).hideProgress()

        // The layout is inflated with a null parent because the AlertDialog supplies the
        // container.
        val view = LayoutInflater.from(listener.fragment.requireContext())
            .inflate(R.layout.dialod_download_skin, null, false)
        if (t != null) {
            view.findViewById<TemplateView>(R.id.nativeAd)
                ?.setNativeAd(t)
        }
        val dialog = AlertDialog.Builder(listener.fragment.requireContext())
            .setView(view).show()
        view.findViewById<TextView>(R.id.buttonInstall).setOnClickListener {
            dialog.dismiss()
        }
    }
}
