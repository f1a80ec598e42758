// Stand-in for AndroidX lifecycle-viewmodel: an owner that names the factory ViewModelProvider uses by default.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
