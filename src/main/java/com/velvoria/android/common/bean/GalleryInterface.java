/*
 * Base for Parcelable items; subclasses supply the parcel methods and may override returnImage,
 * which otherwise returns "".
 */
package com.velvoria.android.common.bean;

import android.os.Parcelable;

public abstract class GalleryInterface implements Parcelable {
   public String returnImage() {
      return "";
   }
}
