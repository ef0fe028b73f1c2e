/*
 * Repository that returns an unsent Retrofit call to change the user's nickname.
 */
package api;

import com.velvoria.android.ibase.bean.ResponseNoResult;

import java.util.Map;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import ui.base.BaseRepository;

/**
 * 用户信息修改（昵称）
 */
public final class UserApi extends BaseRepository {

    /**
     * The map is sent as the request body through the client's converter, so its keys become the
     * body's field names.
     */
    public final Call<ResponseNoResult> updateName(Map<String, String> request) {
        return ApiClient.getInstance().create(Service.class).updateName(request);
    }

    public interface Service {
        /**
         * 修改昵称 {name}
         */
        @POST("app/v1/user/updateName")
        Call<ResponseNoResult> updateName(@Body Map<String, String> request);
    }
}
