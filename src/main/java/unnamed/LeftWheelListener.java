package unnamed;

import com.obraren.weather.view.WheelView;

/** The time dialog's left wheel: keeps the item it stops on as the left part of the chosen range. */
public final class LeftWheelListener implements WheelView.OnWheelViewListener {
    public final TimeSelectDialog dialog;

    public LeftWheelListener(TimeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int selectedIndex, String item) {
        dialog.selectedValues[0] = item;
    }
}
