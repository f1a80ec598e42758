package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** A wheel of text items (a NumberPicker over the item list); the listener hears the item turned to. */
public class WheelView extends NumberPicker {
    /** Hears the item that the wheel stops on. */
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    public int normalTextColor = 0xFFCCCCCC;
    public int selectedTextColor = 0xFF333333;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (listener != null) {
                listener.onSelected(newValue, items.get(newValue));
            }
        });
    }

    /** The item texts' sizes in sp: the other items and the chosen one. */
    public void setTextSize(int normalSp, int selectedSp) {
        setTextSize(selectedSp * getResources().getDisplayMetrics().scaledDensity);
    }

    /** How many items show above and below the chosen one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setTextPadding(int paddingDp) {
        int padding = (int) (paddingDp * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setTextColor(selectedTextColor);
    }

    public List<String> getItems() {
        return items;
    }

    public void setSeletion(int index) {
        setValue(index);
    }

    public String getSeletedItem() {
        return items.isEmpty() ? null : items.get(getValue());
    }

    public int getSeletedIndex() {
        return getValue();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }
}
