package com.obraren.weather.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obraren.weather.R;

import java.io.File;

import unnamed.DeleteTipsClickListener;

/** Asks before clearing the app's cache; clearing deletes the files in its cache folder. */
public class DelTipsDialog extends Dialog {
    /** Which tip the dialog shows (0: clear the cache). */
    public static int tipType;

    private final Runnable onCleared;

    public DelTipsDialog(Context context, Runnable onCleared) {
        super(context);
        this.onCleared = onCleared;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_tips);
        findViewById(R.id.del_tips_cancel).setOnClickListener(new DeleteTipsClickListener(this));
        findViewById(R.id.del_tips_confirm).setOnClickListener(v -> {
            clear(getContext().getCacheDir());
            dismiss();
            if (onCleared != null) {
                onCleared.run();
            }
        });
    }

    /** Deletes what the folder holds (not the folder). */
    public static void clear(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clear(file);
            }
            file.delete();
        }
    }

    /** The size of what the folder holds, in bytes. */
    public static long sizeOf(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        long size = 0;
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? sizeOf(file) : file.length();
            }
        }
        return size;
    }
}
