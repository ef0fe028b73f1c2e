/*
 * Holds one material entry: image and video URLs that start as empty strings, a video flag, and an
 * observable selection flag. The selection flag starts TRUE and is toggled by setContrarySelect.
 */
package com.velvoria.android.common.bean;

import androidx.databinding.ObservableField;

public final class DetailMaterial {
   private String imgUrl;
   private String videoUrl;
   private boolean isVideo;
   private ObservableField<Boolean> isSelect;

   public DetailMaterial() {
      this.imgUrl = "";
      this.videoUrl = "";
      this.isSelect = new ObservableField<>(Boolean.TRUE);
   }

   public final String getImgUrl() {
      return this.imgUrl;
   }

   public final String getVideoUrl() {
      return this.videoUrl;
   }

   public final ObservableField<Boolean> isSelect() {
      return this.isSelect;
   }

   public final boolean isVideo() {
      return this.isVideo;
   }

   /**
    * Flips the stored value through set, so bound views are told of the change. If the field holds
    * null, nothing happens, so a cleared selection stays null instead of becoming TRUE.
    */
   public final void setContrarySelect() {
      Boolean selected = this.isSelect.get();
      if (selected != null) {
         this.isSelect.set(!selected);
      }

   }

   public final void setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
   }

   public final void setSelect(ObservableField<Boolean> isSelect) {
      this.isSelect = isSelect;
   }

   public final void setVideo(boolean isVideo) {
      this.isVideo = isVideo;
   }

   public final void setVideoUrl(String videoUrl) {
      this.videoUrl = videoUrl;
   }
}
