/*
 * Binds a list of Mod items to skin cards in a RecyclerView, loading each image with Glide and
 * showing and toggling the item's fav flag. Taps go out through OnShowDialog: a row tap goes to
 * onShow, and a fav tap flips the flag on the Mod itself and then calls actionItem. Unless
 * App.isDe() is true, row 0 swaps its card for a native ad template. That ad is kept on the
 * ViewHolder after its first load, so later binds of the same holder reuse it.
 */
package com.alvara.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.alvara.App
import com.alvara.R
import com.alvara.ads.TemplateView
import com.alvara.model.Mod
import java.util.ArrayList

/**
 * The adapter reads list directly for each position and for the count, so whoever changes the list
 * must call a notify method before the change shows.
 */
class SkinAdapter(var context: Context, var list: ArrayList<Mod>, var listener: OnShowDialog) :
    RecyclerView.Adapter<SkinAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.item_skin, parent, false)
        var viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = list[position]
        holder.title.text = item.title
        // skipMemoryCache keeps the bitmap out of Glide's memory cache, so each bind loads it
        // again from Glide's disk cache or the network.
        Glide.with(context).load(item.imageUrl)
            .skipMemoryCache(true).into(holder.image)

        holder.fav.setColorFilter(Color.parseColor("#cccccc"))
        // The icon is set in both branches because a recycled holder may still show the previous
        // item's state.
        if(item.fav){
            holder.fav.setImageResource(R.mipmap.fav)
        }
        else{
            holder.fav.setImageResource(R.mipmap.fav_empty)
        }
        // The click changes the Mod object held in the list, so the new fav state survives a
        // rebind; the position passed to actionItem is the one captured at this bind.
        holder.fav.setOnClickListener {
            item.fav = !item.fav
            if(item.fav){
                holder.fav.setImageResource(R.mipmap.fav)
            }
            else{
                holder.fav.setImageResource(R.mipmap.fav_empty)
            }
            listener.actionItem(item, position)
        }

        holder.itemView.setOnClickListener {
            listener.onShow(item)
        }

        if(!App.isDe()) {
            // The first position shows a native ad instead of the skin card
            if (position == 0) {
                holder.template.visibility = View.VISIBLE
                holder.card.visibility = View.GONE
                // A holder that already received an ad shows it again instead of making a new
                // request.
                if (holder.nativeAd != null) {
                    holder.template?.setNativeAd(holder.nativeAd)
                } else {
                    App.loadNative(context, "click7_all", "show7_all").apply {
                        observeForever(object : Observer<UnifiedNativeAd> {
                            // A null ad hides the template. Row 0 then shows nothing, since its
                            // card stays GONE. The request gives one value, so the observer goes
                            // with it; the ad stays on the holder for its next bind at row 0, and
                            // a holder recycled to another row meanwhile is left as it is.
                            override fun onChanged(t: UnifiedNativeAd?) {
                                removeObserver(this)
                                holder.nativeAd = t
                                if (holder.bindingAdapterPosition != 0) return
                                if (t != null) {
                                    holder.template.setNativeAd(t)
                                    holder.template.visibility = View.VISIBLE
                                } else {
                                    holder.template.visibility = View.GONE
                                }
                            }
                        })
                    }
                }
            } else {
                // Both visibilities are reset because a holder that once showed row 0 can be
                // recycled to this row with its card still hidden.
                holder.template.visibility = View.GONE
                holder.card.visibility = View.VISIBLE
            }
        }
        else{
            holder.template.visibility = View.GONE
            holder.card.visibility = View.VISIBLE
        }
    }

    /**
     * Views are looked up once per holder. nativeAd is mutable because the ad observer fills it in
     * after the request answers.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.item_title)
        val image = view.findViewById<ImageView>(R.id.item_image)
        val template = view.findViewById<TemplateView>(com.freemods.furniture.mod.addons.stasapp.R.id.nativeAd)
        var nativeAd: UnifiedNativeAd? = null
        val card = view.findViewById<CardView>(R.id.itemCard)
        val fav = view.findViewById<ImageView>(R.id.itemFav)

    }

    /**
     * onShow receives a row tap, and actionItem receives the item after its fav flag has been
     * flipped.
     */
    interface OnShowDialog{
        fun onShow(item:Mod)
        fun actionItem(item:Mod, position:Int)
    }
}
