/*
 * Checks the scan page and its result page. The first test opens ScanActivity by route with camera
 * and storage permissions granted. It answers the album picker's result with a generated QR image
 * and collects what the page posts on the common_scan_qrcode channel of LiveEventBus. The second
 * test opens the result page by route with a content extra and taps its copy label.
 */
package com.velvoria.android.common.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hs.niujuke.android.mine.Screen;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.common.view.web.ScanTestResultActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.Router;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @After
    public void settle() {
        Wait.settle();
    }

    /** A PNG holding a QR code of the text. */
    private static Uri qrImage(String text) throws Exception {
        // Encodes the text as a 300×300 QR matrix, then copies each cell into the bitmap as a
        // black or white pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Written as PNG, which is lossless, so the modules keep their exact pixels; the quality
        // argument doesn't apply to PNG.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri, in the form the picker's result carries its selection.
        return Uri.fromFile(file);
    }

    @Test
    public void albumPictureGivesItsQrText() throws Exception {
        TestServer.get();
        // The permissions are granted before the page is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Router.navigate("/common/scan");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, open).setup().get();
        List<String> results = new ArrayList<>();
        // Observed with the process lifecycle owner, so each value posted during the test lands in
        // results.
        LiveEventBus.get("common_scan_qrcode", String.class).observe(androidx.lifecycle.ProcessLifecycleOwner.get(), results::add);

        // the scan line starts moving 100 ms after the page opens; the page stays open
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // After 500 ms of main-looper time the page is still open.
        assertFalse(scan.isFinishing());
        scan.getBinding().albumImage.performClick();
        // The album tap starts the Matisse picker for a result.
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<Uri> picked = new ArrayList<>(List.of(qrImage("https://shop.example/m/42")));
        // Delivers the picked image under Matisse's selection extra, as if a user had chosen it.
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));

        Wait.until(() -> !results.isEmpty());
        // Exactly one value was posted, equal to the encoded text, and the page then finished.
        assertEquals(List.of("https://shop.example/m/42"), results);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void resultPageCopiesWhatItShows() {
        TestServer.get();
        Bundle extras = new Bundle();
        extras.putString("content", "https://shop.example/m/7");
        // The content extra travels in the route's bundle; Screen.next builds the page from the
        // started intent.
        Router.navigate("/common/scan/test_result", extras);
        ScanTestResultActivity page = Screen.next(ScanTestResultActivity.class);
        // Screen.tap waits past the click debounce and clicks whatever lies at the middle of the
        // label.
        Screen.tap(Screen.of(page), "复制");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Copying leaves the result page open.
        assertFalse(page.isFinishing());
    }
}
