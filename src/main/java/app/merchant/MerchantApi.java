package app.merchant;

import com.hs.niujuke.android.merchant.bean.CardInfo;
import com.hs.niujuke.android.merchant.bean.MerchantDetailBean;
import com.velvoria.android.ibase.bean.ResponseBody;

import network.ApiClient;

import pf.b_2;

import merchantapi.MerchantService;

import ui.base.BaseRepository;

public final class MerchantApi extends BaseRepository {

	public final b_2<ResponseBody<MerchantDetailBean>> fetchMerchantDetail(int merchantId) {
		return ApiClient.getInstance().create(MerchantService.class).getMerchantDetail(merchantId);
	}


	public final b_2<ResponseBody<CardInfo>> fetchCardInfo(Object body) {
		return ApiClient.getInstance().create(MerchantService.class).getCardInfo(body);
	}

	public final b_2<ResponseBody<MerchantDetailBean>> fetchMerchantDetailByBody(Object body) {
		return ApiClient.getInstance().create(MerchantService.class).getMerchantDetailByBody(body);
	}
}
