package com.obraren.tools.fragment;

import androidx.fragment.app.Fragment;

/**
 * Fragment that loads its content lazily: {@link #onFragmentShown()} runs once, the first time the fragment is
 * resumed while visible to the user (also when a pager makes it the current page).
 */
public class BaseFragment extends Fragment {
    /** True once {@link #onFragmentShown()} has run. */
    public boolean isLoaded;

    /** Called by a pager when this fragment becomes its current page. */
    public void onFragmentVisible() {
        if (!isLoaded && isResumed() && isVisibleHint()) {
            isLoaded = true;
            onFragmentShown();
        }
    }

    /** The first showing of the fragment: load the content here. */
    public void onFragmentShown() {
    }

    /** Whether the fragment is meant to be seen: visible to the user and not hidden. */
    public boolean isVisibleHint() {
        return getUserVisibleHint() && !isHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onFragmentVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onFragmentVisible();
        }
    }
}
