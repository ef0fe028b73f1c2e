package com.hs.niujuke.android.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testing.Wait;

/** What a user does on the mine pages: read a label, tap it, type into the field that shows a hint. */
public final class Screen {
    /** The shown views under root that show this text (or hint), in drawing order. */
    static List<TextView> all(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        // A view that is not VISIBLE hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A hint only counts on an EditText or on an empty TextView, because a TextView that has
        // text shows that text instead of its hint. An EditText still matches its hint after
        // typing, which lets type() find the same field again.
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || (view instanceof EditText || ((TextView) view).length() == 0) && ((TextView) view).getHint() != null && text.equals(((TextView) view).getHint().toString()))) {
            found.add((TextView) view);
        }
        // Parent before children, children in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    static boolean shows(View root, String text) {
        return !all(root, text).isEmpty();
    }

    /** Waits for the label and taps its middle: the click goes to what the screen has there. */
    public static void tap(View root, String label) {
        try {
            Thread.sleep(310); // a person taps no faster than the app's click debounce (300 ms)
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        View[] target = new View[1];
        // Waits until no loading text is shown and the label resolves to a laid-out target. The
        // found view is kept in target[0].
        Wait.until(() -> !shows(root, "加载中...") && (target[0] = target(root, label)) != null);
        // The click goes to the view under the label's centre. That may be a clickable parent and
        // not the label itself.
        target[0].performClick();
        Wait.until(() -> true);
    }

    /** What a finger at the middle of the label lands on, once the label is laid out on the screen. */
    private static View target(View root, String label) {
        List<TextView> shown = all(root, label);
        // A matching text wins. A content description is only the fallback.
        View view = shown.isEmpty() ? icon(root, label) : shown.get(0);
        // Zero width means the view is not laid out yet. Returning null makes tap keep waiting.
        if (view == null || view.getWidth() == 0) {
            return null;
        }
        // The label's own bounds are converted into the root's coordinates. The root must
        // therefore be a ViewGroup, such as the decor view.
        Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(view, bounds);
        return touched(root, bounds.exactCenterX(), bounds.exactCenterY());
    }

    /** A shown icon that says what it is by its content description. */
    private static View icon(View view, String label) {
        // String.valueOf turns a missing description into "null", so such a view matches no real
        // label.
        if (view.getVisibility() == View.VISIBLE && label.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        View found = null;
        // Search stops at the first match and does not descend into views that are not shown.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount() && found == null; i++) {
            found = icon(((ViewGroup) view).getChildAt(i), label);
        }
        return found;
    }

    /** The view a finger at (x, y) lands on: the top-most clickable view there, children before their parent. */
    private static View touched(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return null;
        }
        // The last child is drawn on top, so children are tried from the highest index down.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            // Moves the point into the child's coordinates. For example, x = 50 with scrollX 0 and
            // child left 20 gives x = 30 in the child.
            View hit = touched(child, x + view.getScrollX() - child.getLeft() - child.getTranslationX(),
                    y + view.getScrollY() - child.getTop() - child.getTranslationY());
            if (hit != null) {
                return hit;
            }
        }
        // A hit on a non-clickable view passes up to the nearest clickable ancestor.
        return view.isClickable() ? view : null;
    }

    static void type(View root, String hint, String text) {
        Wait.until(() -> shows(root, hint));
        ((EditText) all(root, hint).get(0)).setText(text);
        Wait.until(() -> true);
    }

    /** The content of the dialog shown last over this page. */
    public static View dialog(FragmentActivity page) {
        View[] shown = new View[1];
        Wait.until(() -> {
            // Cleared on each poll so a dialog that has since closed is not returned. The last
            // showing dialog in the fragment list wins.
            shown[0] = null;
            for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    shown[0] = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    public static View of(Activity page) {
        return page.getWindow().getDecorView();
    }

    /** The page the app started last, opened as the phone would. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent started = nextIntent();
        // The next started intent must be for this class. Otherwise the test fails and names the
        // page that was opened.
        if (!type.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("opened " + started.getComponent().getClassName());
        }
        // The page is built from the started intent, so it receives the app's extras.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** What the app asked the system to open last. */
    static Intent nextIntent() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // one.
        Wait.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }
}
