/*
 * Base activity that wires an optional header (left, right, top and bottom icons, title and
 * subtitle) to overridable visibility and click hooks, and manages a lazily created empty-state
 * overlay and a reusable loading dialog. initView looks the header views up by id, so it only
 * finds them once the content view is set. Any lookup can yield null, and every later use checks
 * for that. onResume adds the empty view when isEmptyViewEnabled returns true, and onPause
 * dismisses any showing loading dialog. onCreate also runs ARouter injection, and
 * setLightStatusBar switches the system bar appearance.
 */
package app.basepage;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dialog.LoadingDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.appcompat.app.AppCompatActivity;

import com.hs.niujuke.android.R;

import ui.view.ViewStyleAdapter;

public class BaseHeaderActivity extends AppCompatActivity {
    /**
     * Filled by initView; each stays null when the current layout has no view with that id, which
     * is why every setter below checks before use.
     */
    public ImageView leftIcon, rightIcon, topIcon, bottomIcon;
    public TextView titleText, subtitleText;
    /**
     * Created on the first showEmptyView call and kept for the activity's life; emptyText is
     * looked up inside it at the same time.
     */
    public View emptyView;
    public TextView emptyText;
    /**
     * Created on the first showLoadingDialog call and reused after that; onPause and
     * dismissLoadingDialog hide it but never clear the field.
     */
    public LoadingDialog loadingDialog;

    /**
     * Return true in a subclass to have onResume add the empty view; the default leaves it out.
     */
    public boolean isEmptyViewEnabled() {
        return false;
    }

    /**
     * Final and returns true, so subclasses cannot switch off the header lookup in initView.
     */
    public final boolean isHeaderEnabled() {
        return true;
    }

    public void initView() {
        if (!isHeaderEnabled()) {
            return;
        }
        // findViewById searches the content view, so these stay null if initView runs before
        // setContentView.
        leftIcon = findViewById(R.id.leftIcon);
        rightIcon = findViewById(R.id.rightIcon);
        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitleText);
        topIcon = findViewById(R.id.topIcon);
        bottomIcon = findViewById(R.id.bottomIcon);
        if (leftIcon != null) {
            // The hooks decide the starting state: by default the left icon is shown and the right
            // one is gone.
            leftIcon.setVisibility(isLeftIconVisible() ? View.VISIBLE : View.GONE);
        }

        if (rightIcon != null) {
            rightIcon.setVisibility(isRightIconVisible() ? View.VISIBLE : View.GONE);
        }
        if (leftIcon != null) {
            // The lambdas call the hooks on each click, so a subclass override takes effect
            // without rewiring; by default left and right finish the activity.
            leftIcon.setOnClickListener((v) -> onLeftClick());
        }
        if (rightIcon != null) {
            rightIcon.setOnClickListener((v) -> onRightClick());
        }
        if (topIcon != null) {
            topIcon.setOnClickListener((v) -> onTopClick());
        }
        if (subtitleText != null) {
            subtitleText.setOnClickListener((v) -> onSubtitleClick());
        }
        if (bottomIcon != null) {
            bottomIcon.setOnClickListener((v) -> onBottomClick());
        }
        if (titleText != null) {
            titleText.setOnClickListener((v) -> {
            });
        }
    }

    // Adds the empty view over the content once, initially hidden
    public final void showEmptyView() {
        // The null check makes repeated calls, such as one per onResume, add the overlay only
        // once.
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.empty_view, null);
            emptyText = emptyView != null ? emptyView.findViewById(R.id.emptyText) : null;
            // -1 is MATCH_PARENT for both width and height, so the overlay covers the whole
            // content area.
            addContentView(emptyView, new ViewGroup.LayoutParams(-1, -1));
            // It is added hidden; setEmptyMessage is what makes it visible.
            hideEmptyView();
        }
    }

    /**
     * Does nothing until showEmptyView has created the view; after that it sets the text and
     * reveals the overlay in one step.
     */
    public final void setEmptyMessage(String msg) {
        if (emptyView != null) {
            if (emptyText != null) {
                emptyText.setText(msg);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * No effect if the empty view was never created.
     */
    public final void hideEmptyView() {
        if (emptyView != null && emptyView != null) {
            emptyView.setVisibility(View.GONE);
            return;
        }
    }

    public boolean isLeftIconVisible() {
        return true;
    }

    public boolean isRightIconVisible() {
        return false;
    }

    public void onLeftClick() {
        finish();
    }

    public void onRightClick() {
        finish();
    }

    public void onSubtitleClick() {
    }

    public void onTopClick() {
    }

    public void onBottomClick() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter fills the subclass's autowired fields from the launching extras; this runs after
        // super.onCreate so the activity is fully attached.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because showEmptyView guards itself, only the first resume adds the overlay and later
        // resumes do nothing here.
        if (isEmptyViewEnabled()) {
            showEmptyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same check and dismissal as dismissLoadingDialog, run on every pause so a showing dialog
        // does not stay up after the activity leaves the foreground.
        Dialog dialog = this.loadingDialog;
        boolean z = false;
        if (dialog != null && dialog.isShowing()) {
            z = true;
        }
        if (z) {
            Dialog dialog2 = this.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void setTitleText(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public final void setSubtitleText(String title) {
        if (subtitleText != null) {
            subtitleText.setText(title);
        }
    }

    public final void setLeftIconSize(int size) {
        if (leftIcon != null) {
            // No-op without a left icon; the size is the only non-zero style value passed to the
            // shape helper.
            ViewStyleAdapter.setShapeBackground$default(leftIcon, 0, 0, 0, 0, 0, 0, 0, 0, size, 0, 0, 0, false, 0, 0.0f, 65022, null);
        }
    }

    public final void setLeftIconResource(int resourceId) {
        ImageView imageView = leftIcon;
        if (imageView != null) {
            imageView.setImageResource(resourceId);
        }
    }

    public final void setTopIconResource(int resourceId) {
        // Forces the top icon visible, so setting its image is enough to show it.
        if (topIcon != null) {
            topIcon.setVisibility(View.VISIBLE);
        }
        ImageView imageView = topIcon;
        if (imageView != null) {
            imageView.setImageResource(resourceId);
        }
    }

    public final void showLoadingDialog(String msg) {
        // Showing a dialog for an activity that is finishing or destroyed fails, so both cases
        // return early; isDestroyed only exists from API 17, hence the version check.
        if (isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
            return;
        }
        if (loadingDialog == null) {
            // The first call passes msg to the constructor; setMessage below then updates it on
            // every call, including this one.
            loadingDialog = new LoadingDialog(this, msg);
        }
        LoadingDialog loadingDialog2 = loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.setMessage(msg);
        }
        // show can still throw if the window goes away between the checks and this call; the
        // exception is printed and the activity keeps running.
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissLoadingDialog() {
        // No effect when no dialog exists yet or it is not showing.
        Dialog dialog = loadingDialog;
        boolean z = false;
        if (dialog != null && dialog.isShowing()) {
            z = true;
        }
        if (z) {
            Dialog dialog2 = loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    public void setLightStatusBar(final boolean light) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 23 the window is left as it is, because the light status bar flag only exists
        // from that level.
        if (sdkInt < 23) {
            return;
        }
        View decorView = getWindow().getDecorView();
        // 1280: stable fullscreen layout; 9472 adds the light status bar flag
        int flags = 1280;
        if (light) {
            flags = 9472;
        }
        if (sdkInt >= 27) {
            // 0x10: light navigation bar
            decorView.setSystemUiVisibility(flags | 0x10);
        } else {
            decorView.setSystemUiVisibility(flags);
        }
        // Color 0 is fully transparent, so content laid out behind the status bar shows through
        // it.
        getWindow().setStatusBarColor(0);
    }
}
