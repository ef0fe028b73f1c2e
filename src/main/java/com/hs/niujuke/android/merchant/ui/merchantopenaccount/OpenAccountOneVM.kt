/*
 * Backs the account-opening form. It loads the merchant detail for merchantId and copies it into
 * the editable merchantEdit. It lets the user upload images into five numbered slots. chooseImage
 * records the slot in uploadType before opening the picker. The picker callback uploads the first
 * chosen file and stores its URL in that slot's field. For slots 1, 2 and 4 it also calls the
 * recognition endpoint, whose reply fills the matching number and name fields. onBottomButtonClick
 * submits merchantEdit together with the loaded detail; when operate is 1 it posts an event and
 * closes the page.
 */
package com.hs.niujuke.android.merchant.ui.merchantopenaccount

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import app.merchant.MerchantApi as OpenAccountModel

import app.media.ImagePicker

import app.util.ActivityUtils.getActivity as getActivityFromView
import app.util.Router
import app.util.ToastUtil

import com.hs.niujuke.android.merchant.bean.GalleryBean
import com.hs.niujuke.android.merchant.bean.MerchantDetailBean
import com.hs.niujuke.android.merchant.bean.MerchantEditBean
import com.hs.niujuke.android.merchant.bean.PlatformBean
import com.hs.niujuke.android.merchant.ui.merchantdetail.MerchantDetailDialogs
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.common.mvvm.CommonViewModel

import event.EventKeys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File

import ui.base.LoginEventHandler

/**
 * 填写开户资料页ViewModel
 */
class OpenAccountOneVM :
    CommonViewModel<LoginEventHandler, OpenAccountModel>() {

    /**
     * Parsed from the "id" argument in initModel; it stays 0 when no arguments are given.
     */
    var merchantId = 0
        private set


    // 1营业执照 2法人-证件正面 3法人-证件反面 4经办人-证件正面 5经办人-证件反面
    var uploadType = 1
        /**
         * Shared by chooseImage, the picker callback and the recognition reply, each of which
         * reads the current value, so it has to be set before the picker opens.
         */
        private set

    val merchantDetailObs = ObservableField<MerchantDetailBean>()
    val merchantEdit = MerchantEditBean()

    val platforms = ArrayList<PlatformBean>()

    /**
     * Reused by every httpRecognizeImage call, which overwrites both keys each time.
     */
    val recognizeParams = hashMapOf<String, Any>()

    override fun initModel() {
        super.initModel()

        val id = arguments?.getString("id", "0")

        // toInt throws on a non-numeric string, so the argument must hold decimal digits; a
        // missing bundle gives 0.
        merchantId = id?.toInt() ?: 0

        // Only starts the detail request; the platform options below are added without waiting for
        // the reply.
        httpGetData()

        platforms.add(PlatformBean().apply {
            this.id = 1
            this.name = "法人经营"
        })
        platforms.add(PlatformBean().apply {
            this.id = 2
            this.name = "非法人经营"
        })
    }

    /**
     * 清除图片
     * @param type  1营业执照 2法人-证件正面 3法人-证件反面 4经办人-证件正面 5经办人-证件反面
     */
    fun clearImageByType(view: View, type: Int) {
        // Each branch may clear some fields directly and then ends with the field that the
        // trailing ?.set("") clears. For example, type 1 clears the image URL and the number, then
        // the name. Types 3 and 5 clear only their image URL, and any other type yields null, so
        // nothing changes.
        when (type) {
            1 -> {
                merchantEdit.certImageUrlObs.set("")
                merchantEdit.certNoObs.set("")
                merchantEdit.certNameObs
            }

            2 -> {
                merchantEdit.legalCardImageBackUrlObs.set("")
                merchantEdit.legalNameObs.set("")
                merchantEdit.legalCertNoObs
            }

            3 -> {
                merchantEdit.legalCardImageFontUrlObs
            }

            4 -> {
                merchantEdit.managerCardImageBackUrlObs.set("")
                merchantEdit.managerNameObs.set("")
                merchantEdit.managerCertNoObs
            }

            5 -> {
                merchantEdit.managerCardImageFontUrlObs
            }

            else -> null
        }?.set("")

    }

    fun previewImage(view: View, iv: String) {
        val bundle = Bundle()
        // Opens the gallery with a one-item list at position 0, so only the tapped image is shown.
        bundle.putInt("bundle_gallery_image_select_position", 0)
        bundle.putParcelableArrayList("bundle_gallery_image_url_list", arrayListOf(GalleryBean(iv)))
        Router.navigate("/common/gallery", bundle)
    }

    /**
     * @param type  1营业执照 2法人-证件正面 3法人-证件反面 4经办人-证件正面 5经办人-证件反面
     */
    fun chooseImage(view: View, type: Int) {
        uploadType = type
        ImagePicker.showImageDialog(getActivityFromView(view), 1, 1, "选择新头像", true, false, 60000)
    }

    override fun onSelectImageCallback(
        activity: Activity,
        type: Int,
        paths: List<String>?,
        uris: List<Uri>?,
        files: List<File>?
    ) {
        super.onSelectImageCallback(activity, type, paths, uris, files)

        // Upload folder is "shop" when uploadType is 0 and "cert" for any other slot.
        val path = if (uploadType == 0) "shop" else "cert"

        // Only the first item of each returned list is uploaded; a missing list gives null.
        uploadImageChooseType(
            activity,
            uris?.getOrNull(0),
            files?.getOrNull(0),
            paths?.getOrNull(0),
            path,
        ) {
            // Slots 1, 2 and 4 also send the new URL for recognition with the matching biz name,
            // while slots 3 and 5 only store the URL. An upload without a result sends an empty
            // URL.
            when (uploadType) {
                1 -> {
                    merchantEdit.certImageUrlObs.set(it?.fileUrl)
                    httpRecognizeImage(it?.fileUrl ?: "", "RecognizeBusinessLicense")
                }

                2 -> {
                    merchantEdit.legalCardImageBackUrlObs.set(it?.fileUrl)
                    httpRecognizeImage(it?.fileUrl ?: "", "RecognizeIdcard")
                }

                3 -> {
                    merchantEdit.legalCardImageFontUrlObs.set(it?.fileUrl)
                }

                4 -> {
                    merchantEdit.managerCardImageBackUrlObs.set(it?.fileUrl)

                    httpRecognizeImage(it?.fileUrl ?: "", "RecognizeIdcard")
                }

                5 -> {
                    merchantEdit.managerCardImageFontUrlObs.set(it?.fileUrl)
                }


            }
        }
    }

    /**
     * 展示经营类型选择窗口
     */
    fun openPlatformPicker(view: View) {
        val activity = getActivityFromView(view)
        MerchantDetailDialogs.launcher.showManagerTypeDialog(activity, platforms)

    }

    /**
     * 经营类型选中
     */
    fun selectPlatform(item: PlatformBean) {
        // Copies both the display name and the id into the form, so the shown text and the
        // submitted type stay together.
        merchantEdit.managerTypeTextObs.set(item.name)
        merchantEdit.managerTypeObs.set(item.id)
    }
    /**
     * 底部按钮操作
     */
    fun onBottomButtonClick(view: View, operate: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // Does nothing until merchantDetailObs holds the loaded detail, because the request
            // body is built from it together with merchantEdit. Operate 1 notifies listeners on
            // EventKeys.eventKey and closes the page; any other value keeps the page open and
            // shows a toast.
            execute(
                model.fetchMerchantDetailByBody(merchantEdit.getUnloadData(operate, merchantDetailObs.get() ?: return@launch)),
                true
            )?.let {
                if (operate == 1) {
                    LiveEventBus.get(EventKeys.eventKey, Boolean::class.java).post(true)
                    postFinishActivity()
                } else {
                    ToastUtil.showToast("保存草稿成功")
                }
            }
        }
    }


    /**
     * 调用图片识别接口
     */
    fun httpRecognizeImage(imageUrl: String, biz: String) {
        // Both keys are written before the coroutine starts, so the request carries this call's
        // values.
        recognizeParams["imageUrl"] = imageUrl
        recognizeParams["biz"] = biz

        viewModelScope.launch(Dispatchers.Main) {
            execute(
                model.fetchCardInfo(recognizeParams),
                true
            )?.let { bean ->
                when (uploadType) {
                    1 -> {
                        merchantEdit.certImageUrlObs.set(imageUrl)
                        merchantEdit.certNoObs.set(bean.code)
                        merchantEdit.certNameObs.set(bean.name)
                    }

                    2 -> {
                        merchantEdit.legalCardImageBackUrlObs.set(imageUrl)
                        merchantEdit.legalCertNoObs.set(bean.code)
                        merchantEdit.legalNameObs.set(bean.name)
                    }

                    4 -> {
                        merchantEdit.managerCardImageBackUrlObs.set(imageUrl)
                        merchantEdit.managerCertNoObs.set(bean.code)
                        merchantEdit.managerNameObs.set(bean.name)
                    }
                }
            }
        }
    }

    override fun createModel(): OpenAccountModel {
        return OpenAccountModel()
    }

    override fun createEvent(): LoginEventHandler {
        return LoginEventHandler()
    }

    fun httpGetData() {
        viewModelScope.launch(Dispatchers.Main) {
            //获取网络数据
            execute(
                model.fetchMerchantDetail(merchantId)
            )?.let {
                // The unedited detail is kept next to the form copy because onBottomButtonClick
                // builds its request from both.
                merchantDetailObs.set(it)

                merchantEdit.setData(it)


            }
        }
    }
}
