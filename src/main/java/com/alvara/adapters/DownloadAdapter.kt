/*
 * Turns a list of Download entries into RecyclerView rows built from item_download, each showing
 * the entry's fileName with a status text that is visible only when the download flag is set. Taps
 * go to a DownloadListener that the caller supplies. DownloadSkinAdapter subclasses this class
 * with a listener that sends both callbacks to its own onListen.
 */
package com.alvara.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvara.R
import com.alvara.model.Download
import java.util.ArrayList

/**
 * One row a file, marked when it is downloaded. A tap on a downloaded row calls onDone, on any
 * other row onDownload.
 */
open class DownloadAdapter(var context: Context, var list: ArrayList<Download>, var listener: DownloadListener) :
    RecyclerView.Adapter<DownloadAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // parent only supplies layout params here; attachToParent is false because RecyclerView
        // adds the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_download, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.name.text = item.fileName
        holder.status.visibility = if (item.download) View.VISIBLE else View.GONE
        // The flag is read when the row is tapped, not when it was bound, while position is the
        // one captured at bind time.
        holder.itemView.setOnClickListener {
            if (item.download) listener.onDone(item, position)
            else listener.onDownload(item, position)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.item_name)
        val status: TextView = view.findViewById(R.id.item_text_download)
    }

    interface DownloadListener {
        fun onDownload(download: Download, position: Int)
        fun onDone(download: Download, position: Int)
    }
}
