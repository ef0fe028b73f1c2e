/*
 * Base fragment that inflates a data-binding layout in onCreateView, binds a ViewModel to it and
 * passes the fragment's visibility on to that ViewModel. By default the ViewModel is scoped to the
 * host activity, so fragments in that activity that use the same ViewModel class share one
 * instance. Lifecycle callbacks are forwarded to an ImmersionProxy, and the proxy's onVisible and
 * onInvisible calls, not resume, drive the ViewModel's attach, reload and detach calls. A binding
 * that already exists is reused on later onCreateView calls without running setup again. Also
 * provides a lazily created loading dialog that onPause dismisses.
 */
package app.mvvm;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import dialog.LoadingDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.velvoria.android.ibase.bean.ViewModelEventBean;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import app.util.ScreenUtils;

import com.gyf.immersionbar.components.ImmersionOwner;
import com.gyf.immersionbar.components.ImmersionProxy;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

/**
 * des: Fragment
 */
public abstract class BaseMvvmFragment<BINDING extends ViewDataBinding, VIEWMODEL extends BaseViewModel<?, ?>> extends Fragment implements ImmersionOwner {
    /**
     * Created on the first onCreateView and kept; later onCreateView calls return its root again
     * instead of inflating a new one.
     */
    public BINDING binding;

    /**
     * Obtained in onCreateView; every forwarding method null-checks it because onVisible or
     * onPause can run before it is set.
     */
    public VIEWMODEL viewModel;

    /**
     * Receives the lifecycle and visibility callbacks forwarded below, works out visibility from
     * them, and calls back this fragment's ImmersionOwner methods such as onVisible and
     * onInvisible.
     */
    public final ImmersionProxy lifecycleDelegate = new ImmersionProxy(this);

    /**
     * Created on the first showLoading call and reused after that; onPause and dismissLoading only
     * dismiss it and never clear it.
     */
    public LoadingDialog loadingDialog;

    /**
     * True until the first onVisible, which routes that call to onFirstResumed; every later
     * onVisible goes to onResumed.
     */
    public boolean firstVisible = true;

    /**
     * Read by child fragments in shouldDispatchVisible; it starts true, and this class only ever
     * assigns true to it.
     */
    public boolean parentVisible = true;

    /**
     * Copied from getArguments during the first onCreateView and passed on to the ViewModel.
     */
    public Bundle arguments;

    public final BINDING getBinding() {
        return this.binding;
    }

    public final VIEWMODEL getViewModel() {
        return this.viewModel;
    }

    public abstract Class<VIEWMODEL> getViewModelClass();

    public abstract int getLayoutId();

    /**
     * @param eventId String eventID
     */
    public final void dispatchEvent(String eventId) {
        // Lets the ViewModel's UiActionHandler act on this fragment with the event id; a Throwable
        // is logged at info level with its message, or with an empty string when the message is
        // null, and is not rethrown.
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            try {
                UiActionHandler e = viewModel.getEvent();
                if (e != null) {
                    e.dispatchFragment(this, eventId);
                }
            } catch (Throwable e) {
                Log.i("BaseMvvmFragment", e.getMessage() == null ? "" : e.getMessage());
            }
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        // Returns false to the proxy; this class instead calls initImmersionBar itself from
        // onVisible, when shouldDispatchVisible allows it.
        return false;
    }

    /**
     * Called from onCreateView after arguments are set; by default it only resizes the status bar
     * view.
     */
    public void initViews() {
        /*动态调整header高度*/
        adjustTitleBarHeight();

    }

    public void initData() {
    }

    public void selectPagerItem() {
    }

    public void initListener() {
    }

    public void initObserver() {
    }

    public final VIEWMODEL createViewModel() {
        ViewModelStoreOwner owner;
        // With sharing on, the activity is the store owner: two fragments in one activity that ask
        // for the same class get the same instance, and its state outlives either fragment.
        // requireActivity throws if the fragment is not attached.
        if (isShareActivityViewModel()) {
            owner = requireActivity();
        } else {
            owner = this;
        }
        return new ViewModelProvider(owner, ViewModelFactory.getInstance())
                .get(getViewModelClass());
    }

    /**
     * Called from onPause only when the host activity is finishing.
     */
    public final void releaseViewModel() {
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onFinishing();
        }
    }

    public void onFirstResumed() {
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onAttached();
        }
    }

    public void onResumed() {
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onInitData();
        }
    }

    /**
     * @param msg String
     */
    public final void showLoading(String msg) {
        // Shows nothing if the host activity is finishing, or, on API 17 and above where
        // isDestroyed exists, already destroyed.
        Activity activity = getActivity();
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Activity current = getActivity();
            if (current != null && current.isDestroyed()) {
                return;
            }
        }
        // The first message is given to the constructor; after that, setMessage updates the
        // message each time, so a reused dialog shows the latest text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), msg);
        }
        loadingDialog.setMessage(msg);
        try {
            // An exception from show is printed and not rethrown, so a failed show does not stop
            // the caller.
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissLoading() {
        // Dismisses only a dialog that is showing; a missing or hidden dialog is left alone.
        boolean isShowing = loadingDialog != null && loadingDialog.isShowing();
        if (isShowing) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    public void handleEvent(ViewModelEventBean bean) {
    }

    @Override
    public void onLazyBeforeView() {
    }

    @Override
    public void onVisible() {
        // Runs the same sequence as the activity's resume handling, but it is triggered by
        // visibility: onViewReady every time, then onAttached the first time and onInitData after
        // that.
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onViewReady();
        }
        if (firstVisible) {
            onFirstResumed();
        } else {
            onResumed();
        }
        firstVisible = false;
        // The immersion bar is set up after the ViewModel calls, and only when
        // shouldDispatchVisible returns true.
        if (shouldDispatchVisible()) {
            initImmersionBar();
        }
    }

    @Override
    public void onInvisible() {
        // Each time the proxy reports the fragment hidden, the ViewModel is told it is detached.
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onDetached();
        }
    }

    @Override
    public void initImmersionBar() {
        /*初始化沉浸式*/
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(getStatusBarColor())
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.barColor)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Each of these overrides calls super first and then forwards the same callback to the
        // proxy so it can track visibility.
        super.onActivityCreated(savedInstanceState);
        lifecycleDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleDelegate.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater it, ViewGroup parent, Bundle savedInstanceState) {
        /*ARouter免注解*/
        ARouter.getInstance().inject(this);
        // Reuse branch: the kept root is removed from any parent it still has so it can be
        // attached again, and none of the setup below runs a second time.
        if (binding != null) {
            ViewParent parentVp = null;
            if (binding != null) {
                View rootView = binding.getRoot();
                if (rootView != null) {
                    parentVp = rootView.getParent();
                }
                if (parentVp instanceof ViewGroup) {
                    ViewGroup viewGroup1 = (ViewGroup) parentVp;
                    if (viewGroup1 != null) {
                        viewGroup1.removeView(binding != null ? binding.getRoot() : null);
                    }
                }
            }
            return binding != null ? binding.getRoot() : null;
        } else {
            // attachToRoot is false because the fragment manager attaches the returned root
            // itself.
            binding = DataBindingUtil.inflate(it, getLayoutId(), parent, false);
            viewModel = createViewModel();
            if (viewModel != null) {
                // The ViewModel observes the fragment's own lifecycle, not the lifecycle of its
                // view.
                getLifecycle().addObserver(viewModel);
            }
            if (binding != null) {
                binding.setVariable(BR.viewModel, viewModel);
            }
            if (binding != null) {
                binding.setVariable(BR.vm, viewModel);
                // The fragment is bound under fragment, where the activity binds itself under
                // activity.
                binding.setVariable(BR.fragment, this);
            }
            if (binding != null) {
                binding.executePendingBindings();
            }
            BaseMvvmFragment baseMvvmFragment = this;
            VIEWMODEL viewModel1 = getViewModel();
            if (viewModel1 != null) {
                LiveData<String> dispatchEventLiveData = viewModel1.getEventLiveData();
                if (dispatchEventLiveData != null) {
                    // Both observers use the fragment as lifecycle owner and go through the static
                    // helpers to dispatchEvent and handleEvent.
                    dispatchEventLiveData.observe(this, s -> dispatchTypeEvent(baseMvvmFragment, s));
                }
            }
            VIEWMODEL viewModel2 = getViewModel();
            if (viewModel2 != null) {
                LiveData<ViewModelEventBean> messageLiveData = viewModel2.getMessageLiveData();
                if (messageLiveData != null) {
                    messageLiveData.observe(baseMvvmFragment, vb -> dispatchBeanEvent(baseMvvmFragment, vb));
                }
            }
            this.arguments = getArguments();
            if (viewModel != null) {
                viewModel.setArguments(this.arguments);
            }
            // Same order as the activity: the subclass hooks run first, then initModel, and
            // onAttachFragment comes last.
            initViews();
            initData();
            initListener();
            initObserver();
            if (viewModel != null) {
                viewModel.initModel();
            }
            if (viewModel != null) {
                viewModel.onAttachFragment(this);
            }
            return binding != null ? binding.getRoot() : null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleDelegate.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifecycleDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleDelegate.onPause();
        boolean bool = false;
        // getActivity can be null here, in which case this pause is treated as not finishing.
        if (getActivity() != null) {
            bool = getActivity().isFinishing();
        }
        if (bool) {
            releaseViewModel();
        }
        // A showing loading dialog is always dismissed on pause so that it does not stay open over
        // the paused fragment.
        boolean isShowing = loadingDialog != null && loadingDialog.isShowing();
        if (isShowing) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleDelegate.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts and stops this fragment's Glide requests together with its own start and stop.
        com.bumptech.glide.Glide.with(this).onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        com.bumptech.glide.Glide.with(this).onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards old-style pager visibility hints so the proxy can take them into account when
        // it works out visibility.
        lifecycleDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Whether the ViewModel is scoped to the host activity.
     */
    public boolean isShareActivityViewModel() {
        // Override to return false to scope the ViewModel to this fragment alone.
        return true;
    }

    /**
     * Color resource used for the status bar.
     */
    public int getStatusBarColor() {
        // Returned to initImmersionBar as the status bar color resource.
        return R.color.barColor;
    }

    /**
     * Returns false when the parent is a BaseMvvmFragment whose parentVisible is true, which
     * leaves the system bars to the parent. With the default true value, a child nested in such a
     * parent never sets up the bar, while a top-level fragment or one under another kind of parent
     * always does.
     */
    public boolean shouldDispatchVisible() {
        Fragment parentFragment;
        parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof BaseMvvmFragment) {
            boolean visible = ((BaseMvvmFragment) parentFragment).parentVisible;
            if (visible) {
                parentVisible = visible;
                return false;
            }
        }
        return true;
    }

    /**
     * Same resizing as in the activity: the statusBarView's own layout params get the status bar
     * height and are set back on it; layouts without that id are unchanged.
     */
    public final void adjustTitleBarHeight() {
        View titleBarView = null;
        View statusBarView = null;
        ViewGroup.LayoutParams params = null;
        if (binding != null) {
            View contentView = binding.getRoot();
            if (contentView != null) {
                statusBarView = contentView.findViewById(R.id.statusBarView);
            }
            if (statusBarView != null) {
                params = statusBarView.getLayoutParams();
            }
            if (params != null) {
                params.height = ScreenUtils.getStatusBarHeight();
            }
        }
        if (binding != null) {
            View contentView = binding.getRoot();
            if (contentView != null) {
                titleBarView = contentView.findViewById(R.id.statusBarView);
            }
        }
        if (titleBarView != null) {
            titleBarView.setLayoutParams(params);
        }
    }

    /**
     * Static helpers that the LiveData lambdas in onCreateView route through to the instance
     * methods.
     */
    public static final void dispatchTypeEvent(BaseMvvmFragment baseMvvmFragment, String s) {
        baseMvvmFragment.dispatchEvent(s);
    }

    public static final void dispatchBeanEvent(BaseMvvmFragment baseMvvmFragment, ViewModelEventBean viewModelEventBean) {
        baseMvvmFragment.handleEvent(viewModelEventBean);
    }

}
