package com.torteren.cleaner.assistant.cleaner_home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.deserte.deem.AppRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;

import unnamed.StringResolver;

/** What the cleaner and file-manager tests share: the device's storage, the storage grant, routes and waiting. */
public final class CleanerTestSupport {
    private CleanerTestSupport() {
    }

    /** The shared storage of the test device (created empty). */
    public static File storage() {
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        return root;
    }

    /** Writes a file of the given size under the storage root. */
    public static File file(String relative, int size) throws Exception {
        File file = new File(storage(), relative);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * The device reports its storage as the state the app checks for (the app's own, hidden, string), and
     * has a primary external volume and knows the app's package by its uid (the system's all-files check
     * reads both).
     */
    public static void storageMounted() {
        ShadowEnvironment.setExternalStorageState(StringResolver.decode(""));
        ShadowEnvironment.addExternalDir("primary");
        shadowOf(AppRunner.app().getPackageManager()).setPackagesForUid(Process.myUid(), AppRunner.app().getPackageName());
    }

    /** The user has given the app all-files access. */
    public static void grantAllFilesAccess() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    /** The user has not given the app all-files access. */
    public static void denyAllFilesAccess() {
        allFilesAccess(AppOpsManager.MODE_IGNORED);
    }

    private static void allFilesAccess(int mode) {
        AppOpsManager ops = AppRunner.app().getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                AppRunner.app().getPackageName(), mode);
    }

    /** Opens the route (with string extras as key, value, ...) and returns the intent of the screen it starts. */
    public static Intent route(String path, Object... extras) {
        Postcard postcard = ARouter.getInstance().build(path);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Boolean) {
                postcard.withBoolean((String) extras[i], (Boolean) value);
            } else {
                postcard.withString((String) extras[i], String.valueOf(value));
            }
        }
        postcard.navigation();
        return shadowOf(AppRunner.app()).getNextStartedActivity();
    }

    /** Runs the main looper and lets background work go on until the condition holds (at most 20 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        AppRunner.await(condition);
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The first visible view under root whose text is the given one. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
