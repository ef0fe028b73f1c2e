// Stand-in for androidx.fragment.app.FragmentManager (androidx.fragment is served only as an AAR
// that needs Android libraries that are not served). Keeps the fragments of one host (an activity,
// or a parent fragment for getChildFragmentManager) and moves each to the state its host allows:
// created with the host, given its view (into the container its transaction named, looked up in
// the activity or in the parent fragment's view) once the host's views exist, started and
// resumed with the host, limited by setMaxLifecycle, hidden or detached as its transaction says.
// commit() runs the transaction on the main looper's next turn, commitNow() at once. There is no
// back stack and no saving or restoring of fragments.
package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity activity;
    private final Fragment parent;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Fragments this manager holds, added or detached, in the order they were added. */
    private final List<Fragment> active = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private int curState;
    private boolean executing;
    private boolean execScheduled;
    private boolean stateSaved;
    private boolean destroyed;

    private final Runnable execCommit = new Runnable() {
        @Override
        public void run() {
            execScheduled = false;
            execPendingActions();
        }
    };

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
        this.curState = parent == null ? Fragment.INITIALIZING : parent.state;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Added fragments (not detached, not removed), in the order they were added. */
    public List<Fragment> getFragments() {
        List<Fragment> result = new ArrayList<>();
        for (Fragment fragment : active) {
            if (fragment.added) {
                result.add(fragment);
            }
        }
        return Collections.unmodifiableList(result);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment fragment = active.get(i);
            if (fragment.added && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment fragment = active.get(i);
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment fragment = active.get(i);
            if (fragment.added && fragment.fragmentId == id) {
                return fragment;
            }
        }
        for (int i = active.size() - 1; i >= 0; i--) {
            Fragment fragment = active.get(i);
            if (fragment.fragmentId == id) {
                return fragment;
            }
        }
        return null;
    }

    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    /** The back stack is not kept here: always 0. */
    public int getBackStackEntryCount() {
        return 0;
    }

    // ---- transactions ----

    void enqueue(FragmentTransaction transaction, boolean allowStateLoss) {
        if (!allowStateLoss) {
            checkStateLoss();
        }
        if (destroyed) {
            if (allowStateLoss) {
                return;
            }
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        pending.add(transaction);
        if (!execScheduled) {
            execScheduled = true;
            handler.post(execCommit);
        }
    }

    void execSingle(FragmentTransaction transaction, boolean allowStateLoss) {
        if (!allowStateLoss) {
            checkStateLoss();
        }
        if (destroyed) {
            if (allowStateLoss) {
                return;
            }
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        // The library's commitNow throws IllegalStateException when called while another
        // transaction is executing. This stub queues the transaction instead.
        if (executing) {
            // a transaction started from inside another one's callbacks runs right after it
            pending.add(transaction);
            return;
        }
        executing = true;
        try {
            run(transaction);
            // Transactions already queued by commit() also run here. The library's commitNow runs
            // only its own transaction and leaves the queued ones to their scheduled turn.
            drainPending();
        } finally {
            executing = false;
        }
    }

    boolean execPendingActions() {
        // A call made while a transaction runs returns false here. The library's
        // executePendingTransactions throws in that case, and it also throws when called off the
        // host's main thread.
        if (executing || pending.isEmpty()) {
            return false;
        }
        executing = true;
        try {
            drainPending();
        } finally {
            executing = false;
        }
        return true;
    }

    private void drainPending() {
        while (!pending.isEmpty()) {
            FragmentTransaction next = pending.remove(0);
            run(next);
        }
    }

    private void checkStateLoss() {
        // Only markStateSaved sets this flag. The library also treats a manager as state-saved
        // from dispatchStop until the host starts again. So a commit() after onStop throws in the
        // library but not in this stub.
        if (stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
    }

    private void run(FragmentTransaction transaction) {
        List<Fragment> touched = new ArrayList<>();
        for (FragmentTransaction.Op op : transaction.ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    addFragment(fragment);
                    break;
                case FragmentTransaction.OP_REPLACE: {
                    for (int i = active.size() - 1; i >= 0; i--) {
                        Fragment old = active.get(i);
                        if (old != fragment && old.added && old.containerId == fragment.containerId) {
                            removeFragment(old);
                            touched.add(old);
                        }
                    }
                    // A fragment that is already added makes addFragment throw. The library's
                    // replace leaves an already-added fragment in place and removes only the other
                    // fragments in its container.
                    addFragment(fragment);
                    break;
                }
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(fragment);
                    break;
                case FragmentTransaction.OP_HIDE:
                    if (!fragment.hidden) {
                        fragment.hidden = true;
                        fragment.hiddenChanged = !fragment.hiddenChanged;
                    }
                    break;
                case FragmentTransaction.OP_SHOW:
                    if (fragment.hidden) {
                        fragment.hidden = false;
                        fragment.hiddenChanged = !fragment.hiddenChanged;
                    }
                    break;
                case FragmentTransaction.OP_DETACH:
                    if (!fragment.detached) {
                        fragment.detached = true;
                        fragment.added = false;
                    }
                    break;
                case FragmentTransaction.OP_ATTACH:
                    if (fragment.detached) {
                        fragment.detached = false;
                        if (!fragment.added) {
                            fragment.added = true;
                        }
                    }
                    break;
                case FragmentTransaction.OP_SET_MAX_LIFECYCLE:
                    fragment.maxState = op.maxState;
                    break;
                default:
                    break;
            }
            touched.add(fragment);
        }
        moveAll();
        for (Fragment fragment : touched) {
            completeShowHide(fragment);
        }
    }

    private void addFragment(Fragment fragment) {
        if (fragment.added) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        if (!active.contains(fragment)) {
            active.add(fragment);
        }
        fragment.fragmentManager = this;
        fragment.added = true;
        fragment.removing = false;
        fragment.detached = false;
    }

    private void removeFragment(Fragment fragment) {
        fragment.added = false;
        fragment.removing = true;
    }

    private void completeShowHide(Fragment fragment) {
        if (!fragment.hiddenChanged) {
            return;
        }
        fragment.hiddenChanged = false;
        if (fragment.view != null) {
            fragment.view.setVisibility(fragment.hidden ? View.GONE : View.VISIBLE);
        }
        fragment.onHiddenChanged(fragment.hidden);
    }

    // ---- state of the host ----

    void noteStateNotSaved() {
        stateSaved = false;
        for (Fragment fragment : new ArrayList<>(active)) {
            if (fragment.childFragmentManager != null) {
                fragment.childFragmentManager.noteStateNotSaved();
            }
        }
    }

    void markStateSaved() {
        stateSaved = true;
        for (Fragment fragment : new ArrayList<>(active)) {
            if (fragment.childFragmentManager != null) {
                fragment.childFragmentManager.markStateSaved();
            }
        }
    }

    void dispatchCreate() {
        dispatchStateChange(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        dispatchStateChange(Fragment.VIEW_CREATED);
    }

    void dispatchStart() {
        dispatchStateChange(Fragment.STARTED);
    }

    void dispatchResume() {
        dispatchStateChange(Fragment.RESUMED);
    }

    void dispatchPause() {
        dispatchStateChange(Fragment.STARTED);
    }

    void dispatchStop() {
        dispatchStateChange(Fragment.VIEW_CREATED);
    }

    void dispatchDestroyView() {
        dispatchStateChange(Fragment.CREATED);
    }

    void dispatchDestroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        // Queued transactions are dropped without running. The library's dispatchDestroy first
        // executes its pending transactions and only then moves the fragments down.
        pending.clear();
        handler.removeCallbacks(execCommit);
        execScheduled = false;
        dispatchStateChange(Fragment.INITIALIZING);
    }

    private void dispatchStateChange(int newState) {
        boolean wasExecuting = executing;
        executing = true;
        try {
            curState = newState;
            moveAll();
        } finally {
            executing = wasExecuting;
        }
        if (!destroyed) {
            execPendingActions();
        }
    }

    // ---- moving fragments ----

    private void moveAll() {
        for (Fragment fragment : new ArrayList<>(active)) {
            if (active.contains(fragment)) {
                moveToState(fragment, expectedState(fragment));
            }
        }
    }

    private int expectedState(Fragment fragment) {
        int max = curState;
        if (parent != null) {
            max = Math.min(max, parent.state);
        }
        switch (fragment.maxState) {
            case RESUMED:
                break;
            case STARTED:
                max = Math.min(max, Fragment.STARTED);
                break;
            case CREATED:
                max = Math.min(max, Fragment.CREATED);
                break;
            default:
                max = Math.min(max, Fragment.ATTACHED);
                break;
        }
        if (fragment.removing) {
            max = Math.min(max, Fragment.INITIALIZING);
        }
        if (fragment.detached) {
            max = Math.min(max, Fragment.CREATED);
        }
        return max;
    }

    private void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.host = activity;
                    f.parentFragment = parent;
                    f.fragmentManager = this;
                    f.performAttach();
                    break;
                case Fragment.ATTACHED:
                    f.performCreate(null);
                    break;
                case Fragment.CREATED:
                    createView(f);
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.performResume();
                    break;
                default:
                    return;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    destroyView(f);
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    break;
                case Fragment.ATTACHED:
                    f.performDetach();
                    if (f.removing || destroyed) {
                        active.remove(f);
                        f.removing = false;
                        f.fragmentManager = null;
                        f.host = null;
                        f.parentFragment = null;
                        f.maxState = Lifecycle.State.RESUMED;
                    }
                    break;
                default:
                    return;
            }
        }
        if (f.state == Fragment.INITIALIZING && f.removing && target == Fragment.INITIALIZING) {
            // removed before it was ever attached
            active.remove(f);
            f.removing = false;
            f.fragmentManager = null;
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.containerId != 0) {
            container = findContainer(f);
        }
        LayoutInflater inflater = f.performGetLayoutInflater(null);
        f.performCreateView(inflater, container, null);
        View view = f.view;
        if (view != null) {
            view.setSaveFromParentEnabled(false);
            if (container != null) {
                ViewParent oldParent = view.getParent();
                if (oldParent instanceof ViewGroup && oldParent != container) {
                    ((ViewGroup) oldParent).removeView(view);
                }
                if (view.getParent() == null) {
                    container.addView(view);
                }
            }
            if (f.hidden) {
                view.setVisibility(View.GONE);
            }
            f.performViewCreated();
        }
        f.performActivityCreated();
    }

    private void destroyView(Fragment f) {
        f.performDestroyView();
        View view = f.view;
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }
        f.clearView();
    }

    private ViewGroup findContainer(Fragment f) {
        int id = f.containerId;
        ViewGroup hint = f.containerHint;
        if (hint != null && hint.getId() == id) {
            return hint;
        }
        View found;
        if (parent != null) {
            if (parent.view == null) {
                throw new IllegalStateException("Fragment " + parent + " does not have a view");
            }
            found = parent.view.findViewById(id);
        } else {
            found = activity.findViewById(id);
        }
        if (found instanceof ViewGroup) {
            return (ViewGroup) found;
        }
        if (found == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id)
                    + " (" + resourceName(id) + ") for fragment " + f);
        }
        throw new IllegalArgumentException("View for id 0x" + Integer.toHexString(id) + " (" + resourceName(id)
                + ") is not a ViewGroup, for fragment " + f);
    }

    private String resourceName(int id) {
        try {
            return activity.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return "unknown";
        }
    }

    @Override
    public String toString() {
        return "FragmentManager{" + (parent != null ? parent : activity.getClass().getSimpleName()) + "}";
    }
}
