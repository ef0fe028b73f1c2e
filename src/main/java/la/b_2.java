/*
 * Declares, as signatures only, a contract that exposes views, accepts MotionEvents and a
 * ScrollBoundaryDecider, and attaches to an e_2 kernel together with header and footer views.
 */
package la;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface b_2 {
    boolean a();

    void b(MotionEvent event);

    void c(int spinner, int extendHeight, int headerHeight);

    void d(boolean enabled);

    ValueAnimator.AnimatorUpdateListener e(int duration);

    boolean f();

    View getView();

    void h(e_2 kernel, View header, View footer);

    void i(ScrollBoundaryDecider listener);

    View j();
}
