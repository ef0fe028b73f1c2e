// Stand-in for BGAQRCode-Android's QRCodeView (cn.bingoogolapple:bga-qrcode-*, not served): the
// scanning view of app ScanActivity. The camera is a device this stand-in does not drive: the
// view shows a dark preview area (with the scan frame while "spotting"), startCamera reports
// onScanQRCodeOpenCameraError when the device has no camera, and no code is ever scanned from a
// camera. decodeQRCode(Bitmap) decodes a picked picture for real (ZXingView, zxing core) and hands
// the text, or null, to the Delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean cameraOpen;
    private boolean spotting;
    private boolean scanRectShown = true;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public QRCodeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (cameraOpen) return;
        int cameras;
        try {
            cameras = Camera.getNumberOfCameras();
        } catch (RuntimeException e) {
            cameras = 0;
        }
        if (cameras <= 0) {
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
            return;
        }
        cameraOpen = true;
    }

    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
        invalidate();
    }

    /** Starts recognising (from the camera, which this stand-in does not drive) and shows the frame. */
    public void startSpotAndShowRect() {
        spotting = true;
        scanRectShown = true;
        invalidate();
    }

    public void hiddenScanRect() {
        scanRectShown = false;
        invalidate();
    }

    /** The torch belongs to the camera, which this stand-in does not drive. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes a picture off the main thread; the Delegate gets the text, or null if none is found. */
    public void decodeQRCode(final Bitmap bitmap) {
        new Thread(() -> {
            String result = bitmap == null ? null : processBitmapData(bitmap);
            mainHandler.post(() -> {
                if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result);
            });
        }, "QRCodeView-decode").start();
    }

    protected abstract String processBitmapData(Bitmap bitmap);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!spotting || !scanRectShown) return;
        float side = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
