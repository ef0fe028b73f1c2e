/*
 * Holds one banner entry (image, link, size ratio, and login, OAuth and pid flags) and hands it to
 * the banner library through the return* overrides of BannerData. Those overrides turn a null url
 * or image into an empty string and a null ratio into 0.0, so the banner view never gets null from
 * them. The plain getters still return the raw fields, which may be null.
 */
package com.velvoria.android.common.bean;

import com.lany.banner.BannerData;

import kotlin.text.StringsKt;

public final class BannerItem extends BannerData {
   private Double w;
   private Double h;
   private Double whRate;
   private String id;
   private String type;
   private String title;
   private int isPid;
   private int isLogin;
   private int isOauth;
   private String image;
   private String url;

   /**
    * Width, height and ratio start at 0.0 instead of null. The setters can still store null, and
    * returnWhRate absorbs that.
    */
   public BannerItem() {
      Double zero = 0.0;
      this.w = zero;
      this.h = zero;
      this.whRate = zero;
   }

   public final Double getH() {
      return this.h;
   }

   public final String getId() {
      return this.id;
   }

   public final String getImage() {
      return this.image;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getType() {
      return this.type;
   }

   public final String getUrl() {
      return this.url;
   }

   public final Double getW() {
      return this.w;
   }

   public final Double getWhRate() {
      return this.whRate;
   }

   public final int isLogin() {
      return this.isLogin;
   }

   public final int isOauth() {
      return this.isOauth;
   }

   public final int isPid() {
      return this.isPid;
   }

   @Override
   public String returnClickUrl() {
      // A null url becomes "", so click handling always gets a non-null string. An empty url
      // passes through unchanged.
      String url = this.url;
      if (url == null) {
         url = "";
      }

      return url;
   }

   @Override
   public String returnImageUrl() {
      // Same null-to-empty rule as returnClickUrl, so the image loader never receives null.
      String image = this.image;
      if (image == null) {
         image = "";
      }

      return image;
   }

   @Override
   public int returnIsAli() {
      // The substring test is case-sensitive (ignoreCase false) and matches anywhere in the url,
      // query string included. A null url gives 0.
      String url = this.url;
      // 1 when the link points at an Ali campaign group page
      if (url != null && StringsKt.contains(url, "ali/campaign/group", false)) {
         return 1;
      }

      return 0;
   }

   @Override
   public int returnIsLogin() {
      return this.isLogin;
   }

   @Override
   public int returnIsOauth() {
      return this.isOauth;
   }

   @Override
   public int returnIsPid() {
      return this.isPid;
   }

   @Override
   public double returnWhRate() {
      // Unboxing a null stored through setWhRate would throw, so null is mapped to 0.0 here.
      Double whRate = this.whRate;
      if (whRate != null) {
         return whRate;
      }

      return 0.0;
   }

   public final void setH(Double h) {
      this.h = h;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setImage(String image) {
      this.image = image;
   }

   public final void setLogin(int isLogin) {
      this.isLogin = isLogin;
   }

   public final void setOauth(int isOauth) {
      this.isOauth = isOauth;
   }

   public final void setPid(int isPid) {
      this.isPid = isPid;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setType(String type) {
      this.type = type;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final void setW(Double w) {
      this.w = w;
   }

   public final void setWhRate(Double whRate) {
      this.whRate = whRate;
   }
}
