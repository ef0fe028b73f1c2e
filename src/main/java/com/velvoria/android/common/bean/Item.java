/*
 * Describes one entry by title, icon and type. icon and type are boxed Integers, so either may be
 * null.
 */
package com.velvoria.android.common.bean;

public final class Item {
   private Integer icon = 0;
   private Integer type;
   private String title;

   /**
    * After construction each field holds its argument, so a null icon replaces the initial 0.
    */
   public Item(String title, Integer icon, Integer type) {
      this.type = this.icon;
      this.title = title;
      this.icon = icon;
      this.type = type;
   }

   public final Integer getIcon() {
      return this.icon;
   }

   public final String getTitle() {
      return this.title;
   }

   public final Integer getType() {
      return this.type;
   }

   public final void setIcon(Integer icon) {
      this.icon = icon;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setType(Integer type) {
      this.type = type;
   }
}
