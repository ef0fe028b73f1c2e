/*
 * Shows a loading message in its own styled layout; touching outside the dialog does not dismiss
 * it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.hs.niujuke.android.R;

public class LoadingDialog extends Dialog {

    public TextView messageView;

    public LoadingDialog(Context context, String string) {
        this(context);
        setMessage(string);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);

        //指定布局文件
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String string) {
        // The TextView is found once and cached; without loading_message in the layout, the
        // message is skipped.
        if(messageView == null) {
            messageView = (TextView) findViewById(R.id.loading_message);
        }
        if(messageView != null) {
            messageView.setText(string);
        }
    }
}
