/*
 * Observer for the launch permission screen that reacts to an Integer state. For any state other
 * than 1, it clicks the action button in code and shows one of two toasts, chosen by the
 * PermissionChecker result and AdFlow availability. For state 1, it switches the layout to a
 * looping Lottie animation, hides the hint and action button, and starts location by registering a
 * PermissionRequestListener with a CityApi built for the activity.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;

import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.weather.LaunchPermissionActivity;
import com.obraren.weather.LaunchPermissionActivity$startLocation$1;
import com.obraren.weather.databinding.ActivityLaunchPersmissionXmiV2Binding;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchPermissionObserver implements Observer {
    public final LaunchPermissionActivity launchActivity;

    public LaunchPermissionObserver(LaunchPermissionActivity activity) {
        this.launchActivity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        LaunchPermissionActivity launchActivity = this.launchActivity;
        // The emitted value is cast and unboxed here, so a null or non-Integer value throws and
        // the observed source must emit Integer states.
        int state = (Integer) obj;
        int i = LaunchPermissionActivity.permissionState;
        Intrinsics.checkNotNullParameter((Object) launchActivity, StringResolver.resolve(""));
        // Every value except 1, including 0 and negatives, takes this branch.
        if (state != 1) {
            ((ActivityLaunchPersmissionXmiV2Binding) launchActivity.binding).actionButton.performClick();
            // The first toast appears when the permission result differs from the expected string
            // or AdFlow reports unavailable, and the second only when both conditions hold.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(PermissionChecker.check(launchActivity.getApplication()), StringResolver.resolve("")) || !AdFlow.isAvailable()) {
                ToastUtils.showSingleToast(launchActivity, StringResolver.resolve(""));
            } else {
                ToastUtils.showSingleToast(launchActivity, StringResolver.resolve(""));
            }
        } else {
            // State 1: the icon and footer are hidden before the loading animation starts.
            EventTracker.resetView(((ActivityLaunchPersmissionXmiV2Binding) launchActivity.binding).contentView);
            EventTracker.hideView(((ActivityLaunchPersmissionXmiV2Binding) launchActivity.binding).iconView);
            EventTracker.hideView(((ActivityLaunchPersmissionXmiV2Binding) launchActivity.binding).footerView);
            ((ActivityLaunchPersmissionXmiV2Binding) launchActivity.binding).lottieView.setAnimation(StringResolver.resolve(""));
            ((ActivityLaunchPersmissionXmiV2Binding) launchActivity.binding).lottieView.setRepeatCount(-1);
            ((ActivityLaunchPersmissionXmiV2Binding) launchActivity.binding).lottieView.playAnimation();
            ((ActivityLaunchPersmissionXmiV2Binding) launchActivity.binding).hintView.setVisibility(View.GONE);
            ((ActivityLaunchPersmissionXmiV2Binding) launchActivity.binding).actionButton.setVisibility(View.GONE);
            // start() on the shared callback supplies the location type that the listener below
            // receives.
            LocationCallbackType locationType = LocationCallbackType.callback.start();
            LaunchPermissionActivity$startLocation$1 locationCallback = new LaunchPermissionActivity$startLocation$1(launchActivity);
            Intrinsics.checkNotNullParameter((Object) launchActivity, StringResolver.resolve(""));
            Intrinsics.checkNotNullParameter(locationCallback, StringResolver.resolve(""));
            // The listener bundles the location type, the activity-bound callback, the fixed value
            // 99999 and the activity, and is registered on a CityApi created for this activity.
            CityApi.create(launchActivity).register(new PermissionRequestListener(locationType, locationCallback, 99999, launchActivity));
            for (int i2 = 0; i2 < 10; i2++) {
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
            System.out.println("code to eat roast chicken");
        }
    }
}
