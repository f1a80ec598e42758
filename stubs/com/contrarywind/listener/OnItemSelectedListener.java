// Stand-in for Android-PickerView (contrarywind): hears the wheel settle on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
