// Stand-in for Matisse (com.zhihu.android:matisse, not served): the app starts the picker
// through Matisse.from(activity)...forResult(code) (app/media/ImagePicker) and reads what was
// picked with obtainResult / obtainPathResult (CommonViewModel.onActivityResult). The picked
// items travel in the result Intent's extras under the two keys below; MatisseActivity (this
// stand-in's picker, plain android.app.Activity over MediaStore) puts them there.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    /** ArrayList<Uri> of the picked items. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    /** ArrayList<String> of the picked items' file paths (null entries where none is known). */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    Activity getActivity() {
        return activity;
    }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> list = data == null ? null
                : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION, Uri.class);
        return list == null ? new ArrayList<>() : list;
    }

    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> list = data == null ? null
                : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return list == null ? new ArrayList<>() : list;
    }
}
