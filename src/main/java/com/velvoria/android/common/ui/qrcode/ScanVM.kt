/*
 * Turns a picked image into the bitmap used for QR decoding. The picker callback keeps the first
 * file of request code 1 and decodes it on the IO dispatcher into bitmap. It then posts
 * "event_select_pic_success" with the path on the main dispatcher. ScanActivity reads bitmap when
 * it handles that event.
 */
package com.velvoria.android.common.ui.qrcode

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.velvoria.android.common.mvvm.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import ui.base.BaseRepository
import ui.base.LoginEventHandler

class ScanVM : CommonViewModel<LoginEventHandler, BaseRepository>() {
       override fun createModel(): BaseRepository {
              return BaseRepository()
       }

       override fun createEvent(): LoginEventHandler {
              return LoginEventHandler()
       }

       /**
        * Holds the last decoded image. BitmapFactory.decodeFile returns null for a file it cannot
        * decode, so this can still be null when the event arrives.
        */
       var bitmap: Bitmap? = null
       override fun onSelectImageCallback(activity: Activity,requestCode: Int, filePaths: List<String>?, fileUris: List<Uri>?, files: List<File>?) {
              super.onSelectImageCallback(activity,requestCode, filePaths, fileUris, files)
              // Only request code 1, the one selectPicture uses, is handled. A null or empty file
              // list is ignored, and files after the first are dropped.
              if (requestCode == 1) {
                     if (files != null && files.isNotEmpty()) {
                            val filePath = files[0].path
                            decodePicture(filePath)
                     }
              }
       }

       fun decodePicture(filePath: String) {
              // withContext only returns after bitmap is assigned, so the event is always posted
              // after the bitmap is set.
              viewModelScope.launch(Dispatchers.Main) {
                     withContext(Dispatchers.IO) {
                            bitmap = BitmapFactory.decodeFile(filePath)
                     }
                     postMessage(
                            "event_select_pic_success", filePath
                     )
              }
       }
}
