package app.listener

/**
 * 用户同意隐私协议后的回调（同意后才初始化三方 SDK）
 */
interface AgreementListener {
    fun onAgree()
}
