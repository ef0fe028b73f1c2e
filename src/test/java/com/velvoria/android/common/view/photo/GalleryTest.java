package com.velvoria.android.common.view.photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.velvoria.android.common.bean.MaterialImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.util.Router;
import server.AppServer;
import testing.TestServer;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @After
    public void settle() {
        Wait.settle();
    }

    @Test
    public void opensAtTheChosenImageAndCountsPages() {
        AppServer server = TestServer.get();
        ArrayList<MaterialImage> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            images.add(new MaterialImage(server.url() + "img/" + i + ".png", null, 0, 0, null));
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("bundle_gallery_image_url_list", images);
        extras.putInt("bundle_gallery_image_select_position", 1);
        Router.navigate("/common/gallery", extras);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();

        assertEquals("2\t/\t3", gallery.getBinding().counterText.getText().toString());
        assertEquals(1, gallery.getBinding().viewPager.getCurrentItem());
        gallery.getBinding().viewPager.setCurrentItem(2);
        assertEquals("3\t/\t3", gallery.getBinding().counterText.getText().toString());
    }
}
