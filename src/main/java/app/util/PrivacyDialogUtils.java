/*
 * Shows the consent dialog for the service agreement and privacy policy and records the answer.
 * show builds an HTML message whose two links open the policy pages in the app's own webview
 * route. The URLs come from the start-up config in InitInfoHolder, with built-in defaults when it
 * has none. Disagreeing reports false to the caller. Agreeing stores "is_agree_pri", which
 * DeviceInfo.fetchOaid checks, notifies the global AgreementListener and reports true.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ServiceConfig;

import java.net.URLEncoder;

import app.core.AppContextHolder;
import com.hs.niujuke.android.R;
import app.listener.AgreementListener;
import session.InitInfoHolder;
import dialog.CommonDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrivacyDialogUtils {
	public static final PrivacyDialogHelper Companion = new PrivacyDialogHelper(null);

	public static final class PrivacyDialogHelper {
		public PrivacyDialogHelper() {
		}

		public PrivacyDialogHelper(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public final void show(Activity activity, Function1<? super Boolean, Unit> onResult) {
			if (activity == null) {
				// A null activity shows nothing, and onResult is never called.
				return;
			}
			InitInfoBean initInfo = InitInfoHolder.INSTANCE.getInitInfo();
			ServiceConfig serviceConfig = initInfo != null ? initInfo.getServiceConfig() : null;
			CommonDialogFragment.Builder leftButton = new CommonDialogFragment.Builder(activity)
					.layoutType(3)
					.titleText("服务协议和隐私政策");
			AppContextHolder.Companion companion = AppContextHolder.Companion;
			String format = companion.getContext().getString(R.string.pricacy_dialog_show_agree);
			Intrinsics.checkNotNullExpressionValue(format, "IBaseApp.getInstance().g\u2026ricacy_dialog_show_agree)");
			Object[] args = new Object[2];
			String privacyPolicy = serviceConfig != null ? serviceConfig.getPrivacyPolicy() : null;
			if (privacyPolicy == null) {
				privacyPolicy = "https://help.example/xsb3hn";
			}
			// The policy URL is URL-encoded so that its own query characters survive as the url
			// parameter of the deep link built from the app scheme.
			args[0] = companion.requireInstance().getAppScheme() + "://common/system/webview?url=" + URLEncoder.encode(privacyPolicy);
			String userAgreement = serviceConfig != null ? serviceConfig.getUserAgreement() : null;
			if (userAgreement == null) {
				userAgreement = "https://help.example/svdhvd";
			}
			args[1] = companion.requireInstance().getAppScheme() + "://common/system/webview?url=" + URLEncoder.encode(userAgreement);
			// The string resource has two placeholders: the privacy policy link fills the first
			// and the user agreement link the second.
			String message = String.format(format, args);
			Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
			// htmlEnabled lets the links in the message render as HTML.
			leftButton.messageText(message)
					.htmlEnabled(true)
					.leftButton("不同意", view -> onCancelClick(onResult, view))
					.rightButton("同意并继续", view -> onAgreeClick(onResult, view))
					.showDialog();
		}

		public static final void onCancelClick(Function1 onResult, View view) {
			if (onResult != null) {
				// Cancel only reports false. No preference is written, so is_agree_pri keeps
				// whatever value it had before.
				Boolean valueOf = Boolean.FALSE;
				onResult.invoke(valueOf);
			}
		}

		public static final void onAgreeClick(Function1 onResult, View view) {
			// The flag is stored before the listener runs, so any code the listener triggers that
			// reads is_agree_pri already finds it true.
			MmkvUtil.INSTANCE.putBoolean("is_agree_pri", true);
			AgreementListener agreementListener = ListenerHolder.INSTANCE.getAgreementListener();
			if (agreementListener != null) {
				agreementListener.onAgree();
			}
			if (onResult != null) {
				onResult.invoke(Boolean.TRUE);
			}
		}
	}
}
