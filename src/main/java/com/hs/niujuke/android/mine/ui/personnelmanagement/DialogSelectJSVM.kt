/*
 * Backs a bottom role picker. onShow copies the PMJSBean list from the arguments, turns each role
 * into a text label and loads the labels into a wheel. Scrolling updates the chosen label.
 * onConfirm maps that label back to a role item, posts the item on an event bus and closes.
 */
package com.hs.niujuke.android.mine.ui.personnelmanagement

import com.hs.niujuke.android.R

import android.graphics.Color
import android.view.View
import ui.base.BaseRepository
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.hs.niujuke.android.mine.bean.PMJSBean
import com.hs.niujuke.android.mine.bean.PMJSItemBean
import com.jeremyliao.liveeventbus.LiveEventBus
import dialog.CommonDialogFragment
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel
import binding.view.AutoLayout

class DialogSelectJSVM: IBaseDialogViewModel<BaseRepository>() {

    /**
     * Role items behind the wheel labels, in the same order as the labels.
     */
    val items = ArrayList<PMJSItemBean>()

    /**
     * Text of the current wheel choice; onConfirm matches items by this text, not by index.
     */
    var selectedValue: String = ""

    override fun onShow() {
        super.onShow()
        val arg = arguments?.getParcelable<PMJSBean>("pmjsBean")
        arg?.let {
            // A missing or empty list leaves items unchanged.
            if (!it.list.isNullOrEmpty()) {
                items.clear()
                items.addAll(it.list ?: ArrayList())
            }
        }

        // Each label is roleName, else name, else empty; for example, roleName null and name
        // "Staff" gives "Staff".
        val data = items.map{ it.roleName ?: it.name ?: ""}

        if (data.isNotEmpty())
            // Defaults to the first label, so confirming without scrolling still matches an item.
            selectedValue = data[0]

        wheelLayout?.let {
            it.setOnOptionSelectedListener { index, item ->
                selectedValue = item.toString()
            }
            it.setData(data)
            it.setItemSpace(AutoLayout.scaleWidth(96))
            it.setTextColor(Color.parseColor("#969696"))
            it.setSelectedTextColor(Color.parseColor("#45B0E6"))
            it.setTextSize(AutoLayout.scaleWidth(32))
            it.setSelectedTextSize(AutoLayout.scaleWidth(32))
            it.setVisibleItemCount(3)
        }
    }

    override fun createModel(): BaseRepository {
        return BaseRepository()
    }

    /**
     * Found through the hosting dialog's binding root on each access rather than stored.
     */
    val wheelLayout: OptionWheelLayout? get() {
        val bb = (dialogReference?.get() as CommonDialogFragment)
            .binding
        val view = bb.root.findViewById<OptionWheelLayout>(R.id.optionWheelLayout)
        return view
    }

    fun onConfirm(v: View) {

        items.forEach {
            // Both fields are checked because a label may have come from either roleName or name.
            if (selectedValue == it.roleName || selectedValue == it.name) {
                LiveEventBus.get("receive_notification", PMJSItemBean::class.java).post(it)
                dismissDialog()
            }
        }
    }
}
