/*
 * Bundles the result of a check as read-only values: a type, login, binding and authorization
 * flags, two URLs, a share type, toast text, a link type and an optional GoodsBean. Every field is
 * final with only getters, so a different result needs a new instance. The mask constructor fills
 * defaults and then delegates to the full constructor.
 */
package com.velvoria.android.common.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckBean {
   private final int type;
   private final int isLogin;
   private final int isBindCode;
   private final int isBindWeiXin;
   private final int isTaoBaoAuth;
   private final int isPddAuth;
   private final String jumpUrl;
   private final String h5Url;
   private final int shareType;
   private final String toastText;
   private final String transLinkType;
   private final GoodsBean goodsBean;

   /**
    * Stores each argument as given without null checks, so jumpUrl, h5Url, toastText,
    * transLinkType and goodsBean may all be null.
    */
   public CheckBean(NothingSelf[] nothing, int type, int isLogin, int isBindCode, int isBindWeiXin, int isTaoBaoAuth, int isPddAuth, String jumpUrl, String h5Url, int shareType, String toastText, String transLinkType, GoodsBean goodsBean) {
      this.type = type;
      this.isLogin = isLogin;
      this.isBindCode = isBindCode;
      this.isBindWeiXin = isBindWeiXin;
      this.isTaoBaoAuth = isTaoBaoAuth;
      this.isPddAuth = isPddAuth;
      this.jumpUrl = jumpUrl;
      this.h5Url = h5Url;
      this.shareType = shareType;
      this.toastText = toastText;
      this.transLinkType = transLinkType;
      this.goodsBean = goodsBean;
   }

   // Uses the default value for each argument whose bit is set in mask
   public CheckBean(NothingSelf[] nothing, int type, int isLogin, int isBindCode, int isBindWeiXin, int isTaoBaoAuth, int isPddAuth, String jumpUrl, String h5Url, int shareType, String toastText, String transLinkType, GoodsBean goodsBean, int mask, DefaultConstructorMarker marker) {
      // Bit 1 is never tested, because the first argument is passed through unchanged. Bits 2 to
      // 4096 map in order to type through goodsBean. Ints default to 0; jumpUrl, h5Url and
      // transLinkType default to ""; toastText and goodsBean default to null. Example: mask 6
      // (2|4) zeroes type and isLogin and keeps every other argument.
      this(nothing,
            (mask & 2) != 0 ? 0 : type,
            (mask & 4) != 0 ? 0 : isLogin,
            (mask & 8) != 0 ? 0 : isBindCode,
            (mask & 16) != 0 ? 0 : isBindWeiXin,
            (mask & 32) != 0 ? 0 : isTaoBaoAuth,
            (mask & 64) != 0 ? 0 : isPddAuth,
            (mask & 128) != 0 ? "" : jumpUrl,
            (mask & 256) != 0 ? "" : h5Url,
            (mask & 512) != 0 ? 0 : shareType,
            (mask & 1024) != 0 ? null : toastText,
            (mask & 2048) != 0 ? "" : transLinkType,
            (mask & 4096) != 0 ? null : goodsBean);
   }

   public final GoodsBean getGoodsBean() {
      return this.goodsBean;
   }

   public final String getH5Url() {
      return this.h5Url;
   }

   public final String getJumpUrl() {
      return this.jumpUrl;
   }

   public final int getShareType() {
      return this.shareType;
   }

   public final String getToastText() {
      return this.toastText;
   }

   public final String getTransLinkType() {
      return this.transLinkType;
   }

   public final int getType() {
      return this.type;
   }

   public final int isBindCode() {
      return this.isBindCode;
   }

   public final int isBindWeiXin() {
      return this.isBindWeiXin;
   }

   public final int isLogin() {
      return this.isLogin;
   }

   public final int isPddAuth() {
      return this.isPddAuth;
   }

   public final int isTaoBaoAuth() {
      return this.isTaoBaoAuth;
   }
}
