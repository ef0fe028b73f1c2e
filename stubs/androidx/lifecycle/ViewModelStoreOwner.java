// Stand-in for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel is served only as an
// AAR that needs Android libraries that are not served).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
