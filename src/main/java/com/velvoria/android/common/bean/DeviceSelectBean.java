/*
 * Describes a device by name, id, image and type, with an observable selection flag, and can be
 * passed on as Serializable or Parcelable. writeToParcel and Creator.createFromParcel must write
 * and read the same values in the same order. The selection flag is not in the parcel, so an
 * unparcelled copy starts unselected. getIcon chooses what image to show.
 */
package com.velvoria.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import java.io.Serializable;

import kotlin.text.StringsKt;

import com.hs.niujuke.android.R;

public final class DeviceSelectBean implements Serializable, Parcelable {
   private ObservableField<Boolean> isSelect;
   private String deviceName;
   private String deviceId;
   private String deviceImg;
   private int type;
   public static final Parcelable.Creator<DeviceSelectBean> CREATOR = new DeviceSelectBean.Creator();

   public DeviceSelectBean() {
      this.isSelect = new ObservableField<>(Boolean.FALSE);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final String getDeviceImg() {
      return this.deviceImg;
   }

   public final String getDeviceName() {
      return this.deviceName;
   }

   // Falls back to the bundled icon when no image is set
   public final Object getIcon() {
      // A whitespace-only string counts as blank and also falls back. The result is Object because
      // it is either the String path or a boxed drawable resource id, so callers must accept both
      // types.
      String deviceImg = this.deviceImg;
      if (deviceImg != null && !StringsKt.isBlank(deviceImg)) {
         return deviceImg;
      }

      return Integer.valueOf(R.drawable.defaultDeviceIcon);
   }

   public final int getType() {
      return this.type;
   }

   public final ObservableField<Boolean> isSelect() {
      return this.isSelect;
   }

   public final void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   public final void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public final void setSelect(ObservableField<Boolean> isSelect) {
      this.isSelect = isSelect;
   }

   public final void setType(int type) {
      this.type = type;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // A leading 1 is written and then read and discarded in createFromParcel. Dropping it on one
      // side only would shift every later field.
      out.writeInt(1);
      out.writeString(this.deviceName);
      out.writeString(this.deviceId);
      out.writeString(this.deviceImg);
      out.writeInt(this.type);
   }

   public static final class Creator implements android.os.Parcelable.Creator<DeviceSelectBean> {
      @Override
      public final DeviceSelectBean createFromParcel(Parcel parcel) {
         parcel.readInt();
         DeviceSelectBean bean = new DeviceSelectBean();
         bean.deviceName = parcel.readString();
         bean.deviceId = parcel.readString();
         bean.deviceImg = parcel.readString();
         // The fields are read back in the exact order written: name, id, image, then type.
         bean.type = parcel.readInt();
         return bean;
      }

      @Override
      public final DeviceSelectBean[] newArray(int size) {
         return new DeviceSelectBean[size];
      }
   }
}
