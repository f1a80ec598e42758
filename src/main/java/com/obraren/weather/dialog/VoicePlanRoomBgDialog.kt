package com.obraren.weather.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.weather.viewmodel.VoicePlanModel
import unnamed.VoicePlanItemClickListener

/**
 * Chooses the room (background) of the voice broadcast: a list of rooms; a tap makes it the chosen one
 * (VoicePlanModel.selectPlanRoomTypeId), runs the actions and closes (VoicePlanItemClickListener). Nothing in the
 * app opens it.
 */
class VoicePlanRoomBgDialog(
    context: Context,
    @JvmField val viewModel: VoicePlanModel,
    rooms: List<RoomBg>,
    @JvmField val actions: () -> kotlin.Unit
) : Dialog(context) {

    /** A room: its id and its name. */
    class RoomBg(@JvmField val id: Int, @JvmField val text: String)

    class RoomBgAdapter(@JvmField val fileList: MutableList<RoomBg>) :
        BaseQuickAdapter<RoomBg, BaseViewHolder>(android.R.layout.simple_list_item_1, fileList) {
        override fun convert(holder: BaseViewHolder, item: RoomBg) {
            (holder.itemView as TextView).text = item.text
        }
    }

    @JvmField
    val adapter = RoomBgAdapter(ArrayList(rooms))

    init {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        setContentView(list)
        val listener = VoicePlanItemClickListener(this)
        adapter.setOnItemClickListener { a, v, p -> listener.onItemClick(a, v, p) }
    }
}
