/*
 * Lets the user pick one of three text sizes, stored as an int under KEY_TEXT_SIZE in
 * PreferenceStore. getTextSize reads the stored size and falls back to defaultSize, and labelOf
 * maps a size to its string resource. onCreate checks the radio button for the stored size. On
 * confirm it saves the checked size, dismisses the dialog, and then runs onChosen.
 */
package com.obraren.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.obraren.weather.R;

import unnamed.PreferenceStore;
import unnamed.TextSizeDialogClickListener;

/** Picks the text size of the weather pages: small, standard or large (kept in the preferences). */
public class SelectTextSizeDialog extends Dialog {
    public static final String KEY_TEXT_SIZE = "setting_text_size";
    public static final int SIZE_SMALL = 0;
    public static final int SIZE_STANDARD = 1;
    public static final int SIZE_LARGE = 2;
    /** The size until the user picks one. */
    public static int defaultSize = SIZE_STANDARD;

    /**
     * Runs after a confirmed choice; it may be null.
     */
    private final Runnable onChosen;

    public SelectTextSizeDialog(Context context, Runnable onChosen) {
        super(context);
        this.onChosen = onChosen;
    }

    /**
     * The fallback applies only when nothing is stored. Because defaultSize is a mutable static,
     * changing it changes the result for users who never confirmed a size.
     */
    public static int getTextSize() {
        return PreferenceStore.getIntOrDefault(KEY_TEXT_SIZE, defaultSize);
    }

    /**
     * Any value other than 0 or 2, including values out of range, maps to the standard label.
     */
    public static int labelOf(int size) {
        return size == SIZE_SMALL ? R.string.text_size_small
                : size == SIZE_LARGE ? R.string.text_size_large : R.string.text_size_standard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_text_size);
        RadioGroup group = findViewById(R.id.text_size_group);
        int size = getTextSize();
        // Stored values outside 0 to 2 show the standard button, which matches labelOf.
        group.check(size == SIZE_SMALL ? R.id.text_size_small
                : size == SIZE_LARGE ? R.id.text_size_large : R.id.text_size_standard);
        // a tap on the panel itself only counts as a view of the dialog
        findViewById(R.id.text_size_panel).setOnClickListener(new TextSizeDialogClickListener(this));
        findViewById(R.id.text_size_confirm).setOnClickListener(v -> {
            int checked = group.getCheckedRadioButtonId();
            // If no button is checked, the id is -1 and the standard size is saved.
            int chosen = checked == R.id.text_size_small ? SIZE_SMALL
                    : checked == R.id.text_size_large ? SIZE_LARGE : SIZE_STANDARD;
            PreferenceStore.putInt(KEY_TEXT_SIZE, chosen);
            // The size is saved before dismiss and onChosen, so a callback that calls getTextSize
            // already sees the new value.
            dismiss();
            if (onChosen != null) {
                onChosen.run();
            }
        });
    }
}
