// Stand-in for androidx.fragment.app.Fragment (androidx.fragment is served only as an AAR that
// needs Android libraries that are not served). A fragment is moved through its states by its
// FragmentManager: attached and created, then its view is made by onCreateView and put into the
// container of its transaction, then started and resumed as far as its host (and the maximum
// lifecycle its transaction set) allow, and back down the same way. It is a LifecycleOwner
// (ON_CREATE after onCreate ... ON_DESTROY before onDestroy), a ViewModelStoreOwner whose store
// is cleared when it is destroyed, and has a view LifecycleOwner for the life of its view.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    static final int INITIALIZING = -1;
    static final int ATTACHED = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 5;
    static final int RESUMED = 7;

    int state = INITIALIZING;
    Bundle arguments;
    String tag;
    int fragmentId;
    int containerId;
    ViewGroup containerHint;
    boolean added;
    boolean removing;
    boolean detached;
    boolean hidden;
    boolean hiddenChanged;
    boolean userVisibleHint = true;
    boolean menuVisible = true;
    Lifecycle.State maxState = Lifecycle.State.RESUMED;

    FragmentActivity host;
    FragmentManager fragmentManager;
    Fragment parentFragment;
    FragmentManager childFragmentManager;
    ViewGroup container;
    View view;
    LayoutInflater layoutInflater;
    private final int contentLayoutId;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewLifecycleOwner viewLifecycleOwner;
    private ViewModelStore viewModelStore;
    private ViewModelProvider.Factory defaultFactory;

    public Fragment() {
        this(0);
    }

    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    // ---- identity and arguments ----

    public void setArguments(Bundle args) {
        if (fragmentManager != null && fragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public final String getTag() {
        return tag;
    }

    public final int getId() {
        return fragmentId;
    }

    // ---- host, context and managers ----

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Object getHost() {
        return host;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(host, this);
        }
        return childFragmentManager;
    }

    public final Fragment getParentFragment() {
        return parentFragment;
    }

    public final Fragment requireParentFragment() {
        if (parentFragment == null) {
            throw new IllegalStateException("Fragment " + this + " is not a child Fragment, it is directly attached to "
                    + (getContext() != null ? getContext() : "nothing"));
        }
        return parentFragment;
    }

    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    // ---- state queries ----

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isDetached() {
        return detached;
    }

    public final boolean isRemoving() {
        return removing;
    }

    public final boolean isResumed() {
        return state >= RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && !isHidden() && view != null && view.getWindowToken() != null
                && view.getVisibility() == View.VISIBLE;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    public void setMenuVisibility(boolean menuVisible) {
        this.menuVisible = menuVisible;
    }

    /**
     * The flag is dropped. The library's Fragment stores it and invalidates the host's options
     * menu.
     */
    public void setHasOptionsMenu(boolean hasMenu) {
    }

    // ---- view ----

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called "
                    + "before onCreateView().");
        }
        return view;
    }

    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = performGetLayoutInflater(null);
        }
        return layoutInflater;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Activity activity = requireActivity();
        // The returned inflater gets no factory from the child fragment manager. The library's
        // Fragment sets one on the inflater it returns, and that factory is what inflates fragment
        // and FragmentContainerView tags as child fragments.
        return activity.getLayoutInflater().cloneInContext(activity);
    }

    LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        layoutInflater = onGetLayoutInflater(savedInstanceState);
        return layoutInflater;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., "
                    + "before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    // ---- lifecycle owner / view model store owner ----

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            Application application = null;
            Context context = requireContext().getApplicationContext();
            if (context instanceof Application) {
                application = (Application) context;
            }
            // This is a plain AndroidViewModelFactory with no saved-state support. The application
            // is found only when the application context is itself an Application. The library
            // returns a SavedStateViewModelFactory built with the fragment's arguments.
            defaultFactory = new ViewModelProvider.AndroidViewModelFactory(application);
        }
        return defaultFactory;
    }

    // ---- callbacks for subclasses ----

    public void onAttach(Context context) {
        if (host != null) {
            onAttach((Activity) host);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
    }

    @Deprecated
    public void onAttachFragment(Fragment childFragment) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentLayoutId != 0) {
            return inflater.inflate(contentLayoutId, container, false);
        }
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Deprecated
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    // ---- steps the FragmentManager takes ----

    void performAttach() {
        state = ATTACHED;
        onAttach((Context) host);
        if (parentFragment != null) {
            parentFragment.onAttachFragment(this);
        }
    }

    void performCreate(Bundle savedInstanceState) {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        state = CREATED;
        onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (childFragmentManager != null) {
            childFragmentManager.dispatchCreate();
        }
    }

    void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;
        viewLifecycleOwner = new ViewLifecycleOwner();
        view = onCreateView(inflater, container, savedInstanceState);
        // No view-tree owners are set on the new view. The library's Fragment sets
        // ViewTreeLifecycleOwner, ViewTreeViewModelStoreOwner and ViewTreeSavedStateRegistryOwner
        // on a non-null view, so code inside the view tree can find them.
        if (view == null) {
            viewLifecycleOwner = null;
        }
    }

    void performViewCreated() {
        onViewCreated(view, null);
    }

    void performActivityCreated() {
        state = VIEW_CREATED;
        onActivityCreated(null);
        onViewStateRestored(null);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (childFragmentManager != null) {
            childFragmentManager.dispatchActivityCreated();
        }
    }

    void performStart() {
        if (childFragmentManager != null) {
            childFragmentManager.noteStateNotSaved();
            childFragmentManager.execPendingActions();
        }
        state = STARTED;
        onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        if (childFragmentManager != null) {
            childFragmentManager.dispatchStart();
        }
    }

    void performResume() {
        if (childFragmentManager != null) {
            childFragmentManager.noteStateNotSaved();
            childFragmentManager.execPendingActions();
        }
        state = RESUMED;
        onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        if (childFragmentManager != null) {
            childFragmentManager.dispatchResume();
        }
    }

    void performPause() {
        if (childFragmentManager != null) {
            childFragmentManager.dispatchPause();
        }
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        state = STARTED;
        onPause();
    }

    void performStop() {
        if (childFragmentManager != null) {
            childFragmentManager.dispatchStop();
        }
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        state = VIEW_CREATED;
        onStop();
    }

    void performDestroyView() {
        if (childFragmentManager != null) {
            childFragmentManager.dispatchDestroyView();
        }
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        state = CREATED;
        onDestroyView();
    }

    void clearView() {
        view = null;
        container = null;
        viewLifecycleOwner = null;
    }

    void performDestroy() {
        if (childFragmentManager != null) {
            childFragmentManager.dispatchDestroy();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        state = ATTACHED;
        onDestroy();
        // The store is cleared on every destroy, including a configuration change. In the library
        // a fragment's ViewModels survive a configuration change and are cleared only when the
        // fragment is destroyed for good.
        if (viewModelStore != null) {
            viewModelStore.clear();
            viewModelStore = null;
        }
    }

    void performDetach() {
        state = INITIALIZING;
        onDetach();
        layoutInflater = null;
        if (childFragmentManager != null) {
            childFragmentManager.dispatchDestroy();
            childFragmentManager = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('{').append(Integer.toHexString(System.identityHashCode(this))).append('}');
        if (fragmentId != 0) {
            sb.append(" id=0x").append(Integer.toHexString(fragmentId));
        }
        if (tag != null) {
            sb.append(" tag=").append(tag);
        }
        return sb.toString();
    }

    private final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
