/*
 * Holds a settable list of ResourceBean popups; the list stays null until setPopups is called.
 */
package com.velvoria.android.common.bean;

import java.util.List;

public final class CommonDialogBean {
   private List<ResourceBean> popups;

   public final List<ResourceBean> getPopups() {
      return this.popups;
   }

   public final void setPopups(List<ResourceBean> popups) {
      this.popups = popups;
   }
}
