/*
 * Shows a centred image-verification-code dialog bound to ImgCodeDialogVM. An outside touch does
 * not dismiss it. The phone number, business code and ImgCodeBean travel in the dialog's arguments
 * under fixed keys, and the reading side must use the same key strings.
 */
package app.media;

import android.app.Activity;
import android.view.Gravity;

import androidx.core.os.BundleKt;

import com.velvoria.android.common.bean.ImgCodeBean;
import com.velvoria.android.common.viewmodel.getCode.ImgCodeDialogVM;

import com.hs.niujuke.android.R;

import dialog.CommonDialogFragment;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImgCodeDialog {
    public static final ImgCodeDialog INSTANCE = new ImgCodeDialog();

    public final void showImgCodeDialog(Activity activity, String phone, String bizCode, ImgCodeBean imgCodeBean) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(bizCode, "bizCode");
        Intrinsics.checkNotNullParameter(imgCodeBean, "imgCodeBean");
        // bundleOf throws IllegalArgumentException if ImgCodeBean is not a type a Bundle can hold.
        // Renaming any of the three keys here breaks the lookup on the reading side.
        new CommonDialogFragment.Builder(activity).windowGravity(Gravity.CENTER).layoutId(R.layout.dialog_img_code_layout).viewModelClass(ImgCodeDialogVM.class).withArguments(BundleKt.bundleOf(TuplesKt.to("login_bundle_img_code", imgCodeBean), TuplesKt.to("login_bundle_img_code_phone", phone), TuplesKt.to("login_bizCode", bizCode))).canceledOnTouchOutside(false).showDialog();
    }
}
