package app.init2;

import com.hs.niujuke.android.app.CustomApplication;

import ic.AgreementListener;

public final class AppInitializer implements AgreementListener {

    @Override
    public void onAgreed() {
        CustomApplication.Companion.getInstance().initAfterAgreement();
    }
}
