/*
 * Opens a full-width dialog anchored to the bottom of the screen that closes on an outside tap. It
 * is built with CommonDialogFragment.Builder from the dialog_kdt_business layout and
 * BusinessDialogVM. The ShopInviterBean is passed in the fragment arguments under the key
 * "ShopInviterBean".
 */
package shop.inviter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;

import dialog.CommonDialogFragment;

import com.velvoria.android.common.bean.ShopInviterBean;
import com.velvoria.android.common.dialog.BusinessDialogVM;

import com.hs.niujuke.android.R;

public final class ShopInviterDialogs {
    /**
     * Callers reach show through this shared Companion, which holds no state.
     */
    public static final Companion companion = new Companion();

    
    public static final class Companion {
        public Companion() {
        }

        public final void show(Activity activity, ShopInviterBean shopInviterBean) {
            Bundle bundle = new Bundle();
            // Any code reading this bean from the dialog's arguments must use the same key string.
            bundle.putParcelable("ShopInviterBean", shopInviterBean);
            new CommonDialogFragment.Builder(activity).widthRatio(1.0d).heightRatio(0.0d).windowGravity(Gravity.BOTTOM).canceledOnTouchOutside(true).withArguments(bundle).layoutId(R.layout.dialog_kdt_business).viewModelClass(BusinessDialogVM.class).showDialog();
        }
    }
}
