/*
 * Helps an app check for and ask for the rights it needs to keep running in the background on
 * Android. It reads usage statistics to test usage access and to find the most recently used
 * package, asks PowerManager about battery optimizations, and reads an AppOpsManager op through
 * reflection. openPermissionSettings opens a per-package settings screen on API 23 and later;
 * below that it calls isAutoStartAllowed, which picks a vendor-specific screen by ROM through
 * RomUtils and tries its candidates in order until one launches. showToast is the fallback
 * feedback when nothing opens, and the only shared state is the constant EMPTY_DECODED.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.PowerManager;
import android.widget.Toast;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import kotlin.text.StringsKt;

/**
 * 获取用户授予的后台运行权限
 */
public class BackgroundPermissionUtils {
    /**
     * Computed once at class load; the Huawei branch reuses it both as a launch target and as the
     * component package, so those calls all see the same value.
     */
    public static final String EMPTY_DECODED = StringDecoder.fileList("");

    /**
     * 检查是否有使用应用使用情况的权限
     *
     * @param context 上下文
     */
    // Android 5.1 以上才能查询应用使用情况
    public static boolean hasUsageStatsPermission(Context context) {
        // Usage stats queries need API 22, so older devices report false without querying.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            long startTime = System.currentTimeMillis();
            // Seconds in a day (86,400); multiplying by 1000L makes the product a long, so the
            // window is the last 86,400,000 ms up to now.
            final int interval = 60 * 60 * 24;
            UsageStatsManager usageStatsManager =
                    (UsageStatsManager) context.getSystemService(StringDecoder.fileList(""));
            // A missing manager is treated the same as having no permission.
            if (usageStatsManager == null) return false;
            List<UsageStats> queryUsageStats = usageStatsManager
                    .queryUsageStats(UsageStatsManager.INTERVAL_BEST, startTime - interval * 1000L, startTime);
            // The system hands back an empty list when usage access is not granted, so any stats
            // in the last day count as granted; a device with no recorded use in that day would
            // also report false.
            boolean isNotEmpty = !queryUsageStats.isEmpty();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return isNotEmpty;
        }
        for (int i = 0; i < 10; i ++) {}
        return false;
    }

    /**
     * 显示提示信息
     *
     * @param context 上下文
     */
    public static void showToast(Context context) {
        // A null context skips the toast without error.
        if (context != null) {
            Toast.makeText(context, StringDecoder.fileList(""), Toast.LENGTH_SHORT).show();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 是否忽略电池优化
     *
     * @param context 上下文
     */
    public static boolean isIgnoringBatteryOptimizations2(Context context) {
        // Starts true so devices below API 23, which have no battery-optimization setting to
        // check, count as ignoring it.
        boolean isIgnoring = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) context.getSystemService(StringDecoder.fileList(""));
            // A null PowerManager yields false rather than throwing.
            isIgnoring = powerManager != null && powerManager.isIgnoringBatteryOptimizations(
                    context.getPackageName());
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return isIgnoring;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isIgnoring;
    }

    /**
     * 利用使用情况获取前台应用包名
     * 必须授予 Usage Stats 权限
     *
     * @param context 上下文
     */
    public static String getForegroundPackageName(Context context) {
        // On API 22 and later the foreground app is taken from usage stats; older devices ask
        // ActivityManager for the top running task instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            UsageStatsManager usageStatsManager =
                    (UsageStatsManager) context.getSystemService(StringDecoder.fileList(""));
            if (usageStatsManager != null) {
                long endTime = System.currentTimeMillis();
                // One hour in seconds; times 1000L gives a window of 3,600,000 ms ending now.
                final int interval = 60 * 60;
                List<UsageStats> usageList = usageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_BEST, endTime - interval * 1000L, endTime);
                // Stays empty when no stats fall in the window, which differs from the null
                // returned when the manager itself is missing.
                String currentActivity = "";
                // Keyed by last-used time, so the map sorts ascending and lastKey is the most
                // recent; e.g. A used at 1000 and B at 2000 gives B. Entries with equal times
                // overwrite, so the last one iterated wins.
                TreeMap<Long,UsageStats> treeMap = new TreeMap<>();
                for (UsageStats usageStats : usageList) {
                    treeMap.put(usageStats.getLastTimeUsed(), usageStats);
                }
                if (!treeMap.isEmpty()) {
                    // lastKey comes from the map itself, so the lookup finds the stored, non-null
                    // entry.
                    currentActivity = Objects.requireNonNull(treeMap.get(treeMap.lastKey())).getPackageName();
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return currentActivity;
            }
            for (int i = 0; i < 10; i ++) {}
            return null;
        } else {
            // Uses the application context from Utils.getApp rather than the argument, and asks
            // for only the single top task.
            ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(StringDecoder.fileList(""));
            ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
            String packageName = cn.getPackageName();
            if (Build.BRAND.equals("")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return packageName;
        }
    }

    /**
     * 打开权限设置界面
     *
     * @param context 上下文
     */
    public static void openPermissionSettings(Context context) {
        // API 23 and later go to a settings screen for this package: the action and URI prefix
        // come from StringDecoder, with the package name appended to the URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(StringDecoder.fileList(""));
                intent.setData(Uri.parse(StringDecoder.fileList("") + context.getPackageName()));
                // Needed because the context may not be an Activity, and starting an activity from
                // a non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast(context);
            }
        } else {
            //检测是否能够允许应用自启动
            if (! isAutoStartAllowed(context)) {
                showToast(context);
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 利用 AppOpsManager 获取当某项权限是否授予
     *
     * @param context 上下文
     * @param ops     权限对应Code
     */
    public static boolean checkAppOp(Context context, int ops) {
        // The method is looked up by reflection with an (int, int, String) signature and called
        // with the op code, the calling uid and this package.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.fileList(""));
        boolean isOpen = false;

        // Any exception, such as a missing method, a blocked reflective call or a null manager, is
        // swallowed and leaves the result false.
        try {
            Class<?> aClass = AppOpsManager.class;
            Method mode = aClass.getDeclaredMethod(
                    StringDecoder.fileList(""), int.class, int.class, String.class);
            // True only when the returned mode equals MODE_ALLOWED; every other mode counts as not
            // granted.
            isOpen = (Integer) mode.invoke(appOps, ops, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ignore) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return isOpen;
    }

    /**
     * 跳转需要授权的界面
     *
     * @param context 上下文
     */
    public static boolean isAutoStartAllowed(Context context) {
        // Every vendor branch resets this to false and returns its own result, so true means a
        // vendor screen was launched; ROMs with no branch fall through to false.
        boolean enabled = true;
        // Xiaomi: one intent with an action and a package extra is offered to two targets in turn,
        // and the first that reports success ends the search.
        if (RomUtils.isXiaomi()) {
            {
                enabled = false;
                Intent intent = new Intent(StringDecoder.fileList(""));
                intent.putExtra(StringDecoder.fileList(""), context.getPackageName());
                if (WeatherTextHelper.startIntentByClassName(
                        "", intent,
                        StringDecoder.fileList(""), context, intent)) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    enabled = true;
                } else if (WeatherTextHelper.startIntentByClassName(
                        "", intent,
                        StringDecoder.fileList(""), context, intent)) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    enabled = true;
                } else {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return enabled;
            }
        } else if (RomUtils.isHuawei() || StringsKt.equals("HONOR", Build.BRAND, true)) {
            {
                enabled = false;
                Intent intent = new Intent();
                // The first try passes a bare intent to the helper.
                if (WeatherTextHelper.startIntentByClassName("",
                        intent, EMPTY_DECODED, context, intent)) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    enabled = true;
                } else {
                    // The second try makes the intent explicit with EMPTY_DECODED as its package
                    // and adds an int extra of 1; the third try reuses this intent, so it carries
                    // that component and extra too.
                    intent.setClassName(EMPTY_DECODED,
                            StringDecoder.fileList(""));
                    intent.putExtra(StringDecoder.fileList(""), 1);
                    if (startActivityIfResolvable(context, intent)) {
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        enabled = true;
                    } else if (WeatherTextHelper.startIntentByClassName("",
                            intent, EMPTY_DECODED, context, intent)) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        enabled = true;
                    } else {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return enabled;
            }
        } else if (RomUtils.isMeizu()) {
            // Meizu: a single explicit intent with an action and package extra, launched only if
            // it resolves.
            enabled = false;
            Intent intent = new Intent(StringDecoder.fileList(""));
            intent.setClassName(StringDecoder.fileList(""),
                    StringDecoder.fileList(""));
            intent.putExtra(StringDecoder.fileList(""), context.getPackageName());
            enabled = startActivityIfResolvable(context, intent);
            for (int i = 0; i < 10; i ++) {}
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return enabled;
        } else if (RomUtils.isOppo()) {
            {
                // Oppo: one intent is reused for three targets, and only its action changes
                // between tries, so the package extra stays on each attempt.
                enabled = false;
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.fileList(""), context.getPackageName());
                intent.setAction(StringDecoder.fileList(""));
                if (WeatherTextHelper.startIntentByClassName("",
                        intent, StringDecoder.fileList(""), context, intent)) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    enabled = true;
                } else {
                    intent.setAction(StringDecoder.fileList(""));
                    if (WeatherTextHelper.startIntentByClassName("",
                            intent, StringDecoder.fileList(""), context, intent)) {
                        for (int i = 0; i < 10; i ++) {}
                        enabled = true;
                    } else {
                        intent.setAction(StringDecoder.fileList(""));
                        enabled = WeatherTextHelper.startIntentByClassName("",
                                intent, StringDecoder.fileList(""),
                                context, intent);
                        for (int i = 0; i < 10; i ++) {}
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return enabled;
            }
        } else if (RomUtils.isVivo()) {
            // Vivo: one attempt, whose result is returned directly.
            enabled = false;
            Intent intent = new Intent(StringDecoder.fileList(""));
            enabled = WeatherTextHelper.startIntentByClassName("", intent,
                    StringDecoder.fileList(""), context, intent);
            for (int i = 0; i < 10; i ++) {}
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return enabled;
        } else if (RomUtils.is360()) {
            {
                // 360: two attempts with a bare intent, the second only if the first fails.
                enabled = false;
                Intent intent = new Intent();
                if (WeatherTextHelper.startIntentByClassName("", intent,
                        StringDecoder.fileList(""), context, intent)) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    enabled = true;
                } else {
                    enabled = WeatherTextHelper.startIntentByClassName("", intent,
                            StringDecoder.fileList(""), context, intent);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return enabled;
            }
        } else if (RomUtils.isSmartisan()) {
            // Smartisan on API 23 and later returns false without trying any screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (int i = 0; i < 10; i ++) {}
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return false;
            }
            enabled = false;
            // Older Smartisan builds use an explicit intent carrying an int extra of 17.
            Intent intent = new Intent(StringDecoder.fileList(""));
            intent.setClassName(StringDecoder.fileList(""),
                    StringDecoder.fileList(""));
            intent.putExtra(StringDecoder.fileList(""), 17);
            enabled = startActivityIfResolvable(context, intent);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return enabled;
        }
        // No recognized ROM matched, so nothing was launched.
        for (int i = 0; i < 10; i ++) {}
        return false;
    }

    /**
     * 查询是否能够处理指定意图，能处理则启动
     *
     * @param context 上下文
     * @param intent  意图
     * @return 对应的页面是否存在
     */
    public static boolean startActivityIfResolvable(Context context, Intent intent) {
        try {
            PackageManager manager = context.getPackageManager();
            // Resolving before launching means a missing activity returns false instead of
            // throwing from startActivity.
            List<ResolveInfo> list = manager.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && list.size() > 0) {
                // setFlags replaces any flags the intent already had with NEW_TASK alone, so a
                // non-Activity context can start it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

}
