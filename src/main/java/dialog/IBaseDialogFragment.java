/*
 * Provides the data-binding and view-model plumbing for dialog fragments. onCreateView inflates
 * the subclass's layout once and caches the root, creates the view model, binds it under two
 * variable names and adds it as a lifecycle observer. onViewCreated then lets the subclass bind
 * its views before it hands the view model a weak reference, the arguments and event and
 * notification observers, and finally calls onShow. onStart records the dialog window and the real
 * screen size for subclasses to size against. A single LoadingDialog can be shown or hidden on top
 * of the fragment.
 */
package dialog;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.dialog.IBaseDialogViewModel;

import java.lang.ref.WeakReference;

import com.hs.niujuke.android.BR;

/**
 * 描述：封装dialog的基础功能
 * 主要提供给子类实现的方法
 */
public abstract class IBaseDialogFragment<Bind extends ViewDataBinding> extends DialogFragment {
    public Bind binding;
    //缓存的根view
    public View rootView;
    public IBaseDialogViewModel viewModel;

    //当前view对应的window
    public Window window;
    //屏幕宽高
    public Integer screenWidth = 0, screenHeight = 0;

    public LoadingDialog loadingDialog = null;

    public void showLoading(String message) {
        // Showing a dialog on a finishing or destroyed activity fails, so both states return
        // early; isDestroyed exists only from API 17.
        if (getActivity().isFinishing()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (getActivity().isDestroyed()) {
                return;
            }
        }
        // One LoadingDialog is created lazily and reused, with only its message changing between
        // calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), message);
        }
        loadingDialog.setMessage(message);

        try {
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 处理viewModel发出的消息
     */
    public static void dispatchMessage(IBaseDialogFragment dialog, String data) {
        dialog.showFragment(data);
    }

    /**
     * The view model's event string is treated as a class type for dispatchDialogFragment; any
     * Throwable it raises is logged rather than propagated.
     */
    public final void showFragment(String classType) {
        try {
            viewModel.getEvent().dispatchDialogFragment(this, classType);
        } catch (Throwable e) {
            Log.i("IBaseDialogFragment", e.getMessage());
        }
    }

    /**
     * 监听通知
     */
    public void observeNotifications() {
        // Observing with this fragment as lifecycle owner delivers "receive_notification" events
        // only while the fragment is active and removes the observer on destroy.
        LiveEventBus.get("receive_notification", Object.class).observe(this, this::onNotification);
    }

    //确定是否全屏
    public Boolean isFullScreen() {
        return false;
    }

    //获取布局文件的Id
    public abstract Integer getLayoutId();

    //创建viewModel，viewModel就是用来控制dialog数据逻辑，同时生命周期会随着dialog的生命周期变化
    public IBaseDialogViewModel createViewModel() {
        return null;
    }

    //控制逻辑
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //先读取缓存对象
        View rootView = this.rootView;

        // Returns the cached root when present, so the layout, binding and view model are created
        // only once per instance until onDestroy clears them.
        if (rootView != null) {
            return rootView;
        }

        //设置binding
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        //设置并绑定viewModel
        viewModel = createViewModel();
        if (viewModel != null) {
            // Set under both BR.viewModel and BR.vm so layouts that declare either variable name
            // get bound.
            binding.setVariable(BR.viewModel, viewModel);
            binding.setVariable(BR.vm, viewModel);
        }

        if (viewModel != null) {
            // As a lifecycle observer the view model receives this fragment's lifecycle callbacks.
            getLifecycle().addObserver(viewModel);//dialog增加viewModel生命周期观察者
        }

        rootView = binding.getRoot();
        //缓存view
        this.rootView = rootView;

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing rootView as well means a new onCreateView after destruction inflates from
        // scratch instead of reusing a stale view.
        viewModel = null;//把指向的内存对象置为null就可以被垃圾回收器回收
        binding = null;//把指向的内存对象置为null就可以被垃圾回收器回收
        rootView = null;
    }

    //启动的时候会调用这个方法
    @Override
    public void onStart() {
        super.onStart();

        // Subclass onStart overrides depend on window and the screen size fields set below, so
        // they must call super first.
        window = requireDialog().getWindow();

        //全屏时隐藏状态栏和导航栏
        if (isFullScreen()) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        //获取屏幕宽高
        DisplayMetrics metrics;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            metrics = new DisplayMetrics();
            // getRealMetrics includes system bar areas, so screenHeight here is the full display
            // height, not the usable height.
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = getResources().getDisplayMetrics();
        }

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public abstract void onBindView(View view, Bundle savedInstanceState);//由子类实现相关的view的数据绑定

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subclass binding runs first; everything after it dereferences viewModel, so
        // createViewModel must return non-null for any subclass that reaches this point.
        onBindView(view, savedInstanceState);

        //viewModel感知dialog,进行弹窗相关的操作
        viewModel.dialogReference = new WeakReference<>(this);
        viewModel.setArguments(getArguments());
        viewModel.initModel();
        // Event strings from the view model are routed through dispatchMessage, and observing with
        // this fragment stops delivery once it is destroyed.
        viewModel.getEventLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                dispatchMessage(IBaseDialogFragment.this, data);
            }
        });

        observeNotifications();

        // Called last, after arguments, initModel and observers are in place.
        viewModel.onShow();//通知viewModel弹窗已显示
    }

    private void onNotification(Object notification) {
        viewModel.onNotification(notification);
    }
}
