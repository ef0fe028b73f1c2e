package la;

import android.view.View;

import oa.h_2;

public interface a_2 extends h_2 {
    void a(f_2 layout, int headerHeight, int extendHeight);

    int c(f_2 layout, boolean success);

    void f(float percent, int offset, int headerHeight);

    boolean g();

    ma.c_2 getSpinnerStyle();

    View getView();

    void k(e_2 kernel, int headerHeight, int extendHeight);

    void m(f_2 layout, int headerHeight, int extendHeight);

    void o(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void setPrimaryColors(int... colors);
}
