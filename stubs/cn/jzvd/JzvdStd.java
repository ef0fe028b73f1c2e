// Stand-in for cn.jzvd.JzvdStd (JZVideo): the standard controls, found by their JZVideo id names
// in the layout that the subclass names (see Jzvd).
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Finds its controls by id name and starts the video only when the start button is clicked,
 * whereas JZVideo's JzvdStd reacts to clicks on more of its controls.
 */
public class JzvdStd extends Jzvd {
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public ImageView startButton;
    public ImageView fullscreenButton;
    public ImageView backButton;
    public ImageView posterImageView;
    public ProgressBar loadingProgressBar;
    public ProgressBar bottomProgressBar;
    public View mRetryLayout;

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // 0 here, unlike JZVideo's standard layout id.
        return 0;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        topContainer = findViewByName("layout_top");
        bottomContainer = findViewByName("layout_bottom");
        startButton = findViewByName("start");
        fullscreenButton = findViewByName("fullscreen");
        backButton = findViewByName("back");
        posterImageView = findViewByName("poster");
        loadingProgressBar = findViewByName("loading");
        bottomProgressBar = findViewByName("bottom_progress");
        mRetryLayout = findViewByName("retry_layout");
        if (startButton != null) {
            startButton.setOnClickListener(this);
        }
    }

    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        posterImageView.setVisibility(posterImg);
        bottomProgressBar.setVisibility(bottomPro);
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            startVideo();
        }
    }
}
