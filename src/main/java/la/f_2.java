/*
 * Declares a contract exposing a ViewGroup and one boolean-taking method that returns f_2.
 */
package la;

import android.view.ViewGroup;

public interface f_2 {
    f_2 a(boolean enabled);

    ViewGroup getLayout();
}
