package com.velvoria.android.common.ui.qrcode

import android.Manifest
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ObservableField
import app.databinding2.ScanActivityBaseBinding
import app.media.ImagePicker
import app.util.AppLogger
import util.PermissionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.ibase.bean.ViewModelEventBean
import qrcode.QRCodeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.BindingValues
import res.BindingViewIds
import res.LayoutIds
import ui.base.BaseActivity

@Route(path = "/common/scan")
class ScanActivity : BaseActivity<ScanActivityBaseBinding, ScanVM>() {
       var isBindDevice: Boolean = false
              private set

       private var scanAnimator: ValueAnimator? = null

       /**
        * 开启扫描动画
        */
       fun startScanLineAnimation() {
              binding?.helpImage?.visibility = View.VISIBLE

              // 创建一个基于百分比的动画
              if (scanAnimator == null) {
                     scanAnimator = ValueAnimator.ofFloat(0f, 1f)
                     scanAnimator?.addUpdateListener { animation ->
                            val progress = animation.animatedValue as Float // 进度从0到1
                            val constraintSet = ConstraintSet()
                            binding?.scanContainer?.let { container ->
                                   constraintSet.g(container)
                                   // 按动画进度更新约束
                                   constraintSet.q(
                                          BindingViewIds.scanLine, progress
                                   )
                                   constraintSet.c(container)
                            }

                            // 处理透明度变化
                            when (progress) {
                                   in 0f..0.1f -> {
                                          // 0-10%进度：从隐藏到显示
                                          binding?.helpImage?.alpha = progress * 10
                                   }

                                   in 0.1f..0.9f -> {
                                          // 10-90%进度：保持显示状态
                                          binding?.helpImage?.alpha = 1f
                                   }

                                   in 0.9f..1f -> {
                                          // 最后10%进度：从显示到隐藏
                                          binding?.helpImage?.alpha = 10 * (1 - progress)
                                   }
                            }

                     }

                     scanAnimator?.duration = 3000
                     scanAnimator?.repeatMode = ValueAnimator.RESTART
                     scanAnimator?.repeatCount = ValueAnimator.INFINITE
              }
              scanAnimator?.start()
       }


       override fun getLayoutId(): Int {
              return LayoutIds.scanActivity
       }

       override fun initImmersionBar() {
              ImmersionBar.with(this)
                     .fitsSystemWindows(
                            false
                     )
                     .statusBarDarkFont(
                            true
                     )
                     .keyboardEnable(false)
                     .navigationBarColor(
                            BindingValues.navigationBarColor
                     ) //设置NavigationBar颜色
                     .navigationBarDarkIcon(
                            true
                     )
                     .init()
       }

       override fun getViewModelClass(): Class<ScanVM>? {
              return ScanVM::class.java
       }

       override fun initView() {
              super.initView()
              isBindDevice = intentExtras?.getBoolean(
                     "bind_device"
              ) ?: false

              binding?.zxingView?.h()
              binding?.zxingView?.setDelegate(object : QRCodeView.Delegate {
                     override fun onScanQRCodeSuccess(res: String?) {
                            res?.let {
                                   LiveEventBus.get(
                                          if (isBindDevice) "scan_bind_device" else "common_scan_qrcode",
                                          String::class.java
                                   ).post(it)
                            }
                            finish()
                     }

                     override fun onScanQRCodeOpenCameraError() {
                            AppLogger.log(
                                   "扫描", "摄像头出错"
                            )
                     }

                     override fun onCameraAmbientBrightnessChanged(dark: Boolean) {
                            AppLogger.log(
                                   "扫描", "亮度" + dark
                            )
                     }
              })
              openCameraAndScan()
       }

       override fun onEventMessage(bean: ViewModelEventBean) {
              super.onEventMessage(bean)
              when (bean.type) {
                     "event_select_pic_success" -> {
                            binding?.zxingView?.y()
                            binding?.zxingView?.d(
                                   viewModel?.bitmap
                            )
                     }
              }
       }

       val torchOn = ObservableField(
              false
       )

       fun toggleTorch() {
              if (torchOn.get() == true) {
                     stopScanning()
              } else {
                     startScanning()
              }
       }

       fun selectPicture() {
              binding?.helpImage?.visibility=View.GONE
              scanAnimator?.cancel()
              ImagePicker.showImageDialog(
                     this, 1, 1, "选择扫码", false, maxDuration = 0L
              )
       }

       fun openCameraAndScan() {
              GlobalScope.launch(
                     Dispatchers.Main
              ) {
                     delay(
                            100
                     )
                     startScanLineAnimation()

                     PermissionUtils.requestPermission(
                            this@ScanActivity,
                            arrayOf(Manifest.permission.CAMERA),
                            requestCode = 2
                     ) {
                            binding?.zxingView?.v()
                            binding?.zxingView?.y()
                     }
              }
       }

       fun startScanning() {
              torchOn.set(true)
              binding?.zxingView?.p()
       }

       fun stopScanning() {
              torchOn.set(false)
              binding?.zxingView?.c()
       }

       override fun onDestroy() {
              super.onDestroy()
              stopScanning()
              binding?.zxingView?.l()
              scanAnimator?.cancel()
              scanAnimator=null
       }

       override fun onStop() {
              super.onStop()
              binding?.zxingView?.z()
       }
}
