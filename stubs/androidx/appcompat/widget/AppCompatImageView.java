// Stand-in for androidx.appcompat.widget.AppCompatImageView (appcompat is served only as an AAR that needs
// Android libraries that are not served): a plain android.widget.ImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Ignores app:srcCompat, unlike appcompat's AppCompatImageView.
 */
public class AppCompatImageView extends android.widget.ImageView {
    public AppCompatImageView(Context context) {
        super(context);
    }

    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
