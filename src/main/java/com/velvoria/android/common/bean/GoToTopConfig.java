/*
 * Holds placement settings for a go-to-top button: two view ids, an icon drawable, icon height and
 * width, and bottom and right margins. The no-argument constructor takes every default from the
 * mask constructor, and each value can be changed later through its setter.
 */
package com.velvoria.android.common.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.hs.niujuke.android.R;

public final class GoToTopConfig {
   private int goTopRecycleView;
   private int goTopParent;
   private int icon;
   private int iconH;
   private int iconW;
   private int marginBottom;
   private int marginRight;

   public GoToTopConfig() {
      // Mask 127 sets all seven low bits, so each 0 passed here is replaced by its default. That
      // gives the two R.id values, the go_top_icon drawable, an 80 by 80 icon, bottom margin 96
      // and right margin 24.
      this(0, 0, 0, 0, 0, 0, 0, 127, (DefaultConstructorMarker)null);
   }

   public GoToTopConfig(int goTopRecycleView, int goTopParent, int icon, int iconH, int iconW, int marginBottom, int marginRight) {
      this.goTopRecycleView = goTopRecycleView;
      this.goTopParent = goTopParent;
      this.icon = icon;
      this.iconH = iconH;
      this.iconW = iconW;
      this.marginBottom = marginBottom;
      this.marginRight = marginRight;
   }

   // Uses the default value for each argument whose bit is set in mask
   public GoToTopConfig(int goTopRecycleView, int goTopParent, int icon, int iconH, int iconW, int marginBottom, int marginRight, int mask, DefaultConstructorMarker marker) {
      // Bits follow parameter order, from 1 for goTopRecycleView to 64 for marginRight. Example:
      // mask 24 (8|16) swaps only iconH and iconW for 80 and keeps the other five arguments.
      this((mask & 1) != 0 ? R.id.goTopRecycleView : goTopRecycleView,
            (mask & 2) != 0 ? R.id.goTopParent : goTopParent,
            (mask & 4) != 0 ? R.drawable.go_top_icon : icon,
            (mask & 8) != 0 ? 80 : iconH,
            (mask & 16) != 0 ? 80 : iconW,
            (mask & 32) != 0 ? 96 : marginBottom,
            (mask & 64) != 0 ? 24 : marginRight);
   }

   public final int getGoTopParent() {
      return this.goTopParent;
   }

   public final int getGoTopRecycleView() {
      return this.goTopRecycleView;
   }

   public final int getIcon() {
      return this.icon;
   }

   public final int getIconH() {
      return this.iconH;
   }

   public final int getIconW() {
      return this.iconW;
   }

   public final int getMarginBottom() {
      return this.marginBottom;
   }

   public final int getMarginRight() {
      return this.marginRight;
   }

   public final void setGoTopParent(int goTopParent) {
      this.goTopParent = goTopParent;
   }

   public final void setGoTopRecycleView(int goTopRecycleView) {
      this.goTopRecycleView = goTopRecycleView;
   }

   public final void setIcon(int icon) {
      this.icon = icon;
   }

   public final void setIconH(int iconH) {
      this.iconH = iconH;
   }

   public final void setIconW(int iconW) {
      this.iconW = iconW;
   }

   public final void setMarginBottom(int marginBottom) {
      this.marginBottom = marginBottom;
   }

   public final void setMarginRight(int marginRight) {
      this.marginRight = marginRight;
   }
}
