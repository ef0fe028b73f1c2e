/*
 * Exposes title, message and button strings for reading only; nothing in this class assigns them.
 */
package com.velvoria.android.common.bean;

public final class JiSuFanOrderBean {
   private String title;
   private String msg;
   private String button;

   public final String getButton() {
      return this.button;
   }

   public final String getMsg() {
      return this.msg;
   }

   public final String getTitle() {
      return this.title;
   }
}
