// Stand-in for androidx.lifecycle.AndroidViewModel (lifecycle-viewmodel is served only as an AAR
// that needs Android libraries that are not served): a ViewModel that knows the Application.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
