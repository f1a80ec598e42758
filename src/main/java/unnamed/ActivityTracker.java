/*
 * Tracks every activity's lifecycle to keep the shared AppState stack of live activities and the
 * application's count of started activities, which marks foreground and background changes. When
 * the count reaches 1, it sets AppState.startupState to true and, unless the activity is excluded,
 * runs the first-start flow, the ad flow and a report, but only if lastStopTime is not -1. When
 * the count falls to 0, it records lastStopTime and clears startupState. Ad-core web view
 * activities get a JavaScript interface on resume, set AdState.webViewOpened on stop and destroy,
 * and on destroy publish the membership state and refresh the account.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import com.deserte.deem.R;
import com.quavafen.template.application.BaseApplication;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.web.CommonWebViewActivity;
import com.obraren.tools.web.handle.CustomWebInterface;

import java.util.Stack;

/**
 * 1.监听app所有Activity的创建和销毁<br>
 * 2.监听应用进入前台和后台
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Owns the counter and stop time that these callbacks share: activityCount rises in
     * onActivityStarted and falls in onActivityStopped, and lastStopTime is written only when that
     * count reaches zero.
     */
    public final BaseApplication application;

    public ActivityTracker(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppState appState = AppState.getInstance();
        if (activity != null) {
            // The stack is created lazily on the first creation callback, so before any activity
            // exists it may still be null. onActivityDestroyed checks for that.
            if (appState.activityStack == null) {
                appState.activityStack = new Stack<>();
            }
            // Pushed on creation and removed on destruction, so the stack holds the activities
            // created but not yet destroyed, with the oldest at the bottom.
            appState.activityStack.push(activity);
        }

        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (Build.BRAND.equals("") && currentTimeMillis < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        // The increment must happen before the count is read below; otherwise the first visible
        // activity would see 0 and the foreground branch would never run.
        application.activityCount++;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        StringResolver.resolve("");
        StringResolver.resolve("");
        String activityClassName = activity.getLocalClassName();
        int activityCount = BaseApplication.getActivityCount(application);
        // A count of exactly 1 means the app has just moved from no started activities to one, for
        // example at launch or on return from the background.
        if (activityCount == 1) {
            AppState.getInstance();
            AppState.startupState = true;

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            String brand = Build.BRAND;
            if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // 这些页面回到前台时不做处理
            if (activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || activityClassName.contains(StringResolver.resolve(""))
                    || ActivityFilter.isExcluded(activity)) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // On this early return the first-start flow, the ad flow and the report are
                // skipped, but startupState has already been set to true.
                return;
            }
            long lastStopTime = application.lastStopTime;
            if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // With a value of -1 all three steps are skipped. Any other value runs them in order:
            // first-start handling, then the ad flow, then the report.
            if (lastStopTime != -1) {
                BaseApplication.onFirstStart(application);
                AdFlow.start();
                AdReporter.report(StringResolver.resolve(""), "");
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        AppState.getInstance();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        if (activity instanceof CommonWebViewActivity) {
            // The lookup can return null when the layout has no view with this id, so the
            // interface is added only when the view is found.
            ObservableWebView view = activity.findViewById(R.id.swipe_target);
            if (view != null) {
                view.addJavascriptInterface(new CustomWebInterface());
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // This pairs with the increment on start, so after every started activity has stopped the
        // count is back at zero.
        application.activityCount--;
        String brand = Build.BRAND;
        if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        // Zero means no activity is visible. The app is treated as backgrounded and the current
        // time is saved for the next foreground check.
        if (BaseApplication.getActivityCount(application) == 0) {
            application.lastStopTime = System.currentTimeMillis();
            if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            AppState.getInstance();
            AppState.startupState = false;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (activity instanceof CommonWebViewActivity) {
            // Both stopping and destroying a web view activity set this flag, so a web view that
            // was only stopped still counts as opened.
            AdState.webViewOpened = true;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppState appState = AppState.getInstance();
        if (activity != null) {
            Stack<Activity> stack = appState.activityStack;
            if (stack != null) {
                // The removal matches by equals and does nothing if the activity is not in the
                // stack. The null check covers a destroy callback that arrives before any creation
                // callback.
                stack.remove(activity);
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        if (67108864L > currentTimeMillis) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (activity instanceof CommonWebViewActivity) {
            AdState.webViewOpened = true;
            // The membership flag is read before the event is posted, so the event carries the
            // state from before refresh() runs.
            boolean isMember = AccountManager.INSTANCE.getUserInfo().isMember();
            StringResolver.resolve("");
            StringResolver.resolve("");
            AccountManager.post(new MembershipEvent(isMember));
            AccountManager.refresh();
            boolean adShown = AdState.adShown;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
