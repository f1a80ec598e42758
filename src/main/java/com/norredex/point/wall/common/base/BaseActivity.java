package com.norredex.point.wall.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of the wall module's screens: injects the route's @Autowired extras, inflates the view binding and shows it,
 * then lets the screen set itself up. Subclasses override one of two sets of hooks:
 * createViewBinding + setupContent + setupViews, or inflateBinding + setupFragment + initDelayed.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = createViewBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // setupContent creates what setupViews reads (view model, adapter), so it runs first.
        setupContent();
        setupViews();
        setupFragment();
        initDelayed();
    }

    /** Creates the screen's binding; by default the one from {@link #inflateBinding}. */
    public VB createViewBinding(LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater);
    }

    public VB inflateBinding(LayoutInflater inflater) {
        throw new IllegalStateException(getClass().getName() + " overrides neither createViewBinding nor inflateBinding");
    }

    /** Sets up the content views (bars, lists, view model). */
    public void setupContent() {
    }

    /** Binds data and listeners to the views set up by setupContent. */
    public void setupViews() {
    }

    /** Adds the screen's fragments. */
    public void setupFragment() {
    }

    /** Work that is started once the screen is set up. */
    public void initDelayed() {
    }
}
