/*
 * Holds a settable list of Item entries, each with a title, an icon and a type; the list stays
 * null until set.
 */
package com.velvoria.android.common.bean;

import java.util.List;

public final class BottomShareBean {
   private List<Item> list;

   public final List<Item> getList() {
      return this.list;
   }

   public final void setList(List<Item> list) {
      this.list = list;
   }
}
