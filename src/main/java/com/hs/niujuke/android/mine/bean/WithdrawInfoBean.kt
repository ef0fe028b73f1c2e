/*
 * Carries nullable withdrawal account and amount data between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and createFromParcel reads them back in
 * that same order, so adding or moving a field means changing both. The three Boolean fields are
 * written as a presence int followed by a value int, which keeps null distinct from false. Small
 * helpers turn blank tips, empty money and the WeChat binding state into display values.
 */
package com.hs.niujuke.android.mine.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * 提现信息
 */
data class WithdrawInfoBean(
        val alipayAccount: String? = "",//支付宝账号
        val isBindAlipay: Boolean? = false,//是否绑定支付宝
        val isCertVerify: Boolean? = false,//是否实名认证
        val bindWechat: Boolean? = false,//是否绑定微信
        val alipayName: String? = "",//支付宝姓名
        val authInfo: String? = "",//实名认证信息
        val alipayTips: String? = "",//支付宝提示
        val wechatTips: String? = "",//微信已绑定提示
        val money: String? = "",//提现金额
        val minMoneyTips: String? = "",//最小提示
        val serviceRate: String? = "",//服务费
        val serviceTips: String? = "",//服务费提示
        val authWechat: String? = "",//微信认证
        val phone: String? = "",//联系电话
        val waitToAccount: String? = "",//待到账
        val waitSettle: String? = "",//待结算
        val notice: String? = "",//提示
        val aliPaySwitch: String? = "",//支付宝提现开关
        val wechatSwitch: String? = "",//微信提现开关
        val tips: String? = null,//顶部提示
        val jump: String? = null//按钮跳转
) : Parcelable {
    /**
     * 是否显示顶部提示
     */
    fun isShowTopTips(): Boolean {
        // True only when tips is non-null and contains a non-whitespace character, so "  " gives
        // false.
        return !(null == tips || tips.isBlank())
    }

    /**
     * 金额为空时返回0
     */
    fun getMoneys(): String? {
        // TextUtils.isEmpty is true for null or "", so both become "0", while a whitespace-only "
        // " is returned unchanged.
        return if (TextUtils.isEmpty(money)) {
            "0"
        } else {
            // money is non-null here, so toString returns the same text, e.g. "12.50".
            money.toString()
        }
    }

    /**
     * 金额为空时返回0
     */
    fun getMoneysMine(): String? {
        // Same rule as getMoneys: null or "" gives "0", and any other value is returned as is.
        return if (TextUtils.isEmpty(money)) {
            "0"
        } else {
            money.toString()
        }
    }

    /**
     * 微信温馨提示
     */
    fun getWxTipText(): String {
        // Comparing with true treats both null and false as not bound, so either case shows the
        // fixed prompt.
        return if (bindWechat == true) {
            // If WeChat is bound but wechatTips is null, this returns an empty string rather than
            // null.
            wechatTips ?: ""
        } else {
            "您还未绑定微信"
        }
    }


    /**
     * The companion named CREATOR is the Parcelable.Creator that Android uses to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawInfoBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawInfoBean {
            // Arguments are positional and must follow the write order in writeToParcel exactly,
            // because a mismatch shifts every later string.
            return WithdrawInfoBean(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WithdrawInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alipayAccount)
        // Null writes a single 0, and non-null writes 1 followed by the value, so true becomes 1,1
        // and false becomes 1,0.
        if (isBindAlipay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBindAlipay) 1 else 0)
        }
        if (isCertVerify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCertVerify) 1 else 0)
        }
        if (bindWechat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (bindWechat) 1 else 0)
        }
        // The remaining strings follow in constructor order and need no presence flag, since
        // writeString accepts null.
        parcel.writeString(alipayName)
        parcel.writeString(authInfo)
        parcel.writeString(alipayTips)
        parcel.writeString(wechatTips)
        parcel.writeString(money)
        parcel.writeString(minMoneyTips)
        parcel.writeString(serviceRate)
        parcel.writeString(serviceTips)
        parcel.writeString(authWechat)
        parcel.writeString(phone)
        parcel.writeString(waitToAccount)
        parcel.writeString(waitSettle)
        parcel.writeString(notice)
        parcel.writeString(aliPaySwitch)
        parcel.writeString(wechatSwitch)
        parcel.writeString(tips)
        parcel.writeString(jump)
    }
}
