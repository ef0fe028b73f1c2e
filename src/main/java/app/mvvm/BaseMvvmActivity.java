/*
 * Base activity that inflates a data-binding layout, gets its ViewModel from ViewModelProvider
 * using the shared ViewModelFactory, and passes the activity lifecycle on to that ViewModel.
 * onCreate runs setup in a fixed order: content view, ViewModel creation and lifecycle
 * registration, binding variables, LiveData observers, intent extras as arguments, the overridable
 * init hooks, and finally initModel and onAttachActivity. String events from the ViewModel go to
 * dispatchEvent and event beans go to handleEvent. Resume, pause and activity results are
 * forwarded to the ViewModel, and isFirstResume separates the first resume from later ones.
 */
package app.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.basepage.BaseHeaderActivity;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.velvoria.android.ibase.bean.ViewModelEventBean;
import com.velvoria.android.ibase.mvvm.BaseViewModel;

import app.util.ScreenUtils;

import com.hs.niujuke.android.BR;
import com.hs.niujuke.android.R;

/**
 * des: Activity
 */
public abstract class BaseMvvmActivity<BINDING extends ViewDataBinding, VIEWMODEL extends BaseViewModel<?, ?>> extends BaseHeaderActivity {
    /**
     * Inflated once in onCreate; if it is already non-null when onCreate runs, onCreate returns
     * right after onInitActivity and skips all setup.
     */
    public BINDING binding;

    /**
     * Assigned in onCreate from createViewModel; every forwarding method null-checks it, so hooks
     * that run before onCreate sets it see null.
     */
    public VIEWMODEL viewModel;

    /**
     * Captured from the launching intent in onCreate before the init hooks run, and also passed to
     * viewModel.setArguments; null before onCreate or when the intent carries no extras.
     */
    public Bundle extras;

    /**
     * Stays true until handleResume has run once, so exactly one resume reaches onFirstResumed and
     * every later one reaches onResumed.
     */
    public boolean isFirstResume = true;

    public final BINDING getBinding() {
        return this.binding;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final VIEWMODEL getViewModel() {
        return this.viewModel;
    }

    /**
     * Passed to ViewModelProvider in createViewModel; ViewModelFactory decides how an instance of
     * this class is built.
     */
    public abstract Class<VIEWMODEL> getViewModelClass();

    /**
     * layout layout_id
     */
    public abstract int getLayoutId();

    /**
     * @param eventId String eventID
     */
    public final void dispatchEvent(String eventId) {
        // Asks the ViewModel for its UiActionHandler and lets it act on this activity with the
        // event id; any Throwable from the lookup or the dispatch is caught here, so a failing
        // event does not propagate out of the LiveData observer that calls this.
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            try {
                UiActionHandler e = viewModel.getEvent();
                if (e != null) {
                    e.dispatchActivity(this, eventId);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Called from onCreate after the binding, ViewModel and extras are ready; the status bar view
     * is resized only after immersion is set up.
     */
    public void initPage() {
        /*初始化沉浸式*/
        initImmersionBar();
        /*动态调整header高度*/
        adjustTitleBarHeight();
        /*实例化控件*/
        initView();
    }

    /*初始化沉浸式*/
    public void initImmersionBar() {
        // Applies the barColor resource to both system bars, turns on automatic dark status-bar
        // icons and dark navigation icons, and leaves keyboard adjustment off.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.barColor)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.barColor)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    /**
     * Empty hook called from onCreate after initPage and before initListener; subclasses override
     * it.
     */
    public void initData() {
    }

    public void selectPagerItem() {
    }

    public void initListener() {
    }

    public void initObserver() {
    }

    /**
     * Runs first in onCreate, before the layout is inflated, so binding and viewModel are still
     * null inside it.
     */
    public void onInitActivity() {
    }

    public boolean enableSwipeBack() {
        return true;
    }

    public boolean isImmersive() {
        return false;
    }

    /**
     * The provider is scoped to this activity, so a configuration change gets back the same
     * ViewModel instance instead of a new one.
     */
    public final VIEWMODEL createViewModel() {
        return new ViewModelProvider(this, ViewModelFactory.getInstance())
                .get(getViewModelClass());
    }

    /**
     * Sets the height of the view with id statusBarView to the system status bar height. Both
     * lookups find the same view, so its own layout params are edited and then set back on it so
     * that a layout pass happens; layouts without that id are left unchanged.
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
     * Called from onPause only when the activity is finishing: tells the ViewModel first, then
     * clears Glide's memory cache.
     */
    public final void releaseResources() {
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onFinishing();
        }
        Glide.get(this).clearMemory();
    }

    /**
     * Reached from handleResume on the first resume only; it tells the ViewModel it is attached.
     */
    public void onFirstResumed() {
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onAttached();
        }
    }

    /**
     * Called from onPause on every pause, finishing or not.
     */
    public void onPaused() {
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onDetached();
        }
    }

    /**
     * Reached on every resume after the first; it asks the ViewModel to load its data again.
     */
    public void onResumed() {
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onInitData();
        }
    }

    /**
     * onViewReady runs on every resume, before the branch. For example, the first resume calls
     * onViewReady and then onAttached, and the second calls onViewReady and then onInitData.
     */
    public final void handleResume() {
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onViewReady();
        }
        if (isFirstResume) {
            onFirstResumed();
        } else {
            onResumed();
        }
        isFirstResume = false;
    }

    /**
     * @param vb ViewModelEventBean
     */
    public void handleEvent(ViewModelEventBean vb) {

    }

    /**
     * The ViewModel gets the result before the superclass does.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        VIEWMODEL viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.onActivityResult(this, requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the early return, so it runs on every onCreate, including the ones that skip
        // setup.
        onInitActivity();
        if (binding != null) {
            return;
        }
        // Inflates the layout and sets it as content; the binding must exist before the variables
        // below are set on it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        if (viewModel != null) {
            // Makes the ViewModel a lifecycle observer of this activity so it receives the
            // activity's lifecycle events.
            getLifecycle().addObserver(viewModel);
        }
        if (binding != null) {
            // The same ViewModel is bound under both viewModel and vm so layouts can use either
            // name.
            binding.setVariable(BR.viewModel, viewModel);
        }
        if (binding != null) {
            binding.setVariable(BR.vm, viewModel);
            binding.setVariable(BR.activity, this);
        }
        if (binding != null) {
            // Applies the bindings now, so the views show ViewModel values before the init hooks
            // run.
            binding.executePendingBindings();
        }
        VIEWMODEL viewModel1 = getViewModel();
        if (viewModel1 != null) {
            LiveData<String> dispatchEventLiveData = viewModel1.getEventLiveData();
            if (dispatchEventLiveData != null) {
                // Both observers use this activity as lifecycle owner, so events are delivered
                // only while it is at least started.
                dispatchEventLiveData.observe(this, s -> dispatchEvent(s));
            }
        }
        VIEWMODEL viewModel2 = getViewModel();
        if (viewModel2 != null) {
            LiveData<ViewModelEventBean> messageLiveData = viewModel2.getMessageLiveData();
            if (messageLiveData != null) {
                messageLiveData.observe(this, vb -> handleEvent(vb));
            }
        }
        // Read before initPage so that every init hook can use getExtras.
        this.extras = getIntent().getExtras();
        if (viewModel != null) {
            viewModel.setArguments(this.extras);
        }
        initPage();
        initData();
        initListener();
        initObserver();
        // initModel runs after the subclass hooks have registered their listeners and observers;
        // onAttachActivity is the last step.
        if (viewModel != null) {
            viewModel.initModel();
        }
        if (viewModel != null) {
            viewModel.onAttachActivity(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onPaused();
        // Resources are released only when the pause is part of finishing, not when the activity
        // is just going to the background.
        if (isFinishing()) {
            releaseResources();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handleResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts and stops this activity's Glide requests together with its visible lifecycle.
        Glide.with(this).onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Glide.with(this).onStop();
    }
}
