/*
 * Declares a chainable contract: most methods return e_2 itself, one returns an f_2 and one a
 * ValueAnimator.
 */
package la;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import android.animation.ValueAnimator;

public interface e_2 {
    e_2 a(RefreshState state);

    e_2 b(a_2 component, int headerHeight);

    e_2 c();

    ValueAnimator d(int duration);

    f_2 e();

    e_2 f(int footerHeight, boolean otherFooterShowing);
}
