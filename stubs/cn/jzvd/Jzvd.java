// Stand-in for cn.jzvd.Jzvd (JZVideo): the AAR inflates layouts and finds views through its own
// R, which aapt does not build here. A video player is a renderer: this one keeps the url and the
// play state and shows the controls of the layout its subclass names; it decodes no video.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class Jzvd extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 5;
    public static Jzvd CURRENT_JZVD;

    public String url;
    public String title;
    public int state = STATE_IDLE;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
    }

    /** The view of the layout whose id has this name, or null. */
    protected <T extends View> T findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        state = STATE_IDLE;
    }

    public void startVideo() {
        CURRENT_JZVD = this;
        state = STATE_PLAYING;
    }

    public void gotoNormalScreen() {
    }

    /** Leaves full screen if the current player is in it; nothing here plays full screen. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.state = STATE_IDLE;
            CURRENT_JZVD = null;
        }
    }

    @Override
    public boolean onTouch(View v, android.view.MotionEvent event) {
        return false;
    }
}
