// Stand-in for AndroidX lifecycle-viewmodel: a thing that owns a ViewModelStore.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
