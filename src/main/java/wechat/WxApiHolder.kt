package wechat

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * 微信 API（同意隐私政策后由 CustomApplication 注册）
 */
object WxApiHolder {
    var api: IWXAPI? = null
}
