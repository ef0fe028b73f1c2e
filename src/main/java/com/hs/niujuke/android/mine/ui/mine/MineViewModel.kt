package com.hs.niujuke.android.mine.ui.mine

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.hs.niujuke.android.mine.bean.MineInfoBean
import com.hs.niujuke.android.mine.bean.MineItem
import com.hs.niujuke.android.mine.bean.MineResourceBean
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.NothingSelf
import com.velvoria.android.common.bean.ResourceBean
import com.velvoria.android.common.mvvm.CommonViewModel
import com.velvoria.android.ibase.bean.UpgradeBean
import com.velvoria.android.ibase.bean.UserInfo
import ui.base.LoginEventHandler
import app.media.JumpCheckUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mine.MineRepository
import resources.BR
import resources.LayoutIds
import session.InitInfoHolder
import app.util.ClipboardUtil
import app.util.Router
import util.activity
import xe.h_2

class MineViewModel : CommonViewModel<LoginEventHandler, MineRepository>() {

    val userInfoLive = ObservableField<UserInfo>()

    val mineInfoLive = ObservableField<MineInfoBean>()

    val upgradeLive = ObservableField<UpgradeBean>()

    val resourceLive = ObservableField<MineResourceBean>()

    val visibleLive = ObservableField<Boolean>(false)

    // "-" while logged out, "0" for a missing or blank value
    fun valueOrDefault(value: String?): String? {
        return if (!InitInfoHolder.isLogin()) "-" else if (value.isNullOrBlank()) "0" else value
    }

    fun copyInviteCode() {
        val userInfo = userInfoLive.get()
        ClipboardUtil.copyToClipboard(userInfo?.inviteCode, "复制成功")
    }

    fun openUpgradeLink(view: View) {
        val upgrade = upgradeLive.get()
        upgrade?.link?.let { url ->
            Router.openUrl(view.activity, url)
        }
    }

    fun onSettingsClick(view: View) {
        Router.navigate("/setting/index")
    }

    fun onEmptyClick(view: View) {
    }

    val mineItemBinding: h_2<MineItem> = h_2 { itemBinding, position, item ->
        itemBinding.c().g(BR.item, LayoutIds.itemMine).b(BR.viewModel, this@MineViewModel)
    }

    val resourceItemBinding: h_2<ResourceBean> = h_2 { itemBinding, position, item ->
        itemBinding.c().g(BR.item, LayoutIds.itemMineResource).b(BR.viewModel, this@MineViewModel)
    }

    override fun onViewReady() {
        super.onViewReady()
        loadAll()
    }

    fun loadAll() {
        fetchInfo()
        fetchResource()
        refreshUserState()
    }

    override fun initModel() {
        super.initModel()
        userInfoLive.set(InitInfoHolder.getInitInfo()?.userInfo)
        visibleLive.set(InitInfoHolder.isLogin())
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun fetchInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = executeInternal(getModel().getMineInfo())
            if (result == null) return@launch
            mineInfoLive.set(result)
        }
    }

    fun fetchResource() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = executeInternal(getModel().getMineResource())
            if (result == null) return@launch
            resourceLive.set(result)

        }
    }

    override fun createModel(): MineRepository {
        return MineRepository()
    }

    fun openSettings() {
        Router.navigate("/setting/index")
    }

    fun refreshUserState() {
        withInitInfo {
            userInfoLive.set(InitInfoHolder.getInitInfo()?.userInfo)
            visibleLive.set(InitInfoHolder.isLogin())
            upgradeLive.set(InitInfoHolder.getInitInfo()?.userUpGrade)
        }
    }

    fun onWithdrawClick(view: View) {
        JumpCheckUtils.checkIfCanJump(
            activity = view.activity,
            checkBean = CheckBean<NothingSelf>(checkType = 1)
        ) {
            Router.navigate("/withdraw/list")
        }
    }


}
