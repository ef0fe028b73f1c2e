/*
 * Loads the upgrade information once, when the model is initialized, and exposes it through an
 * observable field. It also supplies the item binding for the plan list.
 */
package com.hs.niujuke.android.mine.ui.upgrade

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.OnItemBind
import com.hs.niujuke.android.mine.bean.PlanA
import com.hs.niujuke.android.mine.bean.UpgradeInfoBean
import com.velvoria.android.common.mvvm.CommonViewModel
import ui.base.LoginEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.upgrade.UpgradeInfoRequest

class UpgradeVm : CommonViewModel<LoginEventHandler, UpgradeInfoRequest>() {
    //  套餐
    val planItemBinding: OnItemBind<PlanA> = OnItemBind { i, vm, item ->
        i.clearExtras().set(BR.item, R.layout.item_mine_upgrade).bindExtra(BR.viewModel, this).bindExtra(BR.position, vm)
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
        viewModelScope.launch(Dispatchers.Main) {
            // A null result from execute ends the coroutine, so upgradeInfo keeps its previous
            // value.
            val data = execute(model.fetchUpgradeInfo()) ?: return@launch
            upgradeInfo.set(data)
        }
    }


}
