// Stand-in for Matisse's IncapableCause (not served): why a Filter refused an item, and how the
// picker tells the user (a toast, a dialog, or not at all). See com/zhihu/matisse/Matisse.java.
package com.zhihu.matisse.internal.entity;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public final class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int NONE = 0x02;

    private final int form;
    private final String title;
    private final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.title = null;
        this.message = message;
    }

    public static void handleCause(Context context, IncapableCause cause) {
        if (cause == null) return;
        switch (cause.form) {
            case NONE:
                break;
            case DIALOG:
                new AlertDialog.Builder(context).setTitle(cause.title).setMessage(cause.message)
                        .setPositiveButton(android.R.string.ok, null).show();
                break;
            default:
                Toast.makeText(context, cause.message, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
