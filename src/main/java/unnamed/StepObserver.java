/*
 * On every tick of an RxJava stream, it looks up the notification service from the module service
 * factory and, when one exists, passes the application to its onAppStart.
 */
package unnamed;

import android.app.Application;

import com.obraren.tools.arouter.IModuleNotificationService;

import io.reactivex.functions.Consumer;

/** The app's 10-second tick (AppStartupTask): keeps the notification module's resident notification current. */
public class StepObserver implements Consumer<Long> {

    public final Application application;

    public StepObserver(Application application) {
        this.application = application;
    }

    @Override
    public void accept(Long tick) {
        IModuleNotificationService service = ModuleServiceFactory.getInstance().getNotificationService();
        // A null service skips only this tick, and the next tick looks it up again.
        if (service != null) {
            service.onAppStart(application);
        }
    }
}
