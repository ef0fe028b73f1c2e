/*
 * Precomputes a straight-line gesture split into equal steps of period, with the X and Y increment
 * for each step.
 */
package com.velvoria.android.common.bean;

import app.media.DefaultConfig;

public class GestureBean {
   public float startX;
   public float startY;
   public float endX;
   public float endY;
   public long count = 0L;
   public long totalCount;
   public float ratioX;
   public float ratioY;
   public int period;

   public GestureBean(float startX, float startY, float endX, float endY, long duration, int period) {
      this.period = DefaultConfig.defaultLimit;
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      this.period = period;
      // period must be non-zero or this division throws. Example: duration 300 and period 10 give
      // 30 steps, and X moving from 0 to 90 gives ratioX 3 per step. A duration below period makes
      // totalCount 0, and the ratios become infinite or NaN.
      this.totalCount = duration / (long)period;
      this.ratioX = (endX - startX) / (float)this.totalCount;
      this.ratioY = (endY - startY) / (float)this.totalCount;
   }
}
