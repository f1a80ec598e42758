/*
 * Shows a fixed list of tiles in a RecyclerView, each with the icon and title of its ItemData. The
 * list is given at construction and is not changed here. Each bound tile gets a
 * FunctionClickListener that holds the callback and that tile's item.
 */
package com.torteren.cleaner.assistant.cleaner_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.assistant.cleaner_home.R
import unnamed.BoolResultCallback
import unnamed.FunctionClickListener
import unnamed.ItemData

/** The tiles of the cleaner home; a tap hands the tile's target to [click]. */
class HomeFunctionAdapter(
    private val items: List<ItemData>,
    private val click: BoolResultCallback
) : RecyclerView.Adapter<HomeFunctionAdapter.FunctionViewHolder>() {

    class FunctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.function_icon)
        val title: TextView = itemView.findViewById(R.id.function_title)

        companion object {
            @JvmField
            val INIT_MARKER = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionViewHolder =
        FunctionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_function_item, parent, false))

    override fun onBindViewHolder(holder: FunctionViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.icon)
        holder.title.text = item.title
        // The listener is set again on every bind, because a recycled view would otherwise keep
        // the listener of the item it showed before.
        holder.itemView.setOnClickListener(FunctionClickListener(click, item))
    }

    override fun getItemCount(): Int = items.size
}
