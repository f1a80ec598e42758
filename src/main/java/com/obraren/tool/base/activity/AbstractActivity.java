package com.obraren.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of the tool screens: injects the route's @Autowired extras, shows the view binding that
 * {@link #inflateBinding} (or {@link #createBinding}) makes, then calls initData and initListeners.
 * Screens that build their views themselves call {@link #initViews()} and {@link #initViewModel()} from their own onCreate.
 */
public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = inflateBinding(getLayoutInflater());
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        initData();
        initListeners();
    }

    /** The screen's binding; by default the one from {@link #createBinding}. */
    @SuppressWarnings("unchecked")
    protected VB inflateBinding(LayoutInflater inflater) {
        return (VB) createBinding(inflater);
    }

    /** Inflates the screen's layout into its binding; null when the screen sets its content itself. */
    public ViewBinding createBinding(LayoutInflater layoutInflater) {
        return null;
    }

    /** Looks up the screen's views (called by screens that set their content themselves). */
    public void initViews() {
    }

    /** Creates the screen's view model and observes it (called by screens that set their content themselves). */
    public void initViewModel() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }
}
