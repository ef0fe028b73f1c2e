/*
 * Describes one selectable tab by display name and numeric code, plus an observable selection flag
 * that data-bound views can follow. Every instance starts with the flag FALSE.
 */
package com.velvoria.android.common.bean;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateTabBean {
   private String name;
   private int code;
   private ObservableField<Boolean> isSelect;

   /**
    * Mask 3 replaces both arguments with their defaults, giving name "" and code 0 rather than a
    * null name.
    */
   public DateTabBean() {
      this((String)null, 0, 3, (DefaultConstructorMarker)null);
   }

   public DateTabBean(String name, int code) {
      this.name = name;
      this.code = code;
      // Each bean gets its own field, so toggling one never changes another's selection.
      this.isSelect = new ObservableField<>(Boolean.FALSE);
   }

   // Uses the default value for each argument whose bit is set in mask
   public DateTabBean(String name, int code, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : code);
   }

   public final int getCode() {
      return this.code;
   }

   public final String getName() {
      return this.name;
   }

   public final ObservableField<Boolean> isSelect() {
      return this.isSelect;
   }

   public final void setCode(int code) {
      this.code = code;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setSelect(ObservableField<Boolean> isSelect) {
      this.isSelect = isSelect;
   }
}
