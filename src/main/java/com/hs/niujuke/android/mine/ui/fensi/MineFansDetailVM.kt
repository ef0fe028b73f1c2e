/*
 * Loads fan detail data for the user id passed in the screen arguments and publishes it through an
 * observable field for data binding. initModel reads the id and starts the request at once. Two
 * item-binding callbacks choose the row layouts for the detail and invite lists and pass this view
 * model to each row.
 */
package com.hs.niujuke.android.mine.ui.fensi

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import repository.BaseContentBinding
import ui.base.ListEventHandler
import ui.base.LoginEventHandler
import com.hs.niujuke.android.mine.bean.DetailInfo
import com.hs.niujuke.android.mine.bean.FansDetailBean
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * 个人中心-粉丝详情 vm
 */
class MineFansDetailVM :
    CommonViewModel<LoginEventHandler, BaseContentBinding>() {

    /**
     * Falls back to an empty id when the arguments lack "userId"; the request is still sent with
     * it.
     */
    var userId = ""
        private set

    val fansDetail = ObservableField<FansDetailBean>()
    /**
     * clearExtras runs first so extras from a reused binding do not carry over before this view
     * model is attached as vm.
     */
    val fansItemBinding = OnItemBind<DetailInfo> { itemBinding, position, item ->
        itemBinding.clearExtras()
            .set(BR.detailInfo, R.layout.fans_detail_data_item_layout)
            .bindExtra(BR.vm, this)
    }
    val followItemBinding = OnItemBind<DetailInfo> { itemBinding, position, item ->
        itemBinding.clearExtras()
            .set(BR.data, R.layout.fans_detail_invite_item_layout)
            .bindExtra(BR.vm, this)
    }

    override fun initModel() {
        super.initModel()
        userId = arguments?.getString("userId") ?: ""
        loadFansDetail()
    }

    override fun createModel() = BaseContentBinding()

    override fun createEvent() = ListEventHandler()

    /**
     * Public so the screen can refresh. It sends a one-entry map keyed "userId", and when execute
     * yields null the field keeps its previous value.
     */
    fun loadFansDetail() {
        viewModelScope.launch(Dispatchers.Main) {
            val params = HashMap<String, Any>().apply {
                put("userId", userId)
            }
            val info = execute(model.requestFansDetail(params))
            if (info != null) {
                fansDetail.set(info)
            }
        }
    }

    companion object
}
