/*
 * Each row takes its name from a TypeListEntity. Selection is set only in convert, by comparing
 * layoutPosition with the static HwHomeFragment.selectedIndex, so a changed index shows only once
 * the rows are bound again.
 */
package com.zm.king.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ys.peaswalk.R
import com.zm.king.HwHomeFragment
import com.zm.king.bean.TypeListEntity

/**
 * The top grid; the row at HwHomeFragment.selectedIndex shows as selected.
 */
class HwHomeAdapter(val activity: Activity) :
    BaseQuickAdapter<TypeListEntity, BaseViewHolder>(R.layout.item_hw_home) {

    override fun convert(holder: BaseViewHolder, item: TypeListEntity) {
        holder.setText(R.id.tvName, item.name)
        holder.itemView.isSelected = holder.layoutPosition == HwHomeFragment.selectedIndex
    }
}
