// Stand-in for the EventBus Android library (org.greenrobot:eventbus AAR): its main-thread support and log, found by EventBus by this name.
package org.greenrobot.eventbus.android;

import android.os.Looper;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Poster;

import java.util.logging.Level;

public class AndroidComponentsImpl extends AndroidComponents {

    public AndroidComponentsImpl() {
        super(new AndroidLog(), new MainLooperSupport());
    }

    static final class MainLooperSupport implements MainThreadSupport {
        @Override
        public boolean isMainThread() {
            return Looper.getMainLooper() == Looper.myLooper();
        }

        @Override
        public Poster createPoster(EventBus eventBus) {
            return new HandlerPoster(eventBus, Looper.getMainLooper());
        }
    }

    static final class AndroidLog implements Logger {
        @Override
        public void log(Level level, String msg) {
            if (level != Level.OFF) {
                Log.println(priority(level), "EventBus", msg);
            }
        }

        @Override
        public void log(Level level, String msg, Throwable th) {
            if (level != Level.OFF) {
                Log.println(priority(level), "EventBus", msg + "\n" + Log.getStackTraceString(th));
            }
        }

        private static int priority(Level level) {
            int value = level.intValue();
            if (value < 800) {
                return value < 500 ? Log.VERBOSE : Log.DEBUG;
            } else if (value < 900) {
                return Log.INFO;
            } else if (value < 1000) {
                return Log.WARN;
            }
            return Log.ERROR;
        }
    }
}
