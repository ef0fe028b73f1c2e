/*
 * Base of the page event handlers. A "login" event, from either an activity or a fragment, is
 * handed to LoginGuard.companion.checkAgreementThenLogin with the hosting activity. super is
 * called first, so the parent handler still sees every event.
 */
package ui.base;

import app.media.LoginGuard;
import app.mvvm.BaseMvvmActivity;
import app.mvvm.BaseMvvmFragment;
import app.mvvm.UiActionHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *@description :登录相关 事件处理器
 */
public class LoginEventHandler extends UiActionHandler{
    static {
        new companion(null);
    }

    @Override
    public void dispatchActivity(BaseMvvmActivity<?, ?> commonMvvmActivity, String type) {
        super.dispatchActivity(commonMvvmActivity, type);
        if (Intrinsics.areEqual(type, "login")) {
            // Matched with equals semantics, unlike the == checks in the subclasses.
            LoginGuard.companion.checkAgreementThenLogin(commonMvvmActivity);
        }
    }

    @Override
    public void dispatchFragment(BaseMvvmFragment<?, ?> commonMvvmFragment, String type) {
        super.dispatchFragment(commonMvvmFragment, type);
        if (Intrinsics.areEqual(type, "login")) {
            // Fragment.getActivity() can be null when the fragment is not attached, and that null
            // is passed on as is.
            LoginGuard.companion.checkAgreementThenLogin(commonMvvmFragment.getActivity());
        }
    }

    public static final class companion {
        public companion() {
        }

        public companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
