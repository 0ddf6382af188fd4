/*
 * Binds each TypeListEntity's name into a row of the lower list; unlike the top adapter, it marks
 * no row as selected.
 */
package com.zm.king.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ys.peaswalk.R
import com.zm.king.bean.TypeListEntity

class HwHomeBottomAdapter(val activity: Activity) :
    BaseQuickAdapter<TypeListEntity, BaseViewHolder>(R.layout.item_hw_home_bottom) {

    override fun convert(holder: BaseViewHolder, item: TypeListEntity) {
        holder.setText(R.id.tvName, item.name)
    }
}
