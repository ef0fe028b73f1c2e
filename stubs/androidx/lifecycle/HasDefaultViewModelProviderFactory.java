// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (lifecycle-viewmodel is
// served only as an AAR that needs Android libraries that are not served): the factory that
// ViewModelProvider(owner) uses when no factory is given.
package androidx.lifecycle;

public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
