// Stand-in for androidx.fragment.app.FragmentActivity (androidx.fragment is served only as an AAR
// that needs Android libraries that are not served). Hosts a FragmentManager whose fragments
// follow the activity: created in onCreate, given their views and started in onStart, resumed
// after onResume, paused in onPause, stopped in onStop, destroyed in onDestroy. Fragments are
// not restored after the process dies; the activity adds them again as it does the first time.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    final FragmentManager fragments = new FragmentManager(this, null);

    public FragmentActivity() {
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.noteStateNotSaved();
        fragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        fragments.noteStateNotSaved();
        super.onStart();
        fragments.dispatchActivityCreated();
        fragments.dispatchStart();
    }

    @Override
    protected void onResume() {
        fragments.noteStateNotSaved();
        super.onResume();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatchDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.markStateSaved();
    }
}
