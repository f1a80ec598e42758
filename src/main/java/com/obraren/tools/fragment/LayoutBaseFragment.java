package com.obraren.tools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obraren.tools.activity.BaseLoadingActivity;

/**
 * Fragment over a layout: {@link #generateLayoutView} inflates {@link #getLayoutId()} (or the subclass's binding)
 * once into {@link #rootView}; initViews/initView then look up and bind the views, before the first showing.
 */
public class LayoutBaseFragment extends BaseFragment {
    /** The fragment's content view, kept across view re-creations. */
    public View rootView;

    /** The layout inflated by {@link #generateLayoutView}. */
    public int getLayoutId() {
        return 0;
    }

    /** Creates the content view; by default inflates {@link #getLayoutId()}. */
    public View generateLayoutView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = generateLayoutView(inflater, container);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    /** Runs after onViewCreated, so that subclasses may bind {@link #rootView} there first. */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initView();
    }

    /** Looks up the views in {@link #rootView}. */
    public void initViews() {
    }

    /** Binds the views (Kotlin screens). */
    public void initView() {
    }


    public void showLoadingDialog() {
        if (getActivity() instanceof BaseLoadingActivity) {
            ((BaseLoadingActivity) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseLoadingActivity) {
            ((BaseLoadingActivity) getActivity()).hideLoadingDialog();
        }
    }
}
