/*
 * Shows the scan's group rows and item rows in one flat list and keeps each group's tick in line
 * with its items. setData replaces every row and redraws the list. A tick on an item row updates
 * that row, tells itemCheck, then works out its group's tick again. Ticks on group rows go to
 * JunkGroupCheckListener, which gets the holder, the row, the callback and this adapter.
 */
package com.torteren.cleaner.assistant.cleaner_home.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.cleaner.assistant.cleaner_home.databinding.JunkGroupItemBinding
import unnamed.ItemCheckCallback
import unnamed.JunkGroup
import unnamed.JunkGroupCheckListener

/**
 * The junk list: each group's row (name, size, tick box for the whole group) followed by its items'
 * rows (tick box for the one item). [itemCheck] hears every tick.
 */
class JunkAdapter(private val itemCheck: ItemCheckCallback) : RecyclerView.Adapter<JunkAdapter.JunkGroupViewHolder>() {

    /** All rows, groups and their items, in order. */
    @JvmField
    val items: MutableList<JunkGroup> = ArrayList()

    class JunkGroupViewHolder(@JvmField val binding: JunkGroupItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(rows: List<JunkGroup>) {
        items.clear()
        items.addAll(rows)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JunkGroupViewHolder =
        JunkGroupViewHolder(JunkGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: JunkGroupViewHolder, position: Int) {
        val row = items[position]
        val binding = holder.binding
        binding.name.text = if (row.isGroup) row.groupName else row.fileName
        binding.name.setTypeface(null, if (row.isGroup) Typeface.BOLD else Typeface.NORMAL)
        binding.size.text = row.fileSize
        // Both lines run on every bind, so a recycled view drops an icon left from an earlier row,
        // and the icon view is hidden when the row has none.
        binding.icon.visibility = if (row.appIcon != null) View.VISIBLE else View.GONE
        binding.icon.setImageDrawable(row.appIcon)
        binding.checkBox.isChecked = row.isCheck
        if (row.isGroup) {
            binding.checkBox.setOnClickListener(JunkGroupCheckListener(holder, row, itemCheck, this))
        } else {
            binding.checkBox.setOnClickListener {
                row.isCheck = binding.checkBox.isChecked
                itemCheck.invoke(row, row.isCheck)
                // The group row is found by its type and stays ticked while any item of that type
                // is ticked, e.g. unticking its last ticked item unticks the group. With no group
                // row for the type, only the item changes.
                val group = items.firstOrNull { it.isGroup && it.type == row.type }
                if (group != null) {
                    group.isCheck = items.any { !it.isGroup && it.type == row.type && it.isCheck }
                    notifyItemChanged(items.indexOf(group))
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
