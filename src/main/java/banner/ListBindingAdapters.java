/*
 * Fills a BannerView from a list of resource items. Each image is loaded with the given corner
 * radius, each title comes from its item, and clicks are forwarded to an optional listener. The
 * adapter reads radius and listener from the enclosing call, so they are fixed for as long as that
 * adapter stays attached.
 */
package banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.velvoria.android.common.bean.ResourceBean;

import java.util.List;

import binding.view.ImageBindings;
import listener.ItemClickListener;

/**
 * 轮播图的绑定适配：资源位列表按圆角加载到 BannerView，指示器样式取 BannerStyle，点击交给 listener
 */
public final class ListBindingAdapters {

    public static void bindBanner(final BannerView view, List<ResourceBean> items, final int radius, int style, final ItemClickListener listener) {
        // The style is applied in the same chained call, before the adapter is attached.
        view.setStyle(style).setAdapter(new BannerAdapter<ResourceBean>(items) {
            @Override
            public void bindImage(ImageView imageView, ResourceBean item) {
                ImageBindings.loadImageWithRadius(imageView, item.getImage(), radius, 0);
            }

            @Override
            public void bindTitle(TextView titleText, ResourceBean item) {
                titleText.setText(item.getTitle());
            }

            @Override
            public void onItemClicked(int position, ResourceBean item) {
                // With a null listener, taps do nothing. Otherwise the BannerView itself is
                // reported as the clicked view, together with the item's position.
                if (listener != null) {
                    listener.onItemClick(view, position, item);
                }
            }
        });
    }
}
