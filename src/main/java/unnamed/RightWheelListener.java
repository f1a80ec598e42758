package unnamed;

import com.obraren.weather.view.WheelView;

/** The time dialog's right wheel: keeps the item it stops on as the right part of the chosen range. */
public final class RightWheelListener implements WheelView.OnWheelViewListener {
    public final TimeSelectDialog dialog;

    public RightWheelListener(TimeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int selectedIndex, String item) {
        dialog.selectedValues[1] = item;
    }
}
