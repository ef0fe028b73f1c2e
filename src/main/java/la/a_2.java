/*
 * Declares, as signatures only, a contract extending the refresh library's OnStateChangedListener;
 * its methods take f_2 layouts or an e_2 kernel with pixel heights, and it exposes a View and a
 * SpinnerStyle.
 */
package la;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

public interface a_2 extends OnStateChangedListener {
    void a(f_2 layout, int headerHeight, int extendHeight);

    int c(f_2 layout, boolean success);

    void f(float percent, int offset, int headerHeight);

    boolean g();

    SpinnerStyle getSpinnerStyle();

    View getView();

    void k(e_2 kernel, int headerHeight, int extendHeight);

    void m(f_2 layout, int headerHeight, int extendHeight);

    void o(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * Varargs, so any number of color ints, including none, may be passed.
     */
    void setPrimaryColors(int... colors);
}
