/*
 * Scans QR codes from the live camera view or from a picked image, posts the decoded text on a
 * LiveEventBus channel, then closes the screen. initView reads the "bind_device" extra, installs
 * the scan delegate and calls openCameraAndScan. That method starts the sweeping line animation
 * and starts the camera once the CAMERA permission is granted. selectPicture stops the animation
 * and opens the picker with request code 1. ScanVM decodes the chosen file into a bitmap and sends
 * "event_select_pic_success", and handleEvent passes that bitmap to the same decoder. onStop stops
 * the camera, and onRestart runs openCameraAndScan again.
 */
package com.velvoria.android.common.ui.qrcode

import android.Manifest
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ObservableField
import app.databinding2.ScanActivityBaseBinding
import app.media.ImagePicker
import app.util.AppLogger
import app.util.PermissionHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvoria.android.ibase.bean.ViewModelEventBean
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.hs.niujuke.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.base.BaseActivity

@Route(path = "/common/scan")
class ScanActivity : BaseActivity<ScanActivityBaseBinding, ScanVM>() {
       /**
        * Picks the event channel for results. It is set only in initView and stays false when the
        * extra or its key is missing.
        */
       var isBindDevice: Boolean = false
              private set

       /**
        * Built once on first use and reused on later calls, such as after onRestart; onDestroy
        * cancels it and sets it back to null.
        */
       private var scanAnimator: ValueAnimator? = null

       /**
        * 开启扫描动画
        */
       fun startScanLineAnimation() {
              // selectPicture hides the help image, so each start shows it again.
              binding?.helpImage?.visibility = View.VISIBLE

              // 创建一个基于百分比的动画
              if (scanAnimator == null) {
                     scanAnimator = ValueAnimator.ofFloat(0f, 1f)
                     // Each frame sets scanLine's vertical bias to the progress value, so the line
                     // sweeps top to bottom whatever the container height. Alpha fades in over the
                     // first tenth and out over the last tenth, so progress 0.05 gives alpha 0.5
                     // and 0.95 gives 0.5.
                     scanAnimator?.addUpdateListener { animation ->
                            val progress = animation.animatedValue as Float // 进度从0到1
                            // Cloning the container's current constraints keeps every other
                            // constraint as it is; only the bias changes.
                            val constraintSet = ConstraintSet()
                            binding?.scanContainer?.let { container ->
                                   constraintSet.clone(container)
                                   // 按动画进度更新约束
                                   constraintSet.setVerticalBias(
                                          R.id.scanLine, progress
                                   )
                                   constraintSet.applyTo(container)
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

                     // One sweep takes 3000 ms and restarts from the top until cancel is called.
                     scanAnimator?.duration = 3000
                     scanAnimator?.repeatMode = ValueAnimator.RESTART
                     scanAnimator?.repeatCount = ValueAnimator.INFINITE
              }
              scanAnimator?.start()
       }


       override fun getLayoutId(): Int {
              return R.layout.activity_scan_common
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
                            R.color.navigationBarColor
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
              // A missing extras bundle or a missing key gives false.
              isBindDevice = extras?.getBoolean(
                     "bind_device"
              ) ?: false

              // The scan frame stays hidden until startSpotAndShowRect is called.
              binding?.zxingView?.hiddenScanRect()
              binding?.zxingView?.setDelegate(object : QRCodeView.Delegate {
                     // Text is posted only when it is non-null, but finish always runs, so a null
                     // result closes the screen without posting anything.
                     override fun onScanQRCodeSuccess(res: String?) {
                            res?.let {
                                   // Only listeners on the chosen channel receive the text:
                                   // "scan_bind_device" when binding a device, otherwise
                                   // "common_scan_qrcode".
                                   LiveEventBus.get(
                                          if (isBindDevice) "scan_bind_device" else "common_scan_qrcode",
                                          String::class.java
                                   ).post(it)
                            }
                            finish()
                     }

                     // Camera errors and brightness changes are only logged and leave the screen
                     // open.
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

       override fun handleEvent(bean: ViewModelEventBean) {
              super.handleEvent(bean)
              when (bean.type) {
                     "event_select_pic_success" -> {
                            // The result of decoding the picked image comes back through
                            // onScanQRCodeSuccess, so a picked image also posts and finishes.
                            // ScanVM sets viewModel.bitmap before it sends this event.
                            binding?.zxingView?.startSpotAndShowRect()
                            binding?.zxingView?.decodeQRCode(
                                   viewModel?.bitmap
                            )
                     }
              }
       }

       /**
        * True while the flashlight is on; only startScanning and stopScanning change it.
        */
       val torchOn = ObservableField(
              false
       )

       /**
        * Despite their names, startScanning and stopScanning only switch the flashlight and the
        * flag, so this flips the torch.
        */
       fun toggleTorch() {
              if (torchOn.get() == true) {
                     stopScanning()
              } else {
                     startScanning()
              }
       }

       fun selectPicture() {
              // Hiding the help image and stopping the sweep clears the live-scan visuals while
              // picking. Request code 1 is the value ScanVM checks in its callback.
              binding?.helpImage?.visibility=View.GONE
              scanAnimator?.cancel()
              ImagePicker.showImageDialog(
                     this, 1, 1, "选择扫码", false, false, 0L
              )
       }

       fun openCameraAndScan() {
              GlobalScope.launch(
                     Dispatchers.Main
              ) {
                     // Waits 100 ms on the main thread before starting the animation and asking
                     // for permission.
                     delay(
                            100
                     )
                     startScanLineAnimation()

                     // The camera and scan frame start only inside the grant callback, so nothing
                     // is scanned without the CAMERA permission.
                     PermissionHelper.requestPermissions(
                            this@ScanActivity,
                            arrayOf(Manifest.permission.CAMERA),
                            requestCode = 2
                     ) {
                            binding?.zxingView?.startCamera()
                            binding?.zxingView?.startSpotAndShowRect()
                     }
              }
       }

       fun startScanning() {
              torchOn.set(true)
              binding?.zxingView?.openFlashlight()
       }

       fun stopScanning() {
              torchOn.set(false)
              binding?.zxingView?.closeFlashlight()
       }

       override fun onDestroy() {
              super.onDestroy()
              // Turns the flashlight off and resets torchOn before the scanner view is destroyed.
              stopScanning()
              binding?.zxingView?.onDestroy()
              scanAnimator?.cancel()
              scanAnimator=null
       }

       override fun onStop() {
              super.onStop()
              // The camera is stopped while the screen is not visible; onRestart starts it again
              // through openCameraAndScan, which also restarts the sweep.
              binding?.zxingView?.stopCamera()
       }

       override fun onRestart() {
              super.onRestart()
              openCameraAndScan()
       }
}
