/*
 * Holds one settable string, officialQrcode, which stays null until set.
 */
package com.velvoria.android.common.bean;

public final class KeFuBean {
   private String officialQrcode;

   public final String getOfficialQrcode() {
      return this.officialQrcode;
   }

   public final void setOfficialQrcode(String officialQrcode) {
      this.officialQrcode = officialQrcode;
   }
}
