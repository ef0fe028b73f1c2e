// Stand-in for the lany BannerView library (com.lany.banner): not served from Maven Central.
// The data item a banner shows, written from the app's BannerItem: its image, the link a tap
// opens, its width/height rate and the login/auth/pid flags of that link.
package com.lany.banner;

public abstract class BannerData {
    public abstract String returnClickUrl();

    public abstract String returnImageUrl();

    public abstract int returnIsAli();

    public abstract int returnIsLogin();

    public abstract int returnIsOauth();

    public abstract int returnIsPid();

    public abstract double returnWhRate();
}
