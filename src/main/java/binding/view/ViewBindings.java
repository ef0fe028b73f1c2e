/*
 * Applies one value to one view per call: pager callbacks, status-bar margins and heights, text
 * style, visibility, spinning, drawables, and RecyclerView and nested-scrolling settings. Sizes
 * are scaled through AutoLayout.scaleWidth, and status-bar heights come from
 * StatusBarUtils.getStatusBarHeight.
 */
package binding.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.util.StatusBarUtils;

import com.hs.niujuke.android.R;

public class ViewBindings {
    public static void addPageCallback(ViewPager2 viewPager2, ViewPager2.OnPageChangeCallback callback) {
        if (viewPager2 == null || callback == null) {
            return;
        }
        viewPager2.registerOnPageChangeCallback(callback);
    }

    public static void applyStatusBarMargin(View view, boolean apply) {
        // When apply is false the margin stays as it was. When true, the whole top margin is
        // replaced by the status-bar height, discarding any earlier value.
        if (view != null && apply) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(view.getContext());
            view.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Sets the top margin to the status-bar height plus the scaled margin, or, for a negative
     * margin, to the negation of both. With a 72-pixel bar and widthScale 1.44, margin 20 gives 72
     * + 28 = 100 and margin -20 gives -28 - 72 = -100. scaleWidth never returns below 1, so margin
     * 0 still adds 1 pixel and a negative margin must be scaled by its absolute value.
     */
    public static void applyTopMargin(View view, boolean apply, int margin) {
        if (view != null && apply) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(view.getContext()) + AutoLayout.scaleWidth(margin);
            if (margin < 0) {
                marginLayoutParams.topMargin = -AutoLayout.scaleWidth(Math.abs(margin)) - StatusBarUtils.getStatusBarHeight(view.getContext());
            }
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static void setBold(TextView textView, Boolean bool) {
        if (bool.booleanValue()) {
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL. A null typeface picks the default
            // family in that style.
            textView.setTypeface(null, 1);
        } else {
            textView.setTypeface(null, 0);
        }
    }

    public static void setFullSpan(View view, Boolean bool) {
        // False returns early, so full span is never switched off here. Only staggered-grid item
        // params are changed.
        if (!bool.booleanValue()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(bool.booleanValue());
        }
    }

    /**
     * Height 0 still yields 1 pixel plus the bar, because scaleWidth floors at 1.
     */
    public static void setHeightWithStatusBar(View view, int height) {
        if (view != null && height >= 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = AutoLayout.scaleWidth(height) + StatusBarUtils.getStatusBarHeight(view.getContext());
                view.setLayoutParams(layoutParams);
            }
        }
    }

    // -100 means "no image": the view is hidden instead.
    public static void setImageOrHide(ImageView imageView, Integer num) {
        // INVISIBLE keeps the view's space in the layout. Any other value is used as a drawable
        // resource id.
        if (num.intValue() != -100) {
            imageView.setImageResource(num.intValue());
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    public static void setItemAnimatorEnabled(RecyclerView recyclerView, Boolean bool) {
        // Only false acts, by removing the item animator; true keeps whatever animator is already
        // set.
        if (!bool.booleanValue()) {
            recyclerView.setItemAnimator(null);
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
    }

    public static void setStrikeThrough(TextView textView, Boolean bool) {
        if (bool.booleanValue()) {
            // Flag 16 is Paint.STRIKE_THRU_FLAG. setFlags replaces the whole flag set, which is
            // why anti-aliasing is turned back on next. The false branch clears every flag,
            // anti-aliasing included.
            textView.getPaint().setFlags(16);
            textView.getPaint().setAntiAlias(true);
        } else {
            textView.getPaint().setFlags(0);
        }
    }

    public static void setVisibility(View view, Integer num) {
        // The Integer is passed through unchanged as a View visibility constant.
        view.setVisibility(num.intValue());
    }

    public static void startSpin(ImageView imageView, boolean spinning) {
        if (imageView != null) {
            // False stops any running animation. True starts R.anim.spin afresh with a linear
            // interpolator, so the spin keeps a constant speed.
            if (!spinning) {
                imageView.clearAnimation();
                return;
            }
            Animation loadAnimation = AnimationUtils.loadAnimation(imageView.getContext(), R.anim.spin);
            loadAnimation.setInterpolator(new LinearInterpolator());
            imageView.startAnimation(loadAnimation);
        }
    }

    public static void setVisible(View view, Boolean visible) {
        // False uses GONE, so the view also gives up its layout space.
        view.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
    }

    public static void setDrawableRight(TextView textView, Drawable drawable) {
        // Only the right slot is filled; left, top and bottom drawables are cleared, and the
        // drawable's intrinsic size sets its bounds.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void setNestedScrollingEnabled(View view, Boolean enabled) {
        // A null value counts as false.
        view.setNestedScrollingEnabled(enabled != null && enabled);
    }
}
