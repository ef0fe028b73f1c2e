// Stand-in for androidx.core.app.ComponentActivity (androidx.core is served only as an AAR that
// needs Android libraries that are not served): the plain base of androidx.activity's
// ComponentActivity, kept for the real class chain.
package androidx.core.app;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public ComponentActivity() {
    }
}
