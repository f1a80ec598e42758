// Stand-in for AndroidX fragment: a list of add/replace/remove/show/hide steps that its FragmentManager runs on commit.
package androidx.fragment.app;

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

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final FragmentManager manager;
    final List<Op> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        // Unlike AndroidX, add and replace make no checks here: the AndroidX add and replace throw
        // if the fragment class is not a public static class, or if the fragment already has a
        // different tag or container id.
        ops.add(new Op(OP_ADD, fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        ops.add(new Op(OP_REPLACE, fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, 0, null));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Op(OP_HIDE, fragment, 0, null));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(new Op(OP_SHOW, fragment, 0, null));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new Op(OP_DETACH, fragment, 0, null));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Op(OP_ATTACH, fragment, 0, null));
        return this;
    }

    public boolean isEmpty() {
        return ops.isEmpty();
    }

    /** Runs on the main looper soon after (or when the host next changes state). */
    public int commit() {
        markCommitted();
        manager.enqueue(this);
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    /** Runs now. */
    public void commitNow() {
        markCommitted();
        manager.execute(this);
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }
}
