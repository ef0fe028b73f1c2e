/*
 * Pull-to-refresh header that adds a circular drawable, shown in a 20dp image view, to the classic
 * header. The circle's color and the title text color can be changed after construction.
 */
package header;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 下拉刷新头：状态文字与一枚可着色的刷新图标
 */
public class RefreshHeaderView extends ClassicsHeader {
    private final GradientDrawable icon = new GradientDrawable();

    public RefreshHeaderView(Context context) {
        super(context);
        // Converts 20dp to pixels; at density 3 this is 60px, used for the width, the height and
        // the left margin.
        int size = Math.round(20 * getResources().getDisplayMetrics().density);
        icon.setShape(GradientDrawable.OVAL);
        icon.setSize(size, size);
        ImageView image = new ImageView(context);
        image.setImageDrawable(icon);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(CENTER_VERTICAL);
        lp.leftMargin = size;
        addView(image, lp);
    }

    public void setImageColor(int color) {
        // The image view holds this same drawable, so changing its color repaints the image.
        icon.setColor(color);
    }

    public void setTextColor(int color) {
        mTitleText.setTextColor(color);
    }
}
