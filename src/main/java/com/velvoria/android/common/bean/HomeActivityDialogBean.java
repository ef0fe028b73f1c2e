/*
 * Wraps a single ResourceBean popup, fixed at construction and possibly null.
 */
package com.velvoria.android.common.bean;

public final class HomeActivityDialogBean {
   private final ResourceBean popUp;

   public HomeActivityDialogBean(ResourceBean popUp) {
      this.popUp = popUp;
   }

   public final ResourceBean getPopUp() {
      return this.popUp;
   }
}
