/*
 * Immutable pair of longitude and latitude, kept as strings, either of which may be null.
 */
package com.velvoria.android.common.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationBean {
   private final String longitude;
   private final String latitude;

   public LocationBean() {
      // Mask 3 marks both arguments as defaulted, and each default is null, so this gives a bean
      // with no coordinates.
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public LocationBean(String longitude, String latitude) {
      this.longitude = longitude;
      this.latitude = latitude;
   }

   // Uses the default value for each argument whose bit is set in mask
   public LocationBean(String longitude, String latitude, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : longitude, (mask & 2) != 0 ? null : latitude);
   }

   public final String getLatitude() {
      return this.latitude;
   }

   public final String getLongitude() {
      return this.longitude;
   }
}
