// Stand-in for DSBridge's CompletionHandler (DSBridge-Android, not served): how an asynchronous
// @JavascriptInterface method of an object added with DWebView.addJavascriptObject hands its
// result back to the page. The app's command classes (app/jsbridge/command) hold one.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** Sends the result to the page's callback and ends the call. */
    void complete(T retValue);
}
