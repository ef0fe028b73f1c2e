// Stand-in for androidx.fragment.app.FragmentTransaction (androidx.fragment is served only as an
// AAR that needs Android libraries that are not served): a list of operations that its
// FragmentManager carries out in order, on the main looper's next turn (commit,
// commitAllowingStateLoss) or at once (commitNow, commitNowAllowingStateLoss).
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;
    static final int OP_SET_MAX_LIFECYCLE = 10;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final Lifecycle.State maxState;

        Op(int cmd, Fragment fragment, Lifecycle.State maxState) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.maxState = maxState;
        }
    }

    final List<Op> ops = new ArrayList<>();
    private final FragmentManager manager;
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, null, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, null, fragment, null, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, null, fragment, tag, OP_ADD);
        return this;
    }

    /** Adds into this very container view (the ViewPager of a FragmentPagerAdapter). */
    FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        doAddOp(container.getId(), container, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, null, fragment, tag, OP_REPLACE);
        return this;
    }

    /**
     * The library throws IllegalStateException here, and in hide, show and detach, for a fragment
     * attached to a different FragmentManager; this stub queues the op without checking.
     */
    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, null));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment, null));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment, null));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new Op(OP_DETACH, fragment, null));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Op(OP_ATTACH, fragment, null));
        return this;
    }

    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        // Only DESTROYED is refused here; the library also throws for a fragment not attached to
        // this manager, and for INITIALIZED once the fragment has been created.
        if (state == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Cannot set maximum Lifecycle to DESTROYED after the Fragment has been created");
        }
        ops.add(new Op(OP_SET_MAX_LIFECYCLE, fragment, state));
        return this;
    }

    /**
     * The flag is ignored and ops run in the order added; the library records it.
     */
    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        return this;
    }

    public boolean isEmpty() {
        return ops.isEmpty();
    }

    /** Runs on the main looper's next turn; returns -1 (there is no back stack). */
    public int commit() {
        markCommitted();
        manager.enqueue(this, false);
        return -1;
    }

    public int commitAllowingStateLoss() {
        markCommitted();
        manager.enqueue(this, true);
        return -1;
    }

    public void commitNow() {
        markCommitted();
        manager.execSingle(this, false);
    }

    public void commitNowAllowingStateLoss() {
        markCommitted();
        manager.execSingle(this, true);
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }

    /**
     * The library also throws for an anonymous, non-public or non-static member fragment class,
     * and for a container view id of View.NO_ID; this stub checks neither.
     */
    private void doAddOp(int containerViewId, ViewGroup container, Fragment fragment, String tag, int cmd) {
        if (fragment.fragmentManager != null && fragment.fragmentManager != manager) {
            throw new IllegalStateException("Cannot add Fragment attached to a different FragmentManager. Fragment "
                    + fragment + " is already attached to a FragmentManager.");
        }
        if (tag != null) {
            if (fragment.tag != null && !tag.equals(fragment.tag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.tag
                        + " now " + tag);
            }
            fragment.tag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.fragmentId != 0 && fragment.fragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was "
                        + fragment.fragmentId + " now " + containerViewId);
            }
            fragment.fragmentId = containerViewId;
            fragment.containerId = containerViewId;
        }
        if (container != null) {
            fragment.containerHint = container;
        }
        fragment.fragmentManager = manager;
        ops.add(new Op(cmd, fragment, null));
    }
}
