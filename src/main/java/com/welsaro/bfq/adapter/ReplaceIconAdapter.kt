/*
 * Shows a list of Icons in a RecyclerView, each row with its image and name. The row at
 * selectedPosition gets the selected background, and every other row gets a transparent one. Each
 * row's click is handed to a ReplaceIconClickListener that holds the adapter and the row's
 * position. A caller can refresh only the backgrounds by notifying with payload 0, which the
 * payload overload handles without setting the image and label again.
 */
package com.welsaro.bfq.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.replaceicon.listeners.ReplaceIconClickListener
import com.welsaro.bfq.R
import com.welsaro.bfq.bean.Icons

class ReplaceIconAdapter(val context: Context, @JvmField val icons: List<Icons>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Starts at 0, so the first icon shows as selected before any click. Changing it does not
     * redraw anything by itself; the affected rows must be notified.
     */
    @JvmField
    var selectedPosition = 0

    class CustomViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView){
        val icon = rootView.findViewById<ImageView>(R.id.replace_icon)
        val label = rootView.findViewById<TextView>(R.id.icon_title)
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CustomViewHolder.
        val viewHolder = holder as CustomViewHolder
        viewHolder.icon.setImageResource(icons[position].iconResId)
        viewHolder.label.text = icons[position].name
        if (position == selectedPosition){
            viewHolder.icon.setBackgroundResource(R.drawable.replace_icon_selected_bg)
        } else {
            viewHolder.icon.setBackgroundColor(Color.TRANSPARENT)
        }
        // A new listener is made on every full bind, and it keeps the position the row had at that
        // bind.
        holder.itemView.setOnClickListener(
            ReplaceIconClickListener(this, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.listitem_replace_icon, parent, false)
        return CustomViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as CustomViewHolder
        // 载荷为0时只刷新选中背景
        if (payloads.isNotEmpty() && payloads[0] is Int && payloads[0] == 0) {
            if (position == selectedPosition){
                viewHolder.icon.setBackgroundResource(R.drawable.replace_icon_selected_bg)
            } else {
                viewHolder.icon.setBackgroundColor(Color.TRANSPARENT)
            }
        } else {
            // Any other payload, or none, goes to the base class, which calls the two-argument
            // onBindViewHolder for a full bind.
            super.onBindViewHolder(viewHolder, position, payloads)
        }
    }
}
