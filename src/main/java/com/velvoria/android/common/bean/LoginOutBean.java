/*
 * Serializable title and int color pair. The one-argument constructor leaves color at 0, so a
 * caller that needs a color must use the two-argument form or setColor.
 */
package com.velvoria.android.common.bean;

import java.io.Serializable;

public final class LoginOutBean implements Serializable {
   private String title;
   private int color;

   public LoginOutBean(String title) {
      this.title = title;
   }

   public LoginOutBean(String title, int color) {
      this.title = title;
      this.color = color;
   }

   public final int getColor() {
      return this.color;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setColor(int color) {
      this.color = color;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}
