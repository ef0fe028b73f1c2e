/*
 * Callback that SearchBar.onClearClick calls with the clicked view after it empties the text.
 */
package app.search;

import android.view.View;

public interface SearchClickListener {
    void onClick(View view);
}
