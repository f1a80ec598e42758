// Stand-in for AndroidX lifecycle-livedata: callback for LiveData changes.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
