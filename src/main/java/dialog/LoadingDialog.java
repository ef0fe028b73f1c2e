package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

public class LoadingDialog extends Dialog {

    public TextView messageView;

    public LoadingDialog(Context context, String string) {
        this(context);
        setMessage(string);
    }

    public LoadingDialog(Context context) {
        super(context, StyleIds.LOADING_DIALOG);

        //指定布局文件
        setContentView(LayoutIds.LOADING_DIALOG);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String string) {
        if(messageView == null) {
            messageView = (TextView) findViewById(ViewIds.LOADING_MESSAGE);
        }
        if(messageView != null) {
            messageView.setText(string);
        }
    }
}
