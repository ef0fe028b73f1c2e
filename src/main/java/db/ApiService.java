package db;

import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.common.bean.UploadResBean;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * 提交表单
     */
    @FormUrlEncoded
    @POST("app/v1/form/submit")
    Call<ResponseBody<Boolean>> submitForm(@FieldMap HashMap<String, String> map);

    /**
     * 图形验证码
     */
    @GET("app/v1/user/imgCode")
    Call<ResponseBody<ImgCodeBean>> getImageCode(@Query("key") String key);

    /**
     * 初始化信息（用户、服务配置、底部导航）
     */
    @GET("app/v1/init/info")
    Call<ResponseBody<InitInfoBean>> getInitInfo();

    /**
     * 上传图片或视频
     */
    @Multipart
    @POST("app/v1/upload/file")
    Call<ResponseBody<UploadResBean>> upload(@Part List<MultipartBody.Part> parts);
}
