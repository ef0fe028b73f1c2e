/*
 * When onAgree is called, runs initAfterAgreement on the CustomApplication instance obtained from
 * its companion.
 */
package app.init2;

import com.hs.niujuke.android.app.CustomApplication;

import app.listener.AgreementListener;

public final class AppInitializer implements AgreementListener {

    @Override
    public void onAgree() {
        CustomApplication.Companion.getInstance().initAfterAgreement();
    }
}
