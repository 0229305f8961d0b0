/*
 * Feeds a list of Image entries to rows inflated from item_image. Each row holds only an ImageView
 * that Glide fills from the entry's image field, and no click listener is set on any row.
 */
package com.alvara.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvara.R
import com.alvara.model.Image
import java.util.ArrayList

/**
 * One row a photo, loaded from its address.
 */
class PhotoAdapter(var context: Context, var list: ArrayList<Image>) :
    RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // into() on a recycled holder cancels that view's earlier load, so a reused row never
        // shows the previous photo.
        Glide.with(context).load(list[position].image).into(holder.image)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
    }
}
