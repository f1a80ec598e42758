/*
 * Runs start-up work for the application: it notifies the notification module, records a start
 * event, registers the widget receiver, and starts two repeating RxJava timers whose ticks reach a
 * reminder observer and a step observer on the main thread. The widget timer and the ad check are
 * set up only when the static widgetDisposable is still null. When AdFlow is enabled, it looks up
 * a step service by name and initializes it with the application.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import cn.dallanor.widget.receiver.WidgetReceiver;

import com.obraren.tools.arouter.IModuleNotificationService;
import com.obraren.tools.arouter.IModuleStepService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class AppStartupTask implements Runnable {

	public final Application application;

	@Override
	public final void run() {
		Application application = this.application;

		// The notification service may be absent, so the null check skips the start callback
		// instead of failing.
		IModuleNotificationService notificationService = ModuleServiceFactory.getInstance().getNotificationService();
		if (notificationService != null) {
			notificationService.onAppStart(application);
		}

		String[] events = new String[1];
		String event = StringDecoder.decode("");
		int i = 0;
		events[0] = event;
		EventTracker.track(events);
		String widgetTag = WidgetReceiver.TAG;
		StringDecoder.decode("");
		WidgetReceiver.register(application);
		// The static widgetDisposable acts as a once-only guard: the 20-second timer and the ad
		// check below run only while it is null, so later runs don't stack a second timer.
		if (WidgetReceiver.widgetDisposable == null) {
			// Observable.interval emits 0, 1, 2 and so on every 20 seconds on the io scheduler,
			// and observeOn hands each tick to ReminderObserver on the main thread.
			WidgetReceiver.widgetDisposable = Observable.interval(20L, TimeUnit.SECONDS)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new ReminderObserver(application));

			Objects.requireNonNull(TimerHolder.timer);
			Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
			// When AdFlow.shouldShow() is false, an AdRetryTask is posted to the main thread to
			// run 45000 ms, that is 45 seconds, later.
			if (AdFlow.shouldShow()) {
				StringDecoder.decode("");
			} else {
				StringDecoder.decode("");
				MainThreadScheduler.postDelayed(new AdRetryTask(application), 45000L);
			}
		}
		Disposable disposable = PeriodicTaskHolder.disposable;
		// Ticks every 10 seconds to StepObserver on the main thread; unlike the widget timer, this
		// field is reassigned on every run.
		PeriodicTaskHolder.disposable = Observable.interval(10L, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new StepObserver(application));
		for (; i < 10; i++) {}

		if (AdFlow.isEnabled()) {
			ModuleServiceFactory instance = ModuleServiceFactory.getInstance();
			Objects.requireNonNull(instance);
			// The service is fetched by name and cast, and it may come back null, hence the check
			// before initialize.
			IModuleStepService stepService = (IModuleStepService) instance.getService(StringDecoder.decode(""));
			if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
				System.out.println("code to eat roast chicken");
			}

			if (stepService != null) {
				stepService.initialize(application);
			}
		}
	}

	public AppStartupTask(Application application) {
		this.application = application;
	}
}
