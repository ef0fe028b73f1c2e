/*
 * Builds Retrofit calls for form submission, image codes, init info and media uploads, creating
 * the API service from the shared client in every method. Each method returns a Call that has not
 * run yet, so the caller decides whether to execute it or enqueue it. Both upload methods send a
 * multipart form with a file part and a routName field.
 */
package ui.base

import android.net.Uri
import app.mvvm.BaseModel
import app.util.FileUtil
import com.velvoria.android.common.bean.ImgCodeBean
import com.velvoria.android.common.bean.UploadResBean
import com.velvoria.android.ibase.bean.InitInfoBean
import com.velvoria.android.ibase.bean.ResponseBody
import db.ApiService
import network.ApiClient
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import java.io.File
import java.util.HashMap

open class BaseRepository : BaseModel() {
    fun submitForm(map: HashMap<String?, String?>): Call<ResponseBody<Boolean>> {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        return service.submitForm(map)
    }

    fun getImageCode(key: String?): Call<ResponseBody<ImgCodeBean>> {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        return service.getImageCode(key)
    }

    fun getInitInfo(): Call<ResponseBody<InitInfoBean>> {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        return service.getInitInfo()
    }

    suspend fun uploadImage(
        routName: String,
        uri: Uri,
        isVideo: Boolean
    ): Call<ResponseBody<UploadResBean>> {
        // An unreadable uri gives an empty array, so an empty file part is still sent instead of
        // failing here.
        val fileData: ByteArray = FileUtil.readBytes(uri) ?: ByteArray(0)
        val fileRequestBody =
            RequestBody.create(MediaType.parse(if (isVideo) "video/mp4" else "image/png"), fileData)

        // The part's file name is the current time in milliseconds followed by .mp4 or .png,
        // matching the media type chosen above.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", System.currentTimeMillis().toString() + (if(isVideo) ".mp4" else ".png"), fileRequestBody)
            .addFormDataPart("routName", routName)
            .build();

        return ApiClient.getInstance().create(ApiService::class.java)
            .upload(requestBody.parts())
    }

    fun uploadFile(
        type: String,
        file: File,
        isVideo: Boolean
    ): Call<ResponseBody<UploadResBean>> {

        // Unlike uploadImage, this does not load the file into memory here; OkHttp reads it when
        // the body is written.
        val fileRequestBody =
            RequestBody.create(MediaType.parse(if (isVideo) "video/mp4" else "image/png"), file)

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", System.currentTimeMillis().toString() + (if(isVideo) ".mp4" else ".png"), fileRequestBody)
            .addFormDataPart("routName", type)
            .build();

        return ApiClient.getInstance().create(ApiService::class.java)
            .upload(requestBody.parts())
    }

}
