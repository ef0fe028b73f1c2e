/*
 * Holds a list of DouYinItemBean entries, an isEnd flag and a wp string. wp starts empty rather
 * than null, but setWp accepts null, and the list stays null until set.
 */
package com.velvoria.android.common.bean;

import java.util.List;

public final class DouYinListBean {
   private boolean isEnd;
   private String wp = "";
   private List<DouYinItemBean> list;

   public final List<DouYinItemBean> getList() {
      return this.list;
   }

   public final String getWp() {
      return this.wp;
   }

   public final boolean isEnd() {
      return this.isEnd;
   }

   public final void setEnd(boolean isEnd) {
      this.isEnd = isEnd;
   }

   public final void setList(List<DouYinItemBean> list) {
      this.list = list;
   }

   public final void setWp(String wp) {
      this.wp = wp;
   }
}
