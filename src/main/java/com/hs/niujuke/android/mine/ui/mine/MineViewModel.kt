/*
 * Backs the "mine" screen by holding observable fields for user info, screen info, upgrade info,
 * resources and a visibility flag that bound layouts read. initModel fills user info and
 * visibility at once from InitInfoHolder. onViewReady then calls loadAll, which starts two
 * repository requests and an init-info refresh; each fills its own field when it completes. Click
 * handlers route to settings, the withdraw list or the upgrade link. The two OnItemBind instances
 * give list items their layout and this view model as an extra.
 */
package com.hs.niujuke.android.mine.ui.mine

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.hs.niujuke.android.mine.bean.MineInfoBean
import com.hs.niujuke.android.mine.bean.MineItem
import com.hs.niujuke.android.mine.bean.MineResourceBean
import com.velvoria.android.common.bean.CheckBean
import com.velvoria.android.common.bean.ResourceBean
import com.velvoria.android.common.mvvm.CommonViewModel
import com.velvoria.android.ibase.bean.UpgradeBean
import com.velvoria.android.ibase.bean.UserInfo
import ui.base.LoginEventHandler
import app.media.JumpCheckUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mine.MineRepository
import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R
import session.InitInfoHolder
import app.util.ClipboardUtil
import app.util.Router
import app.util.ActivityUtils
import me.tatarka.bindingcollectionadapter2.OnItemBind

class MineViewModel : CommonViewModel<LoginEventHandler, MineRepository>() {

    val userInfoLive = ObservableField<UserInfo>()

    val mineInfoLive = ObservableField<MineInfoBean>()

    val upgradeLive = ObservableField<UpgradeBean>()

    val resourceLive = ObservableField<MineResourceBean>()

    /**
     * Stays false until initModel or refreshUserState sets it from the login state.
     */
    val visibleLive = ObservableField<Boolean>(false)

    // "-" while logged out, "0" for a missing or blank value
    fun valueOrDefault(value: String?): String? {
        return if (!InitInfoHolder.INSTANCE.isLoggedIn()) "-" else if (value.isNullOrBlank()) "0" else value
    }

    fun copyInviteCode() {
        val userInfo = userInfoLive.get()
        // userInfoLive can still be empty before init info is loaded, so a null code may be passed
        // here.
        ClipboardUtil.copyToClipboard(userInfo?.inviteCode, "复制成功")
    }

    fun openUpgradeLink(view: View) {
        val upgrade = upgradeLive.get()
        // Nothing opens when there is no upgrade info or it has no link.
        upgrade?.link?.let { url ->
            Router.openUrl(ActivityUtils.getActivity(view), url)
        }
    }

    fun onSettingsClick(view: View) {
        Router.navigate("/setting/index")
    }

    fun onEmptyClick(view: View) {
    }

    /**
     * clearExtras runs before bindExtra so a reused item binding does not keep extras from an
     * earlier bind.
     */
    val mineItemBinding: OnItemBind<MineItem> = OnItemBind { itemBinding, position, item ->
        itemBinding.clearExtras().set(BR.item, R.layout.mine_data_item_layout).bindExtra(BR.viewModel, this@MineViewModel)
    }

    val resourceItemBinding: OnItemBind<ResourceBean> = OnItemBind { itemBinding, position, item ->
        itemBinding.clearExtras().set(BR.bean, R.layout.mine_feature_item_layout).bindExtra(BR.viewModel, this@MineViewModel)
    }

    override fun onViewReady() {
        super.onViewReady()
        loadAll()
    }

    fun loadAll() {
        // The three loads run independently, so their fields may update in any order.
        fetchInfo()
        fetchResource()
        refreshUserState()
    }

    override fun initModel() {
        super.initModel()
        // Shows cached init info right away, before refreshUserState replaces it with fresh data.
        userInfoLive.set(InitInfoHolder.INSTANCE.initInfo?.userInfo)
        visibleLive.set(InitInfoHolder.INSTANCE.isLoggedIn())
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun fetchInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = execute(model.getMineInfo())
            // A null result keeps whatever mineInfoLive already held.
            if (result == null) return@launch
            mineInfoLive.set(result)
        }
    }

    fun fetchResource() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = execute(model.getMineResource())
            if (result == null) return@launch
            resourceLive.set(result)

        }
    }

    override fun createModel(): MineRepository {
        return MineRepository()
    }

    /**
     * Same route as onSettingsClick, but takes no view argument.
     */
    fun openSettings() {
        Router.navigate("/setting/index")
    }

    fun refreshUserState() {
        // The callback reads InitInfoHolder again, so the three fields take the values present
        // once the request has finished.
        httpGetInitInfo {
            userInfoLive.set(InitInfoHolder.INSTANCE.initInfo?.userInfo)
            visibleLive.set(InitInfoHolder.INSTANCE.isLoggedIn())
            upgradeLive.set(InitInfoHolder.INSTANCE.initInfo?.userUpGrade)
        }
    }

    fun onWithdrawClick(view: View) {
        // Navigation sits inside the callback given to jumpCheck, so it only runs if that check
        // calls back.
        JumpCheckUtils.jumpCheck(
            emptyArray(), ActivityUtils.getActivity(view),
            CheckBean(emptyArray(), 0, 1, 0, 0, 0, 0, "", "", 0, null, "", null)
        ) {
            Router.navigate("/withdraw/list")
        }
    }


}
