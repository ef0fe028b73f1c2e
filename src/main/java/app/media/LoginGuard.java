package app.media;

import android.app.Activity;

import app.util.MmkvUtil;
import app.util.PrivacyDialogUtils;
import app.util.Router;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Login guard utility, used to jump to login page after the privacy agreement is accepted.
 */
public final class LoginGuard {
    /**
     * Companion object, providing entry point for companion.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Companion static class, containing business logic related to login jump.
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * This static bridge lets the nested AgreementCallback reach openLoginPage through the
         * shared companion.
         */
        public static final void access$openLoginPage(Companion companion, Activity activity) {
            companion.openLoginPage(activity);
        }

        /**
         * Jump to login page.
         *
         * @param activity The current Activity instance.
         */
        public final void openLoginPage(Activity activity) {
            // The activity argument is not used, and the route is fixed.
            Router.navigate("/login/phone");
        }

        /**
         * Check whether agreement is agreed, if agreed, jump to login page, if not, first show agreement dialog.
         *
         * @param activity The current Activity instance.
         */
        public final void checkAgreementThenLogin(Activity activity) {
            // A missing key reads as false, so on a fresh store the privacy dialog always comes
            // before the login page.
            if (!MmkvUtil.INSTANCE.getBoolean("is_agree_pri", false)) {
                PrivacyDialogUtils.Companion.show(activity, new AgreementCallback(activity));
            } else {
                openLoginPage(activity);
            }
        }

        /**
         * The callback takes one argument, the dialog's agree/decline result.
         */
        public static final class AgreementCallback extends Lambda implements Function1 {
            public final Activity activity;

            public AgreementCallback(Activity activity) {
                super(1);
                this.activity = activity;
            }

            public final void onAgreementResult(boolean z) {
                // Declining does nothing, so the user stays on the current screen.
                if (z) {
                    Companion.access$openLoginPage(LoginGuard.companion, activity);
                }
            }

            @Override
            public Object invoke(Object obj) {
                // The argument must be a Boolean. Any other type throws ClassCastException, and
                // null throws NullPointerException.
                onAgreementResult(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }
    }
}
