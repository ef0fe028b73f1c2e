/*
 * Holds the views of a QR code scanning screen, along with the ScanActivity they belong to, on top
 * of the data binding base class. The views are a ZXingView camera preview; back, torch, album and
 * help images; a tip text; and a container.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.velvoria.android.common.ui.qrcode.ScanActivity;

public abstract class ScanActivityBaseBinding extends ViewDataBinding {
    public final ImageView albumImage;

    public final ImageView backImage;

    public final ImageView helpImage;

    public final ConstraintLayout scanContainer;
    public ScanActivity scanActivity;

    public final TextView tipText;

    public final ImageView torchImage;

    public final ZXingView zxingView;

    /**
     * The argument order sets the mapping: imageView is back, imageView2 torch, imageView3 album
     * and imageView4 help. The scanActivity field is left null here.
     */
    public ScanActivityBaseBinding(Object obj, View view, int i10, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, ZXingView zXingView) {
        super(obj, view, i10);
        this.backImage = imageView;
        this.scanContainer = constraintLayout;
        this.torchImage = imageView2;
        this.albumImage = imageView3;
        this.helpImage = imageView4;
        this.tipText = textView;
        this.zxingView = zXingView;
    }


}
