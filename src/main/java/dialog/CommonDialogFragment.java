/*
 * Builds a configurable dialog fragment whose settings are public fields, usually filled through
 * the nested Builder and the static setters it calls, and then shown through a fragment
 * transaction. The fields are read at different lifecycle points: styleResId in onCreate, layoutId
 * and layoutType when the base class inflates the layout, texts and listeners in onBindView, and
 * size, gravity, offsets, animation and dimming in onStart. Title, button and close clicks run the
 * configured listeners and then dismiss. onDismiss notifies the view model and then the dismiss
 * callback, so settings must be in place before the fragment is shown to take effect.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.velvoria.android.ibase.dialog.DialogViewModel;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import com.hs.niujuke.android.R;

import ui.base.BaseActivity;
import util.CheckUtils;

/**
 * 描述：通用弹窗
 */
public class CommonDialogFragment extends IBaseDialogFragment<ViewDataBinding> {

    /**
     * 布局文件
     */
    public Integer layoutId = 0;

    /**
     * 布局样式一
     */
    protected static final int LAYOUT_TYPE_0 = 0;
    /**
     * 布局样式二
     */
    protected static final int LAYOUT_TYPE_1 = 1;
    /**
     * 布局样式三
     */
    protected static final int LAYOUT_TYPE_2 = 2;
    /**
     * 布局样式四
     */
    protected static final int LAYOUT_TYPE_3 = 3;
    /**
     * 布局样式五
     */
    protected static final int LAYOUT_TYPE_5 = 5;

    /**
     * Only consulted when layoutId is 0; a value matching none of the constants falls back to
     * dialog_common in getLayoutId.
     */
    public int layoutType = LAYOUT_TYPE_0;

    /**
     * 标题相关设置
     */
    public Class<? extends IBaseDialogViewModel> viewModelClass = null;//自定义的ViewModel
    public String titleText = null;//对话框标题
    public String messageText = null;//对话框message
    public int iconResource = 0;//对话框图标
    /**
     * onBindView applies this whenever the layout has an icon view, so setting iconResource alone
     * still leaves the icon hidden.
     */
    public int iconVisibility = View.GONE;//对话框图标的显示隐藏
    public String extraText = null;//对话框Extra文字
    public String leftButtonText = null;//左边按钮文字
    public String rightButtonText = null;//右边按钮
    public View.OnClickListener leftButtonListener = null;//左边按钮事件监听
    public View.OnClickListener rightButtonListener = null;//右边按钮事件监听
    public View.OnClickListener titleClickListener = null;//标题点击事件监听
    /**
     * titleClickListener is attached only when this is true; otherwise title taps do nothing and
     * do not dismiss.
     */
    public Boolean titleClickable = false;//标题是否可以点击
    public int titleColor;//标题颜色
    public int messageColor;//message颜色
    /**
     * When true, onStart sets dimAmount to 0 while keeping FLAG_DIM_BEHIND, so the content behind
     * the dialog is not darkened.
     */
    public Boolean dimBackground = false;//去除背景变暗
    /**
     * Read once in onCreate through setStyle, so it must be set before the fragment is added.
     */
    public Integer styleResId = R.style.DefaultDialog;//显示风格

    /**
     * 行为控制
     */
    //确定是否可以通过按“返回”按钮取消此Dialog。注意，这只会使对话框可以取消，但是不会自动取消（调用Dialog.dismiss()）对话框。
    public Boolean cancelable = true;
    //通过设置这个属性，可以控制用户点击外部时否允许取消窗体，默认是false
    public Boolean canceledOnTouchOutside = false;
    //设置全屏
    public Boolean fullScreen = false;
    //为false时，高度会减去底部导航栏的高度
    public Boolean ignoreNavigationBar = false;
    //高
    public Integer height = 0;
    //高度占屏幕高的比例
    public Double heightRatio = 0.0;

    /**
     * window的内容对齐位置
     */
    public Integer windowGravity = Gravity.CENTER;
    /**
     * 弹框text的内容对齐位置
     */
    public Integer textGravity = Gravity.CENTER;
    /**
     * 宽度占屏幕宽的比例
     */
    public Double widthRatio = 0.0;
    /**
     * 是否启用Html
     */
    public boolean htmlEnabled = false;
    /**
     * View已创建监听器
     */
    public ViewCreatedListener viewCreatedListener = null;
    /**
     * 弹窗消失回调
     */
    public DismissCallback dismissCallback = null;

    /**
     * 动画
     */
    public Integer animationResId = null;

    /**
     * 在x轴的偏移量，正数向右偏移
     */
    public Integer xOffset = 0;
    /**
     * 在y轴的偏移量，正数向下偏移
     */
    public Integer yOffset = 0;

    /**
     * 以下是View
     */
    public TextView titleView = null;
    /**
     * Filled by onBindView from fixed ids in whichever layout getLayoutId picked; any of them
     * stays null when that layout lacks the id.
     */
    public TextView messageView = null;
    public TextView extraView = null;
    public View leftButtonView = null;
    public View rightButtonView = null;
    public View closeButton = null;
    public ImageView iconView = null;

    /**
     * The framework recreates fragments through a no-argument constructor, so configuration that
     * lives only in these fields is not restored after recreation.
     */
    public CommonDialogFragment() {
    }

    //确定是否可以通过按“返回”按钮取消此Dialog。注意，这只会使对话框可以取消，但是不会自动取消（调用dismiss()）对话框。
    public static Boolean setCancelable(CommonDialogFragment commonDialog, Boolean cancelable) {
        // Each static setter writes one field of the given instance and returns the argument
        // unchanged; the Builder calls them and discards the result.
        commonDialog.cancelable = cancelable;
        return cancelable;
    }

    //通过设置这个属性，可以控制用户点击外部时否允许取消窗体
    public static Boolean setCanceledOnTouchOutside2(CommonDialogFragment commonDialog, Boolean cancelable) {
        // The stored flag is pushed to the real Dialog in onStart, not here.
        commonDialog.canceledOnTouchOutside = cancelable;
        return cancelable;
    }

    //Message
    public static String setMessageText(CommonDialogFragment commonDialog, String message) {
        commonDialog.messageText = message;
        return message;
    }

    //Message Gravity
    public static Integer setTextGravity(CommonDialogFragment commonDialog, Integer textGravity) {
        commonDialog.textGravity = textGravity;
        return textGravity;
    }

    //固定窗口的显示对齐的位置
    public static Integer setWindowGravity(CommonDialogFragment commonDialog, Integer windowGravity) {
        commonDialog.windowGravity = windowGravity;
        return windowGravity;
    }

    //高度比例
    public static Double setHeightRatio(CommonDialogFragment commonDialog, Double heightRatio) {
        commonDialog.heightRatio = heightRatio;
        return heightRatio;
    }

    //布局ID
    public static Integer setLayoutId(CommonDialogFragment commonDialog, Integer layoutId) {
        commonDialog.layoutId = layoutId;
        return layoutId;
    }

    //弹窗布局类型
    public static int setLayoutType(CommonDialogFragment commonDialog, int layoutType) {
        // Has no effect when a non-zero layoutId is also set, because getLayoutId checks layoutId
        // first.
        commonDialog.layoutType = layoutType;
        return layoutType;
    }

    //弹窗标题内容
    public static String setTitleText(CommonDialogFragment commonDialog, String titleText) {
        commonDialog.titleText = titleText;
        return titleText;
    }

    //弹窗标题颜色
    public static int setTitleColor(CommonDialogFragment commonDialog, int titleColor) {
        commonDialog.titleColor = titleColor;
        return titleColor;
    }

    //弹窗内容颜色
    public static int setMessageColor(CommonDialogFragment commonDialog, int messageColor) {
        commonDialog.messageColor = messageColor;
        return messageColor;
    }

    public static Double setWidthRatio(CommonDialogFragment commonDialog, Double widthRatio) {
        commonDialog.widthRatio = widthRatio;
        return widthRatio;
    }

    public static boolean setHtmlEnabled(CommonDialogFragment commonDialog, boolean htmlEnabled) {
        commonDialog.htmlEnabled = htmlEnabled;
        return htmlEnabled;
    }

    public static String setLeftButtonText(CommonDialogFragment commonDialog, String leftButtonText) {
        commonDialog.leftButtonText = leftButtonText;
        return leftButtonText;
    }

    public static View.OnClickListener setLeftButtonListener(CommonDialogFragment commonDialog, View.OnClickListener listener) {
        commonDialog.leftButtonListener = listener;
        return listener;
    }

    public static String setRightButtonText(CommonDialogFragment commonDialog, String rightButtonText) {
        commonDialog.rightButtonText = rightButtonText;
        return rightButtonText;
    }

    public static View.OnClickListener setRightButtonListener(CommonDialogFragment commonDialog, View.OnClickListener listener) {
        commonDialog.rightButtonListener = listener;
        return listener;
    }

    public static DismissCallback setDismissCallback(CommonDialogFragment commonDialog, DismissCallback dismissCallback) {
        commonDialog.dismissCallback = dismissCallback;
        return dismissCallback;
    }

    /**
     * The caller's listener runs while the dialog is still showing; dismiss then leads to
     * onDismiss, which notifies the view model and the dismiss callback.
     */
    private void onLeftButtonClick(View view) {
        if (leftButtonListener != null) {
            leftButtonListener.onClick(view);
        }
        dismiss();
    }

    private void onRightButtonClick(View view) {
        // The view model hears the click before the caller's listener, and both run before
        // dismissal.
        if (viewModel != null) {
            viewModel.onRightButtonClick(view);
        }
        if (rightButtonListener != null) {
            rightButtonListener.onClick(view);
        }
        dismiss();
    }

    private void onTitleClick(View view) {
        if (titleClickListener != null) {
            titleClickListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Only dismisses; no listener is involved.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be shown even after the activity has saved its
        // state, without an IllegalStateException, but the added fragment can then be lost if that
        // state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * 这个方法在onViewCreated方法中调用
     * 根据上面相关的设置绑定view
     */
    @Override
    public void onBindView(View view, Bundle savedInstanceState) {
        // Called from the base onViewCreated after the layout is inflated, so these lookups run
        // against the chosen layout.
        titleView = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.message);
        extraView = view.findViewById(R.id.extra);
        leftButtonView = view.findViewById(R.id.left_button);
        rightButtonView = view.findViewById(R.id.right_button);
        closeButton = view.findViewById(R.id.close);
        iconView = view.findViewById(R.id.icon);

        // The title is checked only for null, so an empty string clears the layout's text, whereas
        // message, extra and button texts are skipped when CheckUtils reports them empty and keep
        // the layout's own text.
        if (titleText != null && titleView != null) {
            titleView.setText(htmlEnabled ? Html.fromHtml(titleText) : titleText);
        }

        if (!CheckUtils.isEmpty(messageText) && !CheckUtils.isNull(messageView)) {
            messageView.setText(htmlEnabled ? Html.fromHtml(messageText) : messageText);
            if (htmlEnabled) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());    // 设置超链接可以打开网页
            }
        }

        if (!CheckUtils.isEmpty(extraText) && !CheckUtils.isNull(extraView)) {
            extraView.setText(htmlEnabled ? Html.fromHtml(extraText) : extraText);
            if (htmlEnabled) {
                extraView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        // CENTER is the default, so only a changed value is applied; the layout's own gravity is
        // kept otherwise.
        if (textGravity != Gravity.CENTER) {
            messageView.setGravity(textGravity);
        }

        // Text is set only when the button view is a TextView; other view types keep their content
        // but still get the click handler below.
        if (!CheckUtils.isEmpty(leftButtonText) && leftButtonView instanceof TextView) {
            ((TextView) leftButtonView).setText(leftButtonText);
        }

        if (!CheckUtils.isEmpty(rightButtonText) && rightButtonView instanceof TextView) {
            ((TextView) rightButtonView).setText(rightButtonText);
        }

        if (iconResource != 0 && iconView != null) {
            iconView.setImageResource(iconResource);
        }

        if (iconView != null) {
            iconView.setVisibility(iconVisibility);
        }

        //左边按钮的点击事件
        if (!CheckUtils.isNull(leftButtonView)) {
            // The handler is attached even when no listener is configured, so every button present
            // in the layout dismisses the dialog.
            leftButtonView.setOnClickListener(v -> onLeftButtonClick(v));
        }

        //右边按钮的事件
        if (!CheckUtils.isNull(rightButtonView)) {
            rightButtonView.setOnClickListener(v -> onRightButtonClick(v));
        }

        //标题单击事件
        if (!CheckUtils.isNull(titleView) && titleClickable) {
            titleView.setOnClickListener(v -> onTitleClick(v));
        }

        //关闭按钮
        if (!CheckUtils.isNull(closeButton)) {
            closeButton.setOnClickListener(v -> onCloseClick(v));
        }

        // Runs last so the caller receives views that are already filled and wired and can
        // override any of them.
        if (viewCreatedListener != null) {
            viewCreatedListener.onViewCreated(view);
        }
    }

    @Override
    public Boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public Integer getLayoutId() {
        //控制布局
        if (layoutId != 0) {
            return layoutId;
        } else {
            if (layoutType == LAYOUT_TYPE_0) {
                return R.layout.dialog_common_type_0;
            } else if (layoutType == LAYOUT_TYPE_1) {
                return R.layout.dialog_common_type_1;
            } else if (layoutType == LAYOUT_TYPE_2) {
                return R.layout.dialog_common_type_2;
            } else if (layoutType == LAYOUT_TYPE_3) {
                return R.layout.dialog_common_type_3;
            } else if (layoutType == LAYOUT_TYPE_5) {
                return R.layout.dialog_common_type_5;
            }
            return R.layout.dialog_common;
        }
    }

    @Override
    public IBaseDialogViewModel createViewModel() {
        //创建控制dialog数据逻辑的viewModel，未指定时使用默认的DialogViewModel
        if (viewModelClass != null) {
            // NewInstanceFactory builds the class through its no-argument constructor, and the
            // provider is scoped to this fragment, so repeated calls return the same instance.
            return new ViewModelProvider(this, ViewModelProvider.NewInstanceFactory.getInstance()).get(viewModelClass);
        } else {
            return new ViewModelProvider(this, ViewModelProvider.NewInstanceFactory.getInstance()).get(DialogViewModel.class);
        }
    }

    /**
     * 获取导航栏高度
     */
    public final Integer getNavigationBarHeight() {
        // Reads the platform dimen navigation_bar_height from system resources; onStart subtracts
        // it from ratio-based heights unless ignoreNavigationBar is set.
        Resources resources = getResources();
        resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the Dialog is created, which happens after onCreate, so
        // styleResId changes made later are ignored.
        setStyle(STYLE_NORMAL, styleResId);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The view model is notified before dismissCallback, so the caller's callback sees any
        // state the view model settled on dismissal.
        super.onDismiss(dialog);

        //dialog消失时通知viewModel
        viewModel.onDismiss();

        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    @Override
    public void onStart() {
        // super.onStart assigns window, screenWidth and screenHeight, which everything below
        // depends on, so it has to come first.
        super.onStart();
        // Reapplied on every start, so changes to these two fields between starts take effect the
        // next time the dialog starts.
        requireDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);

        //设置矩形宽高
        if (widthRatio == 0 && heightRatio == 0) {
            //未设置宽高比例，包裹着这个view
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        //设置了heightRatio
        if (widthRatio == 0 && heightRatio != 0) {
            // E.g. heightRatio 0.5 on a 2000-pixel screen with a 100-pixel navigation bar gives
            // 1000 - 100 = 900 pixels, with width wrapping content.
            Double customHeight = heightRatio * screenHeight;
            if (!ignoreNavigationBar) {
                customHeight -= getNavigationBarHeight();
            }
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, customHeight.intValue());
        }

        // Width only: e.g. widthRatio 0.8 on a 1080-pixel-wide screen gives 864 pixels, with
        // height wrapping content.
        if (widthRatio != 0 && heightRatio == 0) {
            Double customWidth = widthRatio * screenWidth;
            window.setLayout(customWidth.intValue(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Both ratios set: width and height are each derived as above, and the navigation bar is
        // subtracted only from the height.
        if (widthRatio != 0 && heightRatio != 0) {
            Double customWidth = widthRatio * screenWidth;
            Double customHeight = heightRatio * screenHeight;
            if (!ignoreNavigationBar) {
                customHeight -= getNavigationBarHeight();
            }
            window.setLayout(customWidth.intValue(), customHeight.intValue());
        }

        // Runs after the ratio branches, so a fixed height replaces any ratio height; e.g. height
        // 600 with widthRatio 0.8 on 1080 pixels gives 864 x 600.
        if (height != 0) {
            Double customWidth = widthRatio * screenWidth;
            window.setLayout(widthRatio != 0 ? customWidth.intValue() : ViewGroup.LayoutParams.WRAP_CONTENT, height);
        }

        //对齐方式
        window.setGravity(windowGravity);

        //调整偏移
        WindowManager.LayoutParams params = window.getAttributes();
        // Offsets are measured from the position given by windowGravity and are written only when
        // at least one is non-zero.
        if (xOffset != 0 || yOffset != 0) {
            params.x = xOffset;
            params.y = yOffset;
            window.setAttributes(params);
        }

        // Null keeps the animation that comes with the dialog style.
        if (animationResId != null) {
            //进入和退出的动画
            window.setWindowAnimations(animationResId);
        }

        //dim透明度
        if (dimBackground) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.0f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 通用弹框构造器
     */
    public static class Builder {
        /**
         * Each Builder owns a single dialog created with the builder; every call configures that
         * instance, and showDialog and show return it, so showing twice from one builder reuses
         * the same fragment.
         */
        public CommonDialogFragment dialog = new CommonDialogFragment();

        public Activity activity;

        public Builder() {
        }

        /**
         * The stored activity is used only by showDialog; show takes its own activity argument
         * instead.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        // 供外部调用，设置传递值
        public Builder withArguments(Bundle arguments) {
            // These arguments reach the view model through setArguments in the base onViewCreated.
            dialog.setArguments(arguments);
            return this;
        }


        public Builder cancelable(boolean cancelable) {
            setCancelable(dialog, cancelable);
            return this;
        }

        public Builder canceledOnTouchOutside(boolean cancelable) {
            setCanceledOnTouchOutside2(dialog, cancelable);
            return this;
        }

        public Builder messageText(String messageText) {
            setMessageText(dialog, messageText);
            return this;
        }

        public Builder textGravity(int textGravity) {
            setTextGravity(dialog, textGravity);
            return this;
        }

        public Builder windowGravity(int windowGravity) {
            setWindowGravity(dialog, windowGravity);
            return this;
        }

        public Builder heightRatio(double heightRatio) {
            setHeightRatio(dialog, heightRatio);
            return this;
        }

        public Builder htmlEnabled(boolean isEnable) {
            setHtmlEnabled(dialog, isEnable);
            return this;
        }

        public Builder layoutId(int layoutId) {
            setLayoutId(dialog, layoutId);
            return this;
        }

        public Builder leftButton(View.OnClickListener listener) {
            // The one-argument overloads pass null for the other field, and the two-argument form
            // overwrites both, so the last call wins: leftButtonText("OK") followed by
            // leftButton(listener) leaves the text null and the layout's own label shows.
            return leftButton(null, listener);
        }

        public Builder leftButtonText(String leftButtonText) {
            return leftButton(leftButtonText, null);
        }

        public Builder leftButton(String leftButtonText, View.OnClickListener listener) {
            setLeftButtonText(dialog, leftButtonText);
            setLeftButtonListener(dialog, listener);
            return this;
        }

        public Builder dismissCallback(DismissCallback dismissCallback) {
            setDismissCallback(dialog, dismissCallback);
            return this;
        }

        /**
         * Same overwrite rule as the left button: rightButton(listener) resets rightButtonText to
         * null.
         */
        public Builder rightButton(View.OnClickListener listener) {
            return rightButton(null, listener);
        }

        public Builder rightButtonText(String rightButtonText) {
            return rightButton(rightButtonText, null);
        }

        public Builder rightButton(String rightButtonText, View.OnClickListener listener) {
            setRightButtonText(dialog, rightButtonText);
            setRightButtonListener(dialog, listener);
            return this;
        }

        public Builder titleColor(int titleColor) {
            setTitleColor(dialog, titleColor);
            return this;
        }

        public Builder messageColor(int messageColor) {
            setMessageColor(dialog, messageColor);
            return this;
        }

        public Builder titleText(String titleText) {
            setTitleText(dialog, titleText);
            return this;
        }

        public Builder layoutType(int layoutType) {
            setLayoutType(dialog, layoutType);
            return this;
        }

        public Builder viewModelClass(Class<? extends IBaseDialogViewModel> vmCls) {
            dialog.viewModelClass = vmCls;
            return this;
        }

        public Builder widthRatio(double widthRatio) {
            setWidthRatio(dialog, widthRatio);
            return this;
        }

        public CommonDialogFragment showDialog() {
            // Without an activity nothing is shown, but the configured dialog is still returned.
            if (CheckUtils.isNull(activity)) {
                Log.e("CommonDialogFragment", "activity为空");
                return dialog;
            }

            Log.i("Builder", dialog.getClass().getSimpleName());

            // Only a BaseActivity supplies the fragment manager; the tag is the simple class name,
            // so dialogs built here share that tag.
            if (activity instanceof BaseActivity) {
                dialog.show(((BaseActivity) activity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
            } else {
                Log.e("CommonDialogFragment", "activity格式不正确");
            }

            return dialog;
        }

        /**
         * Ignores the activity passed to the constructor and does not check for null; a null
         * argument simply fails the instanceof test and is logged.
         */
        public CommonDialogFragment show(Activity activity) {
            Log.i("Builder", dialog.getClass().getSimpleName());

            if (activity instanceof BaseActivity) {
                dialog.show(((BaseActivity) activity).getSupportFragmentManager(), dialog.getClass().getSimpleName());
            } else {
                Log.e("CommonDialogFragment", "activity格式不正确");
            }

            return dialog;
        }
    }

    /**
     * Receives the root view after onBindView has filled texts and attached click handlers.
     */
    public interface ViewCreatedListener {
        void onViewCreated(View view);
    }

    /**
     * Invoked from onDismiss after the view model's own onDismiss.
     */
    public interface DismissCallback {
        void onDismiss();
    }
}
