/*
 * Builds GradientDrawable backgrounds in code: a rounded rectangle with optional stroke and fill,
 * and horizontal or vertical two-color gradients. It also has a helper that resolves colors. The
 * factory is a lazily created singleton that holds the application context, and stroke widths are
 * converted from dp through ScreenUtils. Each corner array goes straight to setCornerRadii, which
 * reads eight values: an x and a y radius for each corner.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import app.core.AppContextHolder;

public class DrawableFactory {

    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    public static DrawableFactory instance;
    public Context appContext;

    public DrawableFactory(Context context) {
        // Keeping only the application context stops the singleton from holding on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    public static DrawableFactory getInstance(Context context) {
        if (instance == null) {
            instance = new DrawableFactory(context);
        }
        return instance;
    }
    public static Integer getColorValue(int color){
        try{
            // Treats the argument as a color resource id. If that lookup throws, the value is
            // returned unchanged, so callers can pass either a resource id or an ARGB color.
            return ContextCompat.getColor(AppContextHolder.Companion.getContext(),color);
        }catch (Throwable e){
           return color;
        }
    }

    /**
     * 创建圆角矩形背景
     *
     * @param strokeWidth 描边宽度 (dp)
     * @param strokeColor 描边颜色 (0x00表示不描边)
     * @param fillColor   填充颜色 (0x00表示透明)
     * @param radii       圆角半径，长度必须等于8 [左上右上，右下，左下]
     * @return Drawable对象
     */
    public Drawable createRoundedBackground(float strokeWidth, int strokeColor, int fillColor, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        try {
            // 设置形状为矩形
            drawable.setShape(GradientDrawable.RECTANGLE);
            // 设置描边
            if (strokeColor != 0) {
                // The width is converted from dp to pixels with rounding; for example, 1.5 dp at
                // density 2 gives 3 px. A stroke color of 0 skips the stroke entirely, so fully
                // transparent black cannot be used as a stroke color.
                drawable.setStroke(ScreenUtils.getInstanceFor(appContext).dpToPx(strokeWidth), strokeColor);
            }
            // 设置填充颜色
            if (fillColor != 0) {
                // A fill color of 0 leaves the fill unset, which gives a transparent background.
                drawable.setColor(fillColor);
            }
            // 设置圆角
            drawable.setCornerRadii(radii);
        } catch (Exception e) {
        }

        // Any exception in the steps above is swallowed, and the drawable is returned with
        // whatever was applied before the failure.
        return drawable;
    }

    /**
     * 创建水平渐变色背景
     *
     * @param startColor 起始颜色
     * @param endColor   结束颜色
     * @param radii      圆角半径，长度必须等于8 [左上右上，右下，左下]
     * @return Drawable对象
     */
    @SuppressLint("WrongConstant")
    public Drawable createHorizontalGradient(int startColor, int endColor, float[] radii) {
        // 创建颜色数组
        int[] colors = new int[]{startColor, endColor};
        // 创建渐变Drawable
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,  // 水平渐变方向
                colors  // 颜色数组
        );
        // 设置渐变类型为线性渐变
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The gradient runs from startColor at the left edge to endColor at the right.
        drawable.setCornerRadii(radii);

        return drawable;
    }

    /**
     * 创建垂直渐变色背景
     *
     * @param startColor 起始颜色
     * @param endColor   结束颜色
     * @param radii      圆角半径，长度必须等于8 [左上右上，右下，左下]
     * @return Drawable对象
     */
    @SuppressLint("WrongConstant")
    public Drawable createVerticalGradient(int startColor, int endColor, float[] radii) {
        // 创建颜色数组
        int[] colors = new int[]{startColor, endColor};
        // 创建渐变Drawable
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,  // 垂直渐变方向
                colors  // 颜色数组
        );
        // 设置渐变类型为线性渐变
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The gradient runs from startColor at the top to endColor at the bottom.
        drawable.setCornerRadii(radii);
        return drawable;
    }
}
