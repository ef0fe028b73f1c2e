/*
 * Forwards a view click to a ClickCallback along with a position fixed when the handler is built.
 */
package ui.click;

import android.view.View;

/**
 * 点击转发器：把点击事件连同 position 一起交给 {@link ClickCallback}。
 */
public final class ClickHandler implements View.OnClickListener {

    /** 点击回调。 */
    public final ClickCallback listener;
    /** 点击时回传给回调的位置。 */
    public final int position;

    /**
     * Both fields are final, so a changed position needs a new handler.
     */
    public ClickHandler(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ClickCallback {

        /** 把点击位置 + 触发视图一起抛出。 */
        void onItemClick(int position, View view);
    }
}
