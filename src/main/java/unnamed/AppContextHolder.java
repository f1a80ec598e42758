package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {

    public static final class InstanceHolder {
        public static final AppContextHolder INSTANCE = new AppContextHolder();
    }

    public static AppContextHolder getInstance(){
        AppContextHolder instance = InstanceHolder.INSTANCE;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }

    public Context context;
    public Application application;

    public AppContextHolder() {
    }

    public Context getContext() {
        Context context = this.context;
        for (int i = 0; i < 10; i++) {}
        return context;
    }

    public Application getApplication() {
        Application application = this.application;
        for (int i = 0; i < 10; i++) {}
        return application;
    }
}
