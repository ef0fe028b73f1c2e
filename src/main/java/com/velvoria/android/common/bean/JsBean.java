/*
 * Models a message made of a type string and a nested Static payload. Static gathers what a
 * handler of that message may read: share data, payment and authorization info strings, a
 * mini-program id and path, a scheme URL, a page id, an H5 URL, login, binding and authorization
 * flags, and a close flag. Some strings default to empty and others to null, so callers must check
 * which is which before use.
 */
package com.velvoria.android.common.bean;

public final class JsBean {
   /**
    * Starts empty, so getType is non-null unless null is assigned.
    */
   private String type = "";
   /**
    * Gson reads the JSON key static into this field, since static cannot be a Java field name.
    */
   @com.google.gson.annotations.SerializedName("static")
   private JsBean.Static staticInfo;

   /**
    * Null until a Static is assigned, for example when the parsed JSON had no static object.
    */
   public final JsBean.Static getStatic() {
      return this.staticInfo;
   }

   public final String getType() {
      return this.type;
   }

   /**
    * Flat payload with only defaults of its own. The int flags start at 0; mPayAuthInfo,
    * mZhiMaAuthInfo, schemeUrl, pageID and appH5Url start as empty strings. text, goodsSign,
    * payData, tip, clickType, both mini-program fields and data start as null.
    */
   public static final class Static {
      private String text;
      private String goodsSign;
      private String payData;
      private String tip;
      private String clickType;
      private int isBindCode;
      private int isLogin;
      private int isPddAuth;
      private int isTaoBaoAuth;
      private int mClose;
      /**
       * Nested share payload, null when absent, so callers of getData must check it before use.
       */
      private ShareDataBean data;
      private String mPayAuthInfo = "";
      private String mZhiMaAuthInfo = "";
      private String miniProgramAPPID;
      private String miniProgramPath;
      private String schemeUrl = "";
      private String pageID = "";
      private String appH5Url = "";

      public final String getAppH5Url() {
         return this.appH5Url;
      }

      public final String getClickType() {
         return this.clickType;
      }

      public final ShareDataBean getData() {
         return this.data;
      }

      public final String getGoodsSign() {
         return this.goodsSign;
      }

      public final int getMClose() {
         return this.mClose;
      }

      public final String getMPayAuthInfo() {
         return this.mPayAuthInfo;
      }

      public final String getMZhiMaAuthInfo() {
         return this.mZhiMaAuthInfo;
      }

      public final String getMiniProgramAPPID() {
         return this.miniProgramAPPID;
      }

      public final String getMiniProgramPath() {
         return this.miniProgramPath;
      }

      public final String getPageID() {
         return this.pageID;
      }

      public final String getPayData() {
         return this.payData;
      }

      public final String getSchemeUrl() {
         return this.schemeUrl;
      }

      public final String getText() {
         return this.text;
      }

      public final String getTip() {
         return this.tip;
      }

      public final int isBindCode() {
         return this.isBindCode;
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

      public final void setAppH5Url(String appH5Url) {
         this.appH5Url = appH5Url;
      }

      public final void setBindCode(int isBindCode) {
         this.isBindCode = isBindCode;
      }

      public final void setClickType(String clickType) {
         this.clickType = clickType;
      }

      public final void setData(ShareDataBean data) {
         this.data = data;
      }

      public final void setGoodsSign(String goodsSign) {
         this.goodsSign = goodsSign;
      }

      public final void setLogin(int isLogin) {
         this.isLogin = isLogin;
      }

      public final void setMClose(int mClose) {
         this.mClose = mClose;
      }

      public final void setMPayAuthInfo(String mPayAuthInfo) {
         this.mPayAuthInfo = mPayAuthInfo;
      }

      public final void setMZhiMaAuthInfo(String mZhiMaAuthInfo) {
         this.mZhiMaAuthInfo = mZhiMaAuthInfo;
      }

      public final void setMiniProgramAPPID(String miniProgramAPPID) {
         this.miniProgramAPPID = miniProgramAPPID;
      }

      public final void setMiniProgramPath(String miniProgramPath) {
         this.miniProgramPath = miniProgramPath;
      }

      public final void setPageID(String pageID) {
         this.pageID = pageID;
      }

      public final void setPayData(String payData) {
         this.payData = payData;
      }

      public final void setPddAuth(int isPddAuth) {
         this.isPddAuth = isPddAuth;
      }

      public final void setSchemeUrl(String schemeUrl) {
         this.schemeUrl = schemeUrl;
      }

      public final void setTaoBaoAuth(int isTaoBaoAuth) {
         this.isTaoBaoAuth = isTaoBaoAuth;
      }
   }
}
