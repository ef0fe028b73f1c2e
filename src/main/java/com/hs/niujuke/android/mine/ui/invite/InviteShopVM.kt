/*
 * Loads the shop invite data when the model starts, stores the bean and replaces the poster list
 * with the bean's posters. Each poster string becomes an item_play_share page, with its position
 * and this view model as extras. pageChangeListener records the selected ViewPager2 page in
 * position, and sharePoster and savePoster act on the poster at that index. A successful save
 * shows a toast, while save errors and progress are ignored.
 */
package com.hs.niujuke.android.mine.ui.invite

import com.hs.niujuke.android.BR
import com.hs.niujuke.android.R

import android.net.Uri
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.media.ShareDialogs
import app.util.ActivityUtils
import app.util.ToastUtil
import com.hs.niujuke.android.mine.bean.InviteBean
import com.velvoria.android.common.mvvm.CommonViewModel
import download.DownloadCallback
import download.FileNameHelper
import invite.InviteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import ui.base.LoginEventHandler

class InviteShopVM : CommonViewModel<LoginEventHandler, InviteModel>() {

    private val _inviteBean = ObservableField<InviteBean>()
    val inviteBean get() = _inviteBean

    /**
     * Inside this lambda, this is the view model, so each page can call back into it.
     */
    val posterAdapter = OnItemBindClass<String>()
        .map(String::class.java) { itemBinding, position, _ ->
            itemBinding.set(
                BR.data, R.layout.item_play_share
            ).bindExtra(BR.position, position).bindExtra(BR.viewModel, this)
        }

    val posters = ObservableArrayList<String>()

    /**
     * Starts at 0 and is changed only by the page callback, not when posters are reloaded.
     */
    var position = 0

    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@InviteShopVM.position = position
        }
    }

    fun sharePoster(view: View) {
        // getOrNull makes this a no-op when posters is empty or position is past its end.
        posters.getOrNull(position)?.let {
            ShareDialogs.companion.shareMultipleImages(
                ActivityUtils.getActivity(view),
                arrayListOf(it),
                false, null
            )
        }
    }

    override fun initModel() {
        super.initModel()
        loadInviteData()
    }

    override fun createModel(): InviteModel = InviteModel()

    override fun createEvent(): LoginEventHandler = LoginEventHandler()

    fun loadInviteData() {
        viewModelScope.launch(Dispatchers.Main) {
            // A null result ends the coroutine and keeps whatever bean and posters were shown
            // before.
            val bean = execute(model.getShopInviteData()) ?: return@launch
            inviteBean.set(bean)
            // Clearing before addAll replaces the list rather than appending to it.
            posters.clear()
            posters.addAll(bean.posters)
        }
    }

    fun savePoster(view: View) {
        posters.getOrNull(position)?.let {
            // Downloads the selected poster string with the SavePosterCallbcak below; out-of-range
            // positions skip the download.
            FileNameHelper.download(
                ActivityUtils.getActivity(view),
                it,
                1,
                SavePosterCallbcak()
            )
        }
    }

    private class SavePosterCallbcak : DownloadCallback {
        override fun onError(msg: String) {
        }

        override fun onSuccess(uri: Uri) {
            // Only a successful save gives feedback.
            ToastUtil.showToast("保存成功")
        }

        override fun onProgress(progress: Int) {
        }
    }
}
