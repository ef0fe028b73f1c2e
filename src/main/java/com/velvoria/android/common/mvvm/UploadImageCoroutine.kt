/*
 * Uploads a picked media URI inside a coroutine. When compress is set, it first compresses the
 * media with CompressVideo. It then hands the repository's upload result to the view model's
 * execute, which reports back through UploadImageCallback.
 */
package com.velvoria.android.common.mvvm

import android.net.Uri
import androidx.core.content.FileProvider
import app.core.AppContextHolder
import com.velvoria.android.common.bean.UploadResBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import app.media.CompressVideo
import ui.base.BaseRepository

class UploadImageCoroutine(
        private val uri: Uri,
        private val compress: Boolean,
        private val viewModel: CommonViewModel<*, *>,
        private val name: String,
        private val callback: ((bean: UploadResBean) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val compressUri = if (compress) {
            // 压缩
            val compressPath = CompressVideo.compressVideo(AppContextHolder.getContext(), uri)
            // 转换为uri 传递
            FileProvider.getUriForFile(AppContextHolder.getContext(), "com.hs.stkdt.android.fileprovider",
                    File(compressPath)
            )
        } else {
            uri
        }
        (viewModel.model as BaseRepository).uploadImage(name, compressUri, compress).apply {
            viewModel.execute(this, true, callback = UploadImageCallback(callback))
        }
    }
}
