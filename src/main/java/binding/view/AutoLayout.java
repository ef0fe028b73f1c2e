/*
 * Scales design sizes drawn against a 750-unit-wide screen to device pixels and writes them onto
 * Android views. ensureInitialized measures the screen on first use through ScreenUtils and stores
 * the factors in the static widthScale and heightScale fields, which the scaling methods read
 * afterwards. applyToView, setHeight and scaleWidth multiply by widthScale, so both axes follow
 * screen width; applyToView uses 1 instead when told not to scale and writes topMargin raw.
 * applyToView$default fills unset arguments with zero before delegating, and zero means leave that
 * property alone.
 */
package binding.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.ScreenUtils;

import app.core.AppContextHolder;

/**
 * The single instance holds no fields of its own, so all scaling state lives in the static fields
 * and is shared across the whole process.
 */
public final class AutoLayout {
    public static final AutoLayout instance;
    // Scale factors against a 750 x 1334 design screen; -1 until measured.
    public static double widthScale = -1.0d;
    /**
     * heightScale is computed and checked by ensureInitialized, but none of the sizing code below
     * multiplies by it.
     */
    public static double heightScale = -1.0d;
    /**
     * Set to false only when the screen size cannot be read, and nothing shown sets it back. From
     * then on, ensureInitialized stops measuring and returns false while both factors are still
     * unset.
     */
    public static boolean enabled = true;

    static {
        instance = new AutoLayout();
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void applyToView$default(View view, int width, int height, int minHeight, int minWidth, int maxWidth, int maxHeight, int margin, int marginTop, int marginBottom, int marginLeft, int marginRight, int marginHorizontal, int marginVertical, int padding, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom, int paddingHorizontal, int paddingVertical, int drawablePadding, int textSize, int topMargin, int heightWithStatusBar, boolean noScale, int mask, Object obj) {
        // Bit 1 would match view and is never tested. Bits 2 through 33554432 map in order to
        // width through noScale, so mask 6 (2 | 4) zeroes width and height. A zero or false
        // default makes applyToView skip that property.
        applyToView(view, (mask & 2) != 0 ? 0 : width, (mask & 4) != 0 ? 0 : height, (mask & 8) != 0 ? 0 : minHeight, (mask & 16) != 0 ? 0 : minWidth, (mask & 32) != 0 ? 0 : maxWidth, (mask & 64) != 0 ? 0 : maxHeight, (mask & 128) != 0 ? 0 : margin, (mask & 256) != 0 ? 0 : marginTop, (mask & 512) != 0 ? 0 : marginBottom, (mask & 1024) != 0 ? 0 : marginLeft, (mask & 2048) != 0 ? 0 : marginRight, (mask & 4096) != 0 ? 0 : marginHorizontal, (mask & 8192) != 0 ? 0 : marginVertical, (mask & 16384) != 0 ? 0 : padding, (mask & 32768) != 0 ? 0 : paddingLeft, (mask & 65536) != 0 ? 0 : paddingRight, (mask & 131072) != 0 ? 0 : paddingTop, (mask & 262144) != 0 ? 0 : paddingBottom, (mask & 524288) != 0 ? 0 : paddingHorizontal, (mask & 1048576) != 0 ? 0 : paddingVertical, (mask & 2097152) != 0 ? 0 : drawablePadding, (mask & 4194304) != 0 ? 0 : textSize, (mask & 8388608) != 0 ? 0 : topMargin, (mask & 16777216) != 0 ? 0 : heightWithStatusBar, (mask & 33554432) != 0 ? false : noScale);
    }

    /**
     * Returns whether scaling may go ahead, and measures the screen only when both factors are
     * zero or below. It returns false when both factors are exactly 1.0, when measuring has been
     * disabled, or when the screen reports a side under 1. If either factor is already positive,
     * it returns true without measuring again.
     */
    public final boolean ensureInitialized() {
        double currentWidthScale = widthScale;
        boolean hasHeightScale = true;
        int widthUnscaled = currentWidthScale == 1.0d ? 1 : 0;
        if ((widthUnscaled != 0) && heightScale == 1.0d) {
            return false;
        }
        if (!(heightScale > 0.0d)) {
            hasHeightScale = false;
        }
        if (!hasHeightScale && !(currentWidthScale > 0.0d)) {
            if (!enabled) {
                return false;
            }
            int screenWidth = ScreenUtils.getInstanceFor(AppContextHolder.Companion.getContext()).getScreenWidth();
            int screenHeight = ScreenUtils.getInstanceFor(AppContextHolder.Companion.getContext()).getScreenHeight();
            // A side under 1 disables measuring for good, so this error is logged at most once.
            if (screenHeight < 1 || screenWidth < 1) {
                enabled = false;
                Log.e("===autoLayout===", "not get your screen width or height , value less than 1");
                return false;
            }
            // Example: a 1080 x 2340 screen gives widthScale 1080 / 750 = 1.44 and heightScale
            // 2340 / 1334 ≈ 1.754.
            widthScale = screenWidth / 750.0d;
            heightScale = screenHeight / 1334.0d;
            return true;
        }
        return true;
    }

    /**
     * Converts a design width to pixels and ignores ensureInitialized's result. With widthScale
     * 1.44, 100 becomes 144. Zero, any negative input, or the unset factor -1 all give 1, so a
     * negative size must be scaled by its magnitude and negated afterwards.
     */
    public static final int scaleWidth(int that) {
        AutoLayout autoLayout = instance;
        autoLayout.ensureInitialized();
        // The cast truncates toward zero: 3 at scale 1.44 gives 4.32, stored as 4.
        int result = (int) (widthScale * that);
        return result < 1 ? 1 : result;
    }

    /**
     * Writes the height scaled by widthScale, not heightScale, with a 1-pixel floor. It does
     * nothing for a null view, a negative value, missing layout params, or when ensureInitialized
     * returns false. Zero becomes 1 pixel rather than collapsing the view.
     */
    public static final void setHeight(View view, int that) {
        if (view == null || that < 0 || !instance.ensureInitialized()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            int realHeight = (int) (that * widthScale);
            if (realHeight < 1) {
                realHeight = 1;
            }
            layoutParams.height = realHeight;
            // Reassigning the params makes the view lay itself out again; changing the height
            // field alone would not.
            view.setLayoutParams(layoutParams);
        }
    }

    // A value of -12345 stands for an explicit zero; 0 means "leave unchanged".
    public static final void applyToView(View view, int width, int height, int minHeight, int minWidth, int maxWidth, int maxHeight, int margin, int marginTop, int marginBottom, int marginLeft, int marginRight, int marginHorizontal, int marginVertical, int padding, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom, int paddingHorizontal, int paddingVertical, int drawablePadding, int textSize, int topMargin, int heightWithStatusBar, boolean noScale) {
        if (view != null) {
            AutoLayout autoLayout = instance;
            if (autoLayout.ensureInitialized()) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // With noScale the numbers are used as raw pixels. Otherwise every scaled value
                // below is multiplied by widthScale and truncated toward zero.
                double scale = noScale ? 1.0d : widthScale;
                // Width and height apply only when positive, so -12345 has no effect on them. A
                // small positive value is raised to 1 pixel: width 1 at scale 0.48 gives 0, stored
                // as 1.
                if (width > 0 && layoutParams != null) {
                    int realWidth = (int) (width * scale);
                    if (realWidth < 1) {
                        realWidth = 1;
                    }
                    layoutParams.width = realWidth;
                }
                if (height > 0 && layoutParams != null) {
                    int realHeight = (int) (height * scale);
                    if (realHeight < 1) {
                        realHeight = 1;
                    }
                    layoutParams.height = realHeight;
                }
                // Minimum sizes and TextView maximums have no 1-pixel floor, so a small value can
                // truncate to 0. The maximums apply only to TextView instances.
                if (minHeight > 0) {
                    view.setMinimumHeight((int) (minHeight * scale));
                }
                if (minWidth > 0) {
                    view.setMinimumWidth((int) (minWidth * scale));
                }
                if (maxWidth > 0 && (view instanceof TextView)) {
                    ((TextView) view).setMaxWidth((int) (maxWidth * scale));
                }
                if (maxHeight > 0 && (view instanceof TextView)) {
                    ((TextView) view).setMaxHeight((int) (maxHeight * scale));
                }
                // Margins are written in a fixed order, and later ones overwrite earlier ones.
                // margin sets all four sides, then the single sides follow, then the horizontal
                // and vertical pairs, and finally the unscaled topMargin. At scale 1.44, margin 20
                // with marginTop -12345 leaves 28 on left, right and bottom and 0 on top. Other
                // negative values are scaled into negative margins. Params that are not
                // MarginLayoutParams skip every margin.
                if (margin != 0) {
                    if (margin == -12345) {
                        margin = 0;
                    }
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        int realMargin = (int) (margin * scale);
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        marginLayoutParams.leftMargin = realMargin;
                        marginLayoutParams.topMargin = realMargin;
                        marginLayoutParams.rightMargin = realMargin;
                        marginLayoutParams.bottomMargin = realMargin;
                    }
                }
                if (marginTop != 0) {
                    if (marginTop == -12345) {
                        marginTop = 0;
                    }
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = (int) (marginTop * scale);
                    }
                }
                if (marginBottom != 0) {
                    if (marginBottom == -12345) {
                        marginBottom = 0;
                    }
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = (int) (marginBottom * scale);
                    }
                }
                if (marginLeft != 0) {
                    if (marginLeft == -12345) {
                        marginLeft = 0;
                    }
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = (int) (marginLeft * scale);
                    }
                }
                if (marginRight != 0) {
                    if (marginRight == -12345) {
                        marginRight = 0;
                    }
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = (int) (marginRight * scale);
                    }
                }
                // Overrides any left or right margin set above, including one from marginLeft or
                // marginRight in the same call.
                if (marginHorizontal != 0) {
                    if (marginHorizontal == -12345) {
                        marginHorizontal = 0;
                    }
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        int realMargin2 = (int) (marginHorizontal * scale);
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
                        marginLayoutParams2.leftMargin = realMargin2;
                        marginLayoutParams2.rightMargin = realMargin2;
                    }
                }
                if (marginVertical != 0) {
                    if (marginVertical == -12345) {
                        marginVertical = 0;
                    }
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        int realMargin3 = (int) (marginVertical * scale);
                        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams;
                        marginLayoutParams3.topMargin = realMargin3;
                        marginLayoutParams3.bottomMargin = realMargin3;
                    }
                }
                // Padding follows the same order as margins: the all-sides value, then single
                // sides, then the horizontal and vertical pairs. Each single-side call re-reads
                // the other three sides from the view, so it keeps what earlier steps wrote.
                if (padding != 0) {
                    int realPadding = (int) ((padding == -12345 ? 0 : padding) * scale);
                    view.setPadding(realPadding, realPadding, realPadding, realPadding);
                }
                if (paddingLeft != 0) {
                    view.setPadding((int) ((paddingLeft == -12345 ? 0 : paddingLeft) * scale), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
                }
                if (paddingRight != 0) {
                    if (paddingRight == -12345) {
                        paddingRight = 0;
                    }
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), (int) (paddingRight * scale), view.getPaddingBottom());
                }
                if (paddingTop != 0) {
                    if (paddingTop == -12345) {
                        paddingTop = 0;
                    }
                    view.setPadding(view.getPaddingLeft(), (int) (paddingTop * scale), view.getPaddingRight(), view.getPaddingBottom());
                }
                if (paddingBottom != 0) {
                    if (paddingBottom == -12345) {
                        paddingBottom = 0;
                    }
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) (paddingBottom * scale));
                }
                // Replaces both left and right padding, overriding paddingLeft and paddingRight
                // passed in the same call.
                if (paddingHorizontal != 0) {
                    int horizontal = paddingHorizontal == -12345 ? 0 : paddingHorizontal;
                    int currentTop = view.getPaddingTop();
                    int currentBottom = view.getPaddingBottom();
                    int realPaddingLeftRight = (int) (horizontal * scale);
                    view.setPadding(realPaddingLeftRight, currentTop, realPaddingLeftRight, currentBottom);
                }
                if (paddingVertical != 0) {
                    int vertical = paddingVertical == -12345 ? 0 : paddingVertical;
                    int currentLeft = view.getPaddingLeft();
                    int currentRight = view.getPaddingRight();
                    int realPaddingTopBottom = (int) (vertical * scale);
                    view.setPadding(currentLeft, realPaddingTopBottom, currentRight, realPaddingTopBottom);
                }
                // Applies only to a TextView. It is scaled like padding and has no 1-pixel floor.
                if (drawablePadding != 0) {
                    if (drawablePadding == -12345) {
                        drawablePadding = 0;
                    }
                    if (view instanceof TextView) {
                        ((TextView) view).setCompoundDrawablePadding((int) (drawablePadding * scale));
                    }
                }
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the result is a pixel size rather than
                // sp. It is kept as a float: 28 at scale 1.44 sets 40.32 px.
                if (textSize > 0 && (view instanceof TextView)) {
                    ((TextView) view).setTextSize(0, (float) (textSize * scale));
                }
                // Unlike every other margin, this value is written without scaling. Because it
                // runs after marginTop and marginVertical, it wins over both.
                if (topMargin != 0) {
                    if (topMargin == -12345) {
                        topMargin = 0;
                    }
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = topMargin;
                    }
                }
                // Replaces any height set above with the scaled value plus the status-bar height,
                // and only for positive values. 88 at scale 1.44 with a 72-pixel bar gives 126.72
                // + 72, truncated to 198.
                if (heightWithStatusBar > 0 && layoutParams != null) {
                    int extraHeight = heightWithStatusBar == -12345 ? 0 : heightWithStatusBar;
                    layoutParams.height = (int) ((extraHeight * scale) + ScreenUtils.getStatusBarHeight());
                }
                // Every layout-param change above was made on this one params object. Writing it
                // back once is what applies them and requests a new layout pass.
                if (layoutParams != null) {
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
