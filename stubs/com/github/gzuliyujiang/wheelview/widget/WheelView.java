// Stand-in for gzu-liyujiang's AndroidPicker WheelView: not served from Maven Central.
// Written from the app's callers on Android's own View: it draws visibleItemCount rows with the
// selected one in the middle, scrolls by drag or fling, settles on a row and tells its
// OnWheelChangedListener; styling setters (colors, sizes, spacing, indicator, curtain, cyclic).
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;

    protected List<?> data = new ArrayList<>();
    protected WheelFormatter formatter;
    protected OnWheelChangedListener onWheelChangedListener;
    protected int currentPosition;
    protected int defaultItemPosition;
    protected int visibleItemCount = 5;
    protected int textColor = 0xFF888888;
    protected int selectedTextColor = 0xFF000000;
    protected float textSize;
    protected float selectedTextSize;
    protected boolean selectedTextBold;
    protected int itemSpace;
    protected boolean cyclicEnabled;
    protected boolean indicatorEnabled;
    protected int indicatorColor = 0xFFC9C9C9;
    protected float indicatorSize;
    protected boolean curtainEnabled;
    protected int curtainColor = 0x88FFFFFF;
    protected boolean atmosphericEnabled;
    protected boolean curvedEnabled;
    protected int curvedIndicatorSpace;
    protected boolean sameWidthEnabled;
    protected String maxWidthText;
    protected int textAlign = ALIGN_CENTER;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker tracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private int scrollOffsetY;
    private float lastTouchY;
    private float downY;
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;
    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                setScrollOffset(scroller.getCurrY());
                if (!scroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
            }
            if (!settle()) {
                setScrollState(SCROLL_STATE_IDLE);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize;
        itemSpace = Math.round(20 * density);
        indicatorSize = density;
        curvedIndicatorSpace = Math.round(density);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        readAttributes(context, attrs);
        if (isInEditMode()) {
            List<String> sample = new ArrayList<>();
            for (int i = 1; i <= 10; i++) {
                sample.add("item " + i);
            }
            data = sample;
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String n = attrs.getAttributeName(i);
            int res = attrs.getAttributeNameResource(i);
            if (n == null || !n.contains("wheel_") || res == 0) {
                continue;
            }
            n = n.substring(n.indexOf("wheel_"));
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {res});
            try {
                switch (n) {
                    case "wheel_visibleItemCount": visibleItemCount = a.getInt(0, visibleItemCount); break;
                    case "wheel_itemTextColor": textColor = a.getColor(0, textColor); break;
                    case "wheel_itemTextColorSelected": selectedTextColor = a.getColor(0, selectedTextColor); break;
                    case "wheel_itemTextSize": textSize = a.getDimension(0, textSize); break;
                    case "wheel_itemTextSizeSelected": selectedTextSize = a.getDimension(0, selectedTextSize); break;
                    case "wheel_itemTextBoldSelected": selectedTextBold = a.getBoolean(0, selectedTextBold); break;
                    case "wheel_itemSpace": itemSpace = a.getDimensionPixelSize(0, itemSpace); break;
                    case "wheel_cyclicEnabled": cyclicEnabled = a.getBoolean(0, cyclicEnabled); break;
                    case "wheel_indicatorEnabled": indicatorEnabled = a.getBoolean(0, indicatorEnabled); break;
                    case "wheel_indicatorColor": indicatorColor = a.getColor(0, indicatorColor); break;
                    case "wheel_indicatorSize": indicatorSize = a.getDimension(0, indicatorSize); break;
                    case "wheel_curtainEnabled": curtainEnabled = a.getBoolean(0, curtainEnabled); break;
                    case "wheel_curtainColor": curtainColor = a.getColor(0, curtainColor); break;
                    case "wheel_atmosphericEnabled": atmosphericEnabled = a.getBoolean(0, atmosphericEnabled); break;
                    case "wheel_curvedEnabled": curvedEnabled = a.getBoolean(0, curvedEnabled); break;
                    case "wheel_sameWidthEnabled": sameWidthEnabled = a.getBoolean(0, sameWidthEnabled); break;
                    case "wheel_maxWidthText": maxWidthText = a.getString(0); break;
                    case "wheel_itemTextAlign": textAlign = a.getInt(0, textAlign); break;
                    default: break;
                }
            } finally {
                a.recycle();
            }
        }
    }

    // ---------------------------------------------------------------- data

    public void setData(List<?> data) {
        setData(data, 0);
    }

    public void setData(List<?> data, int defaultPosition) {
        this.data = data == null ? new ArrayList<>() : data;
        defaultItemPosition = defaultPosition;
        currentPosition = clampPosition(defaultPosition);
        scrollOffsetY = currentPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setData(List<?> data, Object defaultValue) {
        setData(data, findPosition(data, defaultValue));
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getData() {
        return (List<T>) data;
    }

    public int getItemCount() {
        return data.size();
    }

    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        int size = data.size();
        if (size == 0) {
            return null;
        }
        int index = cyclicEnabled ? Math.floorMod(position, size) : position;
        if (index < 0 || index >= size) {
            return null;
        }
        return (T) data.get(index);
    }

    public <T> T getCurrentItem() {
        return getItem(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setDefaultPosition(int position) {
        defaultItemPosition = position;
        jumpTo(clampPosition(position), false);
    }

    public void setDefaultValue(Object value) {
        int position = findPosition(data, value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public int findPosition(Object value) {
        return findPosition(data, value);
    }

    private int findPosition(List<?> items, Object value) {
        if (items == null || value == null) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (value.equals(item) || formatItem(item).equals(formatItem(value))) {
                return i;
            }
        }
        return 0;
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public String formatItem(int position) {
        return formatItem(getItem(position));
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        return item.toString();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    /** Jumps to position and reports the selection. */
    public void scrollTo(int position) {
        jumpTo(clampPosition(position), true);
    }

    public void smoothScrollTo(int position) {
        if (data.isEmpty()) {
            return;
        }
        int target = clampPosition(position) * itemHeight();
        scroller.forceFinished(true);
        scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY, 300);
        setScrollState(SCROLL_STATE_SCROLLING);
        removeCallbacks(flingRunnable);
        postOnAnimation(flingRunnable);
    }

    private void jumpTo(int position, boolean notify) {
        scroller.forceFinished(true);
        removeCallbacks(flingRunnable);
        boolean changed = position != currentPosition;
        currentPosition = position;
        scrollOffsetY = position * itemHeight();
        invalidate();
        if (notify && changed && onWheelChangedListener != null) {
            onWheelChangedListener.onWheelSelected(this, position);
        }
    }

    private int clampPosition(int position) {
        int size = data.size();
        if (size == 0) {
            return 0;
        }
        return cyclicEnabled ? Math.floorMod(position, size) : Math.max(0, Math.min(position, size - 1));
    }

    // ---------------------------------------------------------------- style

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setTextSize(float size) {
        textSize = size;
        requestLayout();
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
        requestLayout();
        invalidate();
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        invalidate();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        scrollOffsetY = currentPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getItemSpace() {
        return itemSpace;
    }

    public void setCyclicEnabled(boolean enabled) {
        cyclicEnabled = enabled;
        invalidate();
    }

    public boolean isCyclicEnabled() {
        return cyclicEnabled;
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
        invalidate();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setAtmosphericEnabled(boolean enabled) {
        atmosphericEnabled = enabled;
        invalidate();
    }

    /**
     * Only stored in this stub: onDraw here always draws flat rows and never reads the flag,
     * unlike the library's wheel, which draws its rows on a curve when it is on.
     */
    public void setCurvedEnabled(boolean enabled) {
        curvedEnabled = enabled;
        invalidate();
    }

    /**
     * Only stored in this stub, since no curve is ever drawn here, unlike the library's wheel,
     * which uses this spacing in its curved mode.
     */
    public void setCurvedIndicatorSpace(int space) {
        curvedIndicatorSpace = space;
        invalidate();
    }

    /**
     * Only stored in this stub: onMeasure here takes the width from maxWidthText or the widest
     * formatted item and never reads this flag, unlike the library's wheel, where it changes how
     * the width is measured.
     */
    public void setSameWidthEnabled(boolean enabled) {
        sameWidthEnabled = enabled;
        requestLayout();
    }

    public void setMaxWidthText(String text) {
        maxWidthText = text;
        requestLayout();
    }

    public void setTextAlign(int align) {
        textAlign = align;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    // ---------------------------------------------------------------- measure and draw

    protected int itemHeight() {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(fm.descent - fm.ascent) + itemSpace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        float textWidth = 0;
        if (maxWidthText != null) {
            textWidth = paint.measureText(maxWidthText);
        } else {
            for (int i = 0; i < data.size(); i++) {
                textWidth = Math.max(textWidth, paint.measureText(formatItem(data.get(i))));
            }
        }
        int width = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        float centerY = (top + bottom) / 2f;
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(left, centerY - itemHeight / 2f, right, centerY + itemHeight / 2f, paint);
        }
        int size = data.size();
        if (size > 0) {
            float pos = scrollOffsetY / (float) itemHeight;
            int selected = Math.round(pos);
            int half = visibleItemCount / 2 + 1;
            for (int i = selected - half; i <= selected + half; i++) {
                if (!cyclicEnabled && (i < 0 || i >= size)) {
                    continue;
                }
                float y = centerY + (i - pos) * itemHeight;
                boolean isSelected = i == selected;
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(isSelected ? selectedTextSize : textSize);
                paint.setColor(isSelected ? selectedTextColor : textColor);
                paint.setFakeBoldText(isSelected && selectedTextBold);
                if (atmosphericEnabled && !isSelected) {
                    float distance = Math.abs(i - pos) / Math.max(1, half);
                    paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance)));
                }
                String text = formatItem(data.get(cyclicEnabled ? Math.floorMod(i, size) : i));
                float textWidth = paint.measureText(text);
                float x;
                switch (textAlign) {
                    case ALIGN_LEFT:
                        x = left;
                        break;
                    case ALIGN_RIGHT:
                        x = right - textWidth;
                        break;
                    default:
                        x = (left + right - textWidth) / 2f;
                        break;
                }
                Paint.FontMetrics fm = paint.getFontMetrics();
                float baseline = y - (fm.ascent + fm.descent) / 2f;
                canvas.save();
                canvas.clipRect(left, top, right, bottom);
                canvas.drawText(text, x, baseline, paint);
                canvas.restore();
            }
        }
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            paint.setStyle(Paint.Style.FILL);
            float half = indicatorSize / 2f;
            canvas.drawRect(left, centerY - itemHeight / 2f - half, right, centerY - itemHeight / 2f + half, paint);
            canvas.drawRect(left, centerY + itemHeight / 2f - half, right, centerY + itemHeight / 2f + half, paint);
        }
    }

    // ---------------------------------------------------------------- touch

    private int minScroll() {
        return cyclicEnabled ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        return cyclicEnabled ? Integer.MAX_VALUE / 2 : Math.max(0, (data.size() - 1) * itemHeight());
    }

    private void setScrollOffset(int offset) {
        int clamped = Math.max(minScroll(), Math.min(offset, maxScroll()));
        if (clamped != scrollOffsetY) {
            scrollOffsetY = clamped;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrolled(this, clamped);
            }
            invalidate();
        }
    }

    private void setScrollState(int state) {
        if (state != scrollState) {
            scrollState = state;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrollStateChanged(this, state);
            }
        }
    }

    /** Moves to the nearest row; returns true while that takes an animation. */
    private boolean settle() {
        int itemHeight = itemHeight();
        if (data.isEmpty()) {
            return false;
        }
        int nearest = Math.round(scrollOffsetY / (float) itemHeight);
        int target = nearest * itemHeight;
        if (target != scrollOffsetY) {
            scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY, 150);
            setScrollState(SCROLL_STATE_SCROLLING);
            postOnAnimation(flingRunnable);
            return true;
        }
        int position = clampPosition(nearest);
        if (cyclicEnabled) {
            scrollOffsetY = position * itemHeight;
        }
        if (position != currentPosition) {
            currentPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, position);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                removeCallbacks(flingRunnable);
                downY = lastTouchY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    setScrollOffset(scrollOffsetY + Math.round(lastTouchY - y));
                }
                lastTouchY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (dragging) {
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) tracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, scrollOffsetY, 0, -velocity, 0, 0, minScroll(), maxScroll());
                        int itemHeight = itemHeight();
                        int finalY = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                        scroller.setFinalY(Math.max(minScroll(), Math.min(finalY, maxScroll())));
                        setScrollState(SCROLL_STATE_SCROLLING);
                        postOnAnimation(flingRunnable);
                    } else if (!settle()) {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap above or below the middle row selects the row tapped
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    if (rows != 0) {
                        smoothScrollTo(currentPosition + rows);
                    }
                    performClick();
                }
                dragging = false;
                tracker.recycle();
                tracker = null;
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
