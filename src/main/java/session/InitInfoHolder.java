/*
 * Keeps the login session and startup configuration in static fields that are also written to
 * MmkvUtil storage, so values can be recovered after a restart. Getters read storage when the
 * in-memory value is empty or null, and the config getters turn any missing level into an empty
 * string. login persists the credentials, posts a login event, then runs an optional callback;
 * logout clears them, swaps in an empty init bean, notifies the registered account listener and
 * posts a logout event.
 */
package session;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.velvoria.android.ibase.bean.InitInfoBean;
import com.velvoria.android.ibase.bean.ServiceConfig;
import com.velvoria.android.ibase.bean.UserInfo;

import event.EventKeys;

import kotlin.jvm.internal.Intrinsics;

import account.AccountListener;

import app.util.ListenerHolder;
import app.util.MmkvUtil;

import app.core.AppContextHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InitInfoHolder {

    public static final InitInfoHolder INSTANCE = new InitInfoHolder();

    public static InitInfoBean initInfo;
    /**
     * Both start empty so that getUserId and getToken read storage on first use.
     */
    public static String userId = "";
    public static String token = "";

    /**
     * login 的默认参数版本：mask 第 3 位置位时 block 取 null
     */
    public static void login$default(InitInfoHolder holder, String userId, String token, Function0<Unit> block, int mask, Object marker) {
        // Example: mask 5 has the value-4 bit set, so block becomes null; mask 3 keeps the given
        // block.
        holder.login(userId, token, (mask & 4) != 0 ? null : block);
    }

    public InitInfoBean getInitInfo() {
        // The in-memory bean wins; otherwise the parcelable under init_info is read, which can
        // still be null, and the result is not cached back into the field.
        return initInfo != null ? initInfo : MmkvUtil.INSTANCE.getParcelable("init_info", InitInfoBean.class);
    }

    /**
     * 获取客服二维码地址
     */
    public String getHelpQrcodeUrl() {
        InitInfoBean initInfo = getInitInfo();
        // Each missing level returns an empty string, so callers get no null from this method.
        if (initInfo == null) return "";

        ServiceConfig service = initInfo.getServiceConfig();
        if (service == null) return "";

        String url = service.getUrlHelpQrcode();
        return url != null ? url : "";
    }

    /**
     * 获取用户所属门店id
     */
    public String getShopId() {
        InitInfoBean initInfo = getInitInfo();
        if (initInfo == null) return "";

        UserInfo userInfo = initInfo.getUserInfo();
        if (userInfo == null) return "";

        String shopId = userInfo.getShopId();
        return shopId != null ? shopId : "";
    }

    public String getToken() {
        // Only an empty token triggers a read, so while the stored value is also empty every call
        // reads storage again.
        if (token.length() == 0) {
            token = MmkvUtil.INSTANCE.getString("login_token", "");
        }
        return token;
    }

    public String getUserId() {
        // Null is checked too, because setUserId accepts any value.
        if (userId == null || userId.length() == 0) {
            userId = MmkvUtil.INSTANCE.getString("login_userId", "");
        }
        return userId;
    }

    public String getH5Extra() {
        InitInfoBean initInfo = getInitInfo();
        if (initInfo == null) return "";

        ServiceConfig serviceConfig = initInfo.getServiceConfig();
        if (serviceConfig == null) return "";

        String h5Extra = serviceConfig.getH5Extra();
        return h5Extra != null ? h5Extra : "";
    }

    public void restoreSession() {
        MmkvUtil storage = MmkvUtil.INSTANCE;
        // Reloads both fields from storage; setToken writes the token back to the same key.
        setUserId(storage.getString("login_userId", ""));
        setToken(storage.getString("login_token", ""));
    }

    public boolean isLoggedIn() {
        // Login state depends on the token alone; the user id is not checked.
        return getToken().length() > 0;
    }

    public void login(String userId, String token, Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(token, "token");

        MmkvUtil storage = MmkvUtil.INSTANCE;
        // Storage is written before memory; setToken then writes the token key a second time.
        storage.putString("login_userId", userId);
        storage.putString("login_token", token);

        setUserId(userId);
        setToken(token);

        // Observers get true after both fields are set and before the callback runs.
        LiveEventBus.get(EventKeys.INSTANCE.getLoginEvent(), boolean.class).post(true);

        if (block != null) {
            block.invoke();
        }
    }

    public void logout(Function0<Unit> block) {
        // Any Throwable from any step is swallowed, so steps after a failing one, including the
        // event and callback, do not run.
        try {
            setUserId("");
            setToken("");

            MmkvUtil storage = MmkvUtil.INSTANCE;
            storage.putString("login_userId", "");
            storage.putString("login_token", "");

            // Replaces both the cached and stored init info with a new empty bean, so getInitInfo
            // no longer returns the previous user's data.
            setInitInfo(new InitInfoBean());

            ListenerHolder.Companion holder = ListenerHolder.INSTANCE;
            AccountListener l;
            if (holder != null) {
                l = holder.getListener();
                if (l != null) {
                    // The context passed in may be null when no application instance is held.
                    l.onLogout(AppContextHolder.Companion.getInstanceOrNull());
                }
            }
            l = holder.getListener();
            if (l != null) {
                // Runs after onLogout and before the logout event is posted.
                l.onLogoutFinished();
            }

            LiveEventBus.get(EventKeys.INSTANCE.getLogoutEvent(), boolean.class).post(true);

            if (block != null) {
                block.invoke();
            }
        } catch (final Throwable ignore) {
        }
    }

    /**
     * 设置用户初始化信息
     *
     * @param initInfoBean initInfoBean
     */
    public void setInitInfo(InitInfoBean initInfoBean) {
        Intrinsics.checkNotNullParameter(initInfoBean, "initInfoBean");
        // Cache and storage are set together so getInitInfo can restore an equivalent bean after a
        // restart.
        initInfo = initInfoBean;
        MmkvUtil.INSTANCE.putParcelable("init_info", initInfoBean);
    }

    public void setToken(String tempToken) {
        token = tempToken;
        // The token is persisted on every set, whereas setUserId updates memory only.
        MmkvUtil.INSTANCE.putString("login_token", token);
    }

    public void validateKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
    }

    public void setUserId(String tempUserId) {
        userId = tempUserId;
    }
}
