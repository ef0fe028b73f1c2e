// Stand-in for DSBridge's DWebView, X5 flavour (DSBridge-Android, not served). The app's callers
// use it as a Tencent X5 WebView (X5 WebViewClient / WebChromeClient, WebView.HitTestResult,
// WebBackForwardList, settings.setUserAgent), so it extends com.tencent.smtt.sdk.WebView
// (com.tencent.tbs:tbssdk:44286, served; it falls back to Android's WebView where the X5 core is
// absent, as under Robolectric).
//
// JS -> native: one JavascriptInterface named "_dsbridge" is added to the page. The page calls
// _dsbridge.call("namespace.method", argsJson) where argsJson is {"data": arg, "_dscbstub": cb}.
// The object added with addJavascriptObject(obj, namespace) ("" or null = no namespace) is searched
// for a public method of that name annotated with @JavascriptInterface:
//   method(Object arg, CompletionHandler handler) - asynchronous: handler.complete(v) calls the
//     page's global function cb with {"code":0,"data":v}, then deletes it;
//   method(Object arg) - synchronous: its return value goes back as {"code":0,"data":v}.
// An unknown method answers {"code":-1,"data":""}.
// native -> JS: callHandler(method, args, onReturn) runs window._handleMessageFromNative with
// {"method","callbackId","data"}; the page answers through the native method _dsb.returnValue
// with {"id","data","complete"}.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String TAG = "dsBridge";
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (getSettings() != null) {
            getSettings().setJavaScriptEnabled(true);
            getSettings().setDomStorageEnabled(true);
        }
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
        addJavascriptObject(new InnerJavascriptInterface(), "_dsb");
    }

    /** Makes obj's @JavascriptInterface methods callable from the page as namespace.method. */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) namespace = "";
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        if (namespace == null) namespace = "";
        javaScriptNamespaceInterfaces.remove(namespace);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = callID++;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) data.put(arg == null ? JSONObject.NULL : arg);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", id);
            message.put("data", data.toString());
        } catch (JSONException ignored) {
        }
        runJavaScript("window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")");
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    private void runJavaScript(final String script) {
        Runnable run = () -> evaluateJavascript(script, null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    private static String answer(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", data == null ? "" : data);
        } catch (JSONException ignored) {
        }
        return ret.toString();
    }

    private Method findMethod(Object target, String name, Class<?>... params) {
        try {
            Method method = target.getClass().getMethod(name, params);
            if (!method.isAnnotationPresent(JavascriptInterface.class)) return null;
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The one interface the page sees: dispatches namespace.method to the registered objects. */
    private final class BridgeInterface {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String namespace = "";
            String name = methodName == null ? "" : methodName;
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.w(TAG, "no Java object for namespace \"" + namespace + "\"");
                return answer(-1, "");
            }
            Object arg = null;
            String callback = null;
            try {
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                if (args.has("_dscbstub")) callback = args.getString("_dscbstub");
                if (args.has("data")) arg = args.get("data");
                if (arg == JSONObject.NULL) arg = null;
            } catch (JSONException e) {
                arg = argStr;
            }
            try {
                Method async = findMethod(target, name, Object.class, CompletionHandler.class);
                if (async != null) {
                    async.invoke(target, arg, new PageCallback(callback));
                    return answer(0, "");
                }
                Method sync = findMethod(target, name, Object.class);
                if (sync != null) {
                    return answer(0, sync.invoke(target, arg));
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                Log.e(TAG, "call " + methodName + " failed", cause);
                return answer(-1, "");
            }
            Log.w(TAG, "no @JavascriptInterface method " + methodName);
            return answer(-1, "");
        }
    }

    /** Hands an asynchronous method's result to the page's callback function. */
    private final class PageCallback implements CompletionHandler<Object> {
        private final String callback;

        PageCallback(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            if (callback == null) return;
            String value = answer(0, retValue);
            runJavaScript("try{var f=window['" + callback + "'];if(f){f(" + value + ");delete window['"
                    + callback + "'];}}catch(e){console.error(e)}");
        }
    }

    /** Where the page returns the values of handlers called with callHandler. */
    private final class InnerJavascriptInterface {
        @JavascriptInterface
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object returnValue(Object arg) {
            if (!(arg instanceof JSONObject)) return null;
            JSONObject json = (JSONObject) arg;
            int id = json.optInt("id", -1);
            boolean complete = json.optBoolean("complete", true);
            OnReturnValue handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
            if (handler != null) {
                Object data = json.opt("data");
                final Object value = data == JSONObject.NULL ? null : data;
                mainHandler.post(() -> handler.onValue(value));
            }
            return null;
        }
    }
}
