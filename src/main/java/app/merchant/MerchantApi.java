/*
 * Builds unexecuted Retrofit calls through the shared ApiClient's MerchantService. One fetches
 * merchant detail by id, one fetches merchant detail by a request body, and one fetches card info.
 * The caller executes or enqueues each call.
 */
package app.merchant;

import com.hs.niujuke.android.merchant.bean.CardInfo;
import com.hs.niujuke.android.merchant.bean.MerchantDetailBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;

import retrofit2.Call;

import merchantapi.MerchantService;

import ui.base.BaseRepository;

public final class MerchantApi extends BaseRepository {

	public final Call<ResponseBody<MerchantDetailBean>> fetchMerchantDetail(int merchantId) {
		return ApiClient.getInstance().create(MerchantService.class).getMerchantDetail(merchantId);
	}


	/**
	 * The body is passed on untouched as an Object; how it is serialized depends on the service
	 * declaration and ApiClient's converter.
	 */
	public final Call<ResponseBody<CardInfo>> fetchCardInfo(Object body) {
		return ApiClient.getInstance().create(MerchantService.class).getCardInfo(body);
	}

	public final Call<ResponseBody<MerchantDetailBean>> fetchMerchantDetailByBody(Object body) {
		return ApiClient.getInstance().create(MerchantService.class).getMerchantDetailByBody(body);
	}
}
