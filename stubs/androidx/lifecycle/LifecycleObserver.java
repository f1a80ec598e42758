// Stand-in for AndroidX lifecycle-common: marker of lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
