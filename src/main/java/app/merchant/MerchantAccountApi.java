package app.merchant;

import com.hs.niujuke.android.merchant.bean.MerchantOpenAccountInfo;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;

import pf.b_2;

import merchantapi.MerchantService;

import ui.base.BaseRepository;

public final class MerchantAccountApi extends BaseRepository {

	public final b_2<ResponseBody<MerchantOpenAccountInfo>> fetchMerchantOpenAccountInfo(int merchantId){
		return ApiClient.getInstance().create(MerchantService.class).getOpenAccountInfo(merchantId);
	}
}
