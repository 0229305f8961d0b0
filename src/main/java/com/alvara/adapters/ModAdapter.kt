/*
 * Rows are inflated from item_mod, and Glide loads each mod's promo address into item_image. When
 * RecyclerView rebinds a recycled holder, the new Glide request replaces the one still pending on
 * that view. The tap passes the CurrentMod object itself to OnShowDialog, not its index.
 */
package com.alvara.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvara.R
import com.alvara.model.CurrentMod
import java.util.ArrayList

/**
 * Binds each mod's name and preview to a row; a tap on the row is reported to listener.
 */
class ModAdapter(var context: Context, var list: ArrayList<CurrentMod>, var listener: OnShowDialog) :
    RecyclerView.Adapter<ModAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_mod, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.title.text = item.name
        // Glide.with(context) ties the request to that context's lifecycle, so loads stop once it
        // is destroyed.
        Glide.with(context).load(item.promo).into(holder.image)
        holder.itemView.setOnClickListener {
            // The item captured at bind time is passed, so the listener gets the mod whatever list
            // holds later.
            listener.onShow(item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.item_title)
        val image: ImageView = view.findViewById(R.id.item_image)
    }

    interface OnShowDialog {
        fun onShow(item: CurrentMod)
    }
}
