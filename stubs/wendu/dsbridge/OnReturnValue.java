// Stand-in for DSBridge's OnReturnValue (not served): receives what a page's JS handler returned
// to DWebView.callHandler.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
