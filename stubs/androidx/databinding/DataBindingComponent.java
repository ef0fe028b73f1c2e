// Stand-in for androidx.databinding.DataBindingComponent, the interface data binding generates for
// instance binding adapters (the runtime is served only as an AAR that needs androidx libraries
// which are not served). The app's adapters are static, so it holds nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
