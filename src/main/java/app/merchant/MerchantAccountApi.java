/*
 * Builds an unexecuted Retrofit call through the shared ApiClient's MerchantService that fetches
 * open-account info for the given merchant id.
 */
package app.merchant;

import com.hs.niujuke.android.merchant.bean.MerchantOpenAccountInfo;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;

import retrofit2.Call;

import merchantapi.MerchantService;

import ui.base.BaseRepository;

public final class MerchantAccountApi extends BaseRepository {

	public final Call<ResponseBody<MerchantOpenAccountInfo>> fetchMerchantOpenAccountInfo(int merchantId){
		return ApiClient.getInstance().create(MerchantService.class).getOpenAccountInfo(merchantId);
	}
}
