package app.media;

import android.view.View;

import app.util.ActivityUtils;

import com.velvoria.android.common.bean.CheckBean;
import com.velvoria.android.common.bean.NothingSelf;
import com.velvoria.android.common.bean.ResourceBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click proxy for resource item (ResourceBean), uniformly handle click event of resource item, realize relevant check jump.
 */
public final class ResourceClickHandler {
    public static final ResourceClickHandler instance = new ResourceClickHandler();

    /**
     * Handle click event of resource item.
     *
     * @param view The view triggered click.
     * @param item The clicked resource bean.
     */
    public void handleResourceClick(View view, ResourceBean item) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        // The link falls back from getLink to getLinkUrl to "", so CheckBean never receives null
        // for it. The login and two auth flags come straight from the item, and the other
        // arguments are fixed.
        JumpCheckUtils.Companion.jumpCheck(new NothingSelf[0], ActivityUtils.getActivity(view), new CheckBean(
                new NothingSelf[0],
                0,
                item.isLogin(),
                0,
                0,
                item.isTbAuth(),
                item.isPddAuth(),
                item.getLink() == (null) ? item.getLinkUrl() == (null) ? "" : item.getLinkUrl() : item.getLink(),
                "",
                0,
                null,
                null,
                null,
                7704,
                null
        ), null);
    }
}
