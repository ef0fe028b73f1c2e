package com.hs.niujuke.android.mine.ui.fensi

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import c9.BaseContentBinding
import ui.base.ListEventHandler
import ui.base.LoginEventHandler
import com.hs.niujuke.android.mine.bean.DetailInfo
import com.hs.niujuke.android.mine.bean.FansDetailBean
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.OnItemBind
import x8.BR
import x8.LayoutIds

/**
 * 个人中心-粉丝详情 vm
 */
class MineFansDetailVM :
    CommonViewModel<LoginEventHandler, BaseContentBinding>() {

    var userId = ""
        private set

    val fansDetail = ObservableField<FansDetailBean>()
    val fansItemBinding = OnItemBind<DetailInfo> { itemBinding, position, item ->
        itemBinding.clearExtras()
            .set(BR.item, LayoutIds.fansItemLayout)
            .bindExtra(BR.vm, this)
    }
    val followItemBinding = OnItemBind<DetailInfo> { itemBinding, position, item ->
        itemBinding.clearExtras()
            .set(BR.item, LayoutIds.followItemLayout)
            .bindExtra(BR.vm, this)
    }

    override fun initModel() {
        super.initModel()
        userId = arguments?.getString("userId") ?: ""
        loadFansDetail()
    }

    override fun createModel() = BaseContentBinding()

    override fun createEvent() = ListEventHandler()

    fun loadFansDetail() {
        viewModelScope.launch(Dispatchers.Main) {
            val params = HashMap<String, Any>().apply {
                put("userId", userId)
            }
            val info = executeRequest(model.requestFansDetail(params))
            if (info != null) {
                fansDetail.set(info)
            }
        }
    }

    companion object
}
