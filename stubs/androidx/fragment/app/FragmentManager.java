// Stand-in for AndroidX fragment: keeps the fragments of an activity (or of a parent fragment), runs their transactions and moves them along with their host's state.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {

    private final FragmentActivity hostActivity;
    private final Fragment parent;
    private final List<Fragment> added = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean execScheduled;
    private boolean destroyed;
    private int curState = Fragment.INITIALIZING;

    private final Runnable execPending = new Runnable() {
        @Override
        public void run() {
            execScheduled = false;
            executePendingTransactions();
        }
    };

    FragmentManager(FragmentActivity activity) {
        this.hostActivity = activity;
        this.parent = null;
    }

    FragmentManager(Fragment parent) {
        this.hostActivity = null;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).mTag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).mContainerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    /** Runs the committed transactions now; true if there were any. */
    public boolean executePendingTransactions() {
        // The library throws IllegalStateException when this runs off the host's main thread or
        // while transactions are already executing; this stub checks neither.
        boolean didSomething = false;
        while (!pending.isEmpty()) {
            FragmentTransaction transaction = pending.remove(0);
            execute(transaction);
            didSomething = true;
        }
        return didSomething;
    }

    // ---- transactions ----

    void enqueue(FragmentTransaction transaction) {
        // The library throws IllegalStateException for a commit that does not allow state loss
        // once the manager is destroyed; this stub drops every such transaction silently.
        if (destroyed) {
            return;
        }
        pending.add(transaction);
        if (!execScheduled) {
            execScheduled = true;
            handler.post(execPending);
        }
    }

    void execute(FragmentTransaction transaction) {
        if (destroyed) {
            return;
        }
        for (FragmentTransaction.Op op : transaction.ops) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    addFragment(f, op.containerId, op.tag);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old != f && old.mContainerId == op.containerId) {
                            removeFragment(old);
                        }
                    }
                    if (!added.contains(f)) {
                        addFragment(f, op.containerId, op.tag);
                    }
                    break;
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(f);
                    break;
                case FragmentTransaction.OP_HIDE:
                    if (!f.mHidden) {
                        f.performHiddenChanged(true);
                    }
                    break;
                case FragmentTransaction.OP_SHOW:
                    if (f.mHidden) {
                        f.performHiddenChanged(false);
                    }
                    break;
                case FragmentTransaction.OP_DETACH:
                    if (!f.mDetached) {
                        f.mDetached = true;
                        moveToState(f, expectedState(f));
                    }
                    break;
                case FragmentTransaction.OP_ATTACH:
                    if (f.mDetached) {
                        f.mDetached = false;
                        moveToState(f, expectedState(f));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void addFragment(Fragment f, int containerId, String tag) {
        if (added.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (containerId != 0) {
            f.mContainerId = containerId;
        }
        if (tag != null) {
            f.mTag = tag;
        }
        f.mFragmentManager = this;
        f.mParentFragment = parent;
        f.mAdded = true;
        added.add(f);
        moveToState(f, expectedState(f));
    }

    private void removeFragment(Fragment f) {
        if (!added.remove(f)) {
            return;
        }
        f.mAdded = false;
        moveToState(f, Fragment.INITIALIZING);
        f.mFragmentManager = null;
        f.mParentFragment = null;
    }

    private int expectedState(Fragment f) {
        int state = curState;
        if (f.mDetached) {
            state = Math.min(state, Fragment.CREATED);
        }
        if (!f.mAdded) {
            state = Fragment.INITIALIZING;
        }
        return state;
    }

    // ---- the host's state ----

    private FragmentActivity activity() {
        return hostActivity != null ? hostActivity : parent.mHost;
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) {
            return null;
        }
        View view;
        if (hostActivity != null) {
            view = hostActivity.findViewById(f.mContainerId);
        } else {
            view = parent.mView != null ? parent.mView.findViewById(f.mContainerId) : null;
        }
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) view;
    }

    void moveToState(Fragment f, int newState) {
        while (f.mState < newState) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = activity();
                    f.mFragmentManager = this;
                    f.mParentFragment = parent;
                    f.mState = Fragment.ATTACHED;
                    f.performAttach();
                    break;
                case Fragment.ATTACHED:
                    f.mState = Fragment.CREATED;
                    f.performCreate(f.mSavedFragmentState);
                    break;
                case Fragment.CREATED:
                    f.mState = Fragment.VIEW_CREATED;
                    f.performCreateView(findContainer(f), f.mSavedFragmentState);
                    f.performActivityCreated(f.mSavedFragmentState);
                    break;
                case Fragment.VIEW_CREATED:
                    f.mState = Fragment.STARTED;
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.mState = Fragment.RESUMED;
                    f.performResume();
                    break;
                default:
                    return;
            }
        }
        while (f.mState > newState) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.mState = Fragment.STARTED;
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.mState = Fragment.VIEW_CREATED;
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.mState = Fragment.CREATED;
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.mState = Fragment.ATTACHED;
                    f.performDestroy();
                    break;
                case Fragment.ATTACHED:
                    f.mState = Fragment.INITIALIZING;
                    f.performDetach();
                    f.mHost = null;
                    break;
                default:
                    return;
            }
        }
    }

    private void dispatchStateChange(int state) {
        curState = state;
        if (state > Fragment.INITIALIZING) {
            executePendingTransactions();
        }
        List<Fragment> fragments = new ArrayList<>(added);
        if (state < Fragment.RESUMED) {
            Collections.reverse(fragments);
        }
        for (Fragment f : fragments) {
            if (added.contains(f)) {
                moveToState(f, expectedState(f));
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
        dispatchStateChange(Fragment.INITIALIZING);
        destroyed = true;
        pending.clear();
        handler.removeCallbacks(execPending);
    }
}
