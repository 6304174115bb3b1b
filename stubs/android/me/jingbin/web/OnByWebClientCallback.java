/* Stand-in for ByWebView (not served here): hears the page's loading events and outside links. */
package me.jingbin.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public abstract class OnByWebClientCallback {
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView webView, String url) {
    }

    /** Whether the callback handled the certificate error; by default the load is cancelled. */
    public boolean onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        return false;
    }

    /** Whether the url was handed to another app. */
    public boolean isOpenThirdApp(String url) {
        return false;
    }
}
