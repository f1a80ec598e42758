// Stand-in for AndroidX lifecycle-common: a thing that has a Lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
