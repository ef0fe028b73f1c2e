/*
 * A mutable holder filled through setters and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the six strings in one fixed order. Only title
 * and webpageUrl can be read back, through getTitle and getUrl.
 */
package share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 微信分享的内容：网页卡片或小程序卡片
 */
public class WeiXinShareBean implements Parcelable {
    private String image;
    private String title;
    private String description;
    /**
     * Read back through getUrl, not a getter of its own name.
     */
    private String webpageUrl;
    private String path;
    private String userName;

    public WeiXinShareBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field needs the same change in both places, or values land in the wrong fields.
     */
    protected WeiXinShareBean(Parcel in) {
        image = in.readString();
        title = in.readString();
        description = in.readString();
        webpageUrl = in.readString();
        path = in.readString();
        userName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name when it unparcels the class.
     */
    public static final Creator<WeiXinShareBean> CREATOR = new Creator<WeiXinShareBean>() {
        @Override
        public WeiXinShareBean createFromParcel(Parcel in) {
            return new WeiXinShareBean(in);
        }

        @Override
        public WeiXinShareBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract
            // requires.
            return new WeiXinShareBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string survives the round trip, because readString gives null back for a written
        // null.
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(webpageUrl);
        dest.writeString(path);
        dest.writeString(userName);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return webpageUrl;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
