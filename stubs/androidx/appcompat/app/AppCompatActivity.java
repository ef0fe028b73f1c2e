// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat is served only as an AAR that
// needs Android libraries that are not served): a FragmentActivity on the platform's own theme
// and window; there is no support action bar.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }
}
