package com.obraren.tool.ui.recylerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that inflates one row layout and creates the rows' holders of the given class (through its
 * {@code (View)} constructor); each row shows one item of {@link #getData()}.
 */
public class HAdapter<T> extends RecyclerView.Adapter<HViewHolder<T, ?>> {
    private final int layoutId;
    private final Class<? extends HViewHolder> holderClass;
    private final List<T> data = new ArrayList<>();

    public HAdapter(int layoutId, Class<? extends HViewHolder> holderClass) {
        this.layoutId = layoutId;
        this.holderClass = holderClass;
    }

    /** The adapter's own list; callers may change it in place and call notifyDataSetChanged. */
    public List<T> getData() {
        return data;
    }

    /** Shows these items instead of the current ones. */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HViewHolder<T, ?> onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        try {
            Constructor<? extends HViewHolder> constructor = holderClass.getConstructor(View.class);
            return (HViewHolder<T, ?>) constructor.newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(HViewHolder<T, ?> holder, int position) {
        holder.initData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
