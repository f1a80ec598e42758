package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** Registers lifecycle observers with a host (LifecycleBinder binds them to its activity). */
public interface ObserverRegistry {
    void registerObserver(LifecycleObserver observer);

    void unregisterObserver(LifecycleObserver observer);
}
