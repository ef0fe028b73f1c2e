package com.hs.niujuke.android.mine.ui.upgrade

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import binding.ObservableItems
import com.hs.niujuke.android.mine.bean.PlanA
import com.hs.niujuke.android.mine.bean.UpgradeInfoBean
import com.velvoria.android.common.mvvm.CommonViewModel
import ui.base.LoginEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import res.BR
import res.LayoutIds
import app.upgrade.UpgradeInfoRequest

class UpgradeVm : CommonViewModel<LoginEventHandler, UpgradeInfoRequest>() {
    //  套餐
    val planItemBinding: ObservableItems<PlanA> = ObservableItems { i, vm, item ->
        i.reset().set(BR.item, LayoutIds.planItem).bindExtra(BR.viewModel, this).bindExtra(BR.position, vm)
    }
    val upgradeInfo = ObservableField<UpgradeInfoBean>()
    override fun initModel() {
        super.initModel()
        httpGetDataInfo()
    }

    override fun createModel(): UpgradeInfoRequest {
        return UpgradeInfoRequest()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun httpGetDataInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = executeNoResultInternal(model.fetchUpgradeInfo()) ?: return@launch
            upgradeInfo.set(data)
        }
    }


}
