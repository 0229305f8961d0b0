package com.alvara.adapters

import android.content.Context
import com.alvara.model.Download
import java.util.ArrayList

/**
 * The download rows of the skin page: a tap on any row, downloaded or not, calls onListen.
 */
class DownloadSkinAdapter(context: Context, list: ArrayList<Download>, listener: DownloadListener) :
    DownloadAdapter(context, list, object : DownloadAdapter.DownloadListener {
        override fun onDownload(download: Download, position: Int) = listener.onListen(position)
        override fun onDone(download: Download, position: Int) = listener.onListen(position)
    }) {

    interface DownloadListener {
        fun onListen(position: Int)
    }
}
