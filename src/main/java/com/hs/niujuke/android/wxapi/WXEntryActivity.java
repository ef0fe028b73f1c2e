/*
 * Receives WeChat Open SDK callbacks: on creation it passes its launching intent to the shared
 * API, which reports results back through onReq and onResp. A successful auth response is
 * forwarded to the in-app auth callback route with its code, and the state sent with the request
 * picks the isLogin flag. Each response finishes the activity once handled.
 */
package com.hs.niujuke.android.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.util.Router;

import wechat.WxApiHolder;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e){
            e.printStackTrace();
        }
        // With no API registered the intent is not handled and onResp does not run.
        IWXAPI api = WxApiHolder.INSTANCE.getApi();
        if(null != api){
            api.handleIntent(getIntent(),this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WXTest", "onResp ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WXTest", "onResp ERR_USER_CANCEL ");
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.i("WXTest", "onResp OK");
                /*
                 * 授权回调，按state跳转
                 */
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp temp = (SendAuth.Resp) resp;
                    String code = temp.code;
                    /**
                     * 确定登录
                     */
                    if("wx_state_login".equals(temp.state)){
                        Router.INSTANCE.navigate(this, "/login/authcallback?code="+code+"&isLogin=1&type=1");
                    }
                    /**
                     * 绑定微信
                     */
                    if("wx_state_BIND".equals(temp.state)){
                        Router.INSTANCE.navigate(this, "/login/authcallback?code="+code+"&isLogin=0&type=1");
                    }
                    /**
                     * 确认授权
                     */
                    if("wx_state_verify".equals(temp.state)){
                        Router.INSTANCE.navigate(this, "/login/authcallback?code="+code+"&isLogin=2&type=1");
                    }
                }
                break;
            default:
                Log.i("WXTest", "onResp default errCode " + resp.errCode);
                break;
        }
        // Reached after every error code, including denied, cancelled and unlisted ones, so the
        // entry screen closes after each response.
        finish();
    }
}
