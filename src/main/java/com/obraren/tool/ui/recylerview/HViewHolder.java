package com.obraren.tool.ui.recylerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of an {@link HAdapter}: binds its item view once ({@link #getBinding}), sets it up ({@link #initView})
 * and shows each item given to {@link #initData}.
 */
public abstract class HViewHolder<T, VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public HViewHolder(View itemView) {
        super(itemView);
        this.binding = getBinding(itemView);
        initView();
    }

    /** Binds the row's views. Called from the constructor. */
    public abstract VB getBinding(View rootView);

    /** Sets up the row's views once, after they are bound. */
    public abstract void initView();

    /** Shows one item in the row. */
    public abstract void initData(T data);

    public Context getContext() {
        return itemView.getContext();
    }
}
