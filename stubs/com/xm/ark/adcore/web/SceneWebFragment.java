// Stand-in for the xm ark SDK's web page fragment: shows a SceneSdkWebView (id "sign_fuli_webview" of the SDK layout) and loads the "htmlUrl" argument.
package com.xm.ark.adcore.web;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SceneWebFragment extends Fragment {
    public static final String KEY_HTML_URL = "htmlUrl";
    public static final String WEB_VIEW_ID_NAME = "sign_fuli_webview";

    protected SceneSdkWebView sceneWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        sceneWebView = new SceneSdkWebView(context);
        int id = context.getResources().getIdentifier(WEB_VIEW_ID_NAME, "id", context.getPackageName());
        if (id != 0) {
            sceneWebView.setId(id);
        }
        root.addView(sceneWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void initData() {
        Bundle args = getArguments();
        if (args != null && sceneWebView != null) {
            sceneWebView.loadWebUrl(args.getString(KEY_HTML_URL));
        }
    }

    public View findViewById(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}
