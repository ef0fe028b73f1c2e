/*
 * Checks that the gallery opens on the chosen image and keeps its page counter right. Three PNGs
 * are encoded in memory, served by the shared test server and passed as MaterialImage entries in
 * the router extras together with a selected position. The intent the router starts is read back
 * from the application shadow and used to build the activity. The test then checks the counter,
 * the pager position, and that a small and a large image are each fitted and centred in their
 * pages. Finally it pages forward and checks the counter again.
 */
package com.velvoria.android.common.view.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.ImageView;

import com.velvoria.android.common.bean.MaterialImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.util.Router;
import server.AppServer;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    @After
    public void settle() {
        // Waits, idling the main looper, until the server's received-call count has stayed
        // unchanged for 400 ms, so answers to requests a test started are handled before the next
        // test begins.
        Wait.settle();
    }

    @Test
    public void opensAtTheChosenImageAndCountsPages() {
        AppServer server = TestServer.get();
        ArrayList<MaterialImage> images = new ArrayList<>();
        // Width and height pairs: one large bitmap sits between two small ones, so the
        // fit-and-centre check runs on both sizes.
        int[][] sizes = {{64, 48}, {1600, 1200}, {64, 48}};
        for (int i = 0; i < 3; i++) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(sizes[i][0], sizes[i][1], Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            // Only the served URL is given; the other MaterialImage arguments are left null or
            // zero.
            images.add(new MaterialImage(server.serve("img/" + i + ".png", png.toByteArray()), null, 0, 0, null));
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("bundle_gallery_image_url_list", images);
        // The position is zero-based: 1 selects the second of three images, so the counter should
        // read 2 of 3 and the pager item should be 1.
        extras.putInt("bundle_gallery_image_select_position", 1);
        Router.navigate("/common/gallery", extras);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();

        assertEquals("2\t/\t3", gallery.getBinding().counterText.getText().toString());
        assertEquals(1, gallery.getBinding().viewPager.getCurrentItem());
        // The test treats pager child 0 as the small first image and child 1 as the large selected
        // one.
        ImageView small = (ImageView) gallery.getBinding().viewPager.getChildAt(0);
        ImageView large = (ImageView) gallery.getBinding().viewPager.getChildAt(1);
        for (ImageView page : new ImageView[]{small, large}) {
            // Images arrive from the server asynchronously, so each page is polled until it has a
            // drawable and a non-zero width.
            Wait.until(() -> page.getDrawable() != null && page.getWidth() > 0);
            RectF shown = new RectF(page.getDrawable().getBounds());
            // Maps the drawable's bounds through the view's image matrix, giving the rectangle
            // actually drawn in view coordinates. That rectangle must lie inside the view, with
            // its centre within 1 pixel of the view's centre.
            page.getImageMatrix().mapRect(shown);
            assertTrue(shown.toString(), shown.left >= 0 && shown.top >= 0 && shown.right <= page.getWidth() && shown.bottom <= page.getHeight());
            assertEquals(page.getWidth() / 2f, shown.centerX(), 1f);
            assertEquals(page.getHeight() / 2f, shown.centerY(), 1f);
        }
        // The counter is checked straight after selecting index 2, with no wait.
        gallery.getBinding().viewPager.setCurrentItem(2);
        assertEquals("3\t/\t3", gallery.getBinding().counterText.getText().toString());
    }
}
