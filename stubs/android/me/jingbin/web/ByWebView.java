/*
 * Stand-in for ByWebView (not served here): a WebView put into the given parent that loads the
 * url and reports title, progress and page events to the callbacks.
 */
package me.jingbin.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ByWebView {
    private final WebView webView;

    private ByWebView(Builder builder) {
        webView = new WebView(builder.activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // Only the WebView is added to the parent here, whereas ByWebView also puts its own
        // loading progress bar over the page.
        builder.parent.addView(webView, builder.params);
        OnTitleProgressCallback titleCallback = builder.titleCallback;
        OnByWebClientCallback clientCallback = builder.clientCallback;
        // This chrome client offers no full-screen video view, so onHandleScreenOrientation is
        // never called in this stub, unlike ByWebView, which calls it when a page's video goes
        // full screen.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleCallback != null) {
                    titleCallback.onReceivedTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (titleCallback != null) {
                    titleCallback.onProgressChanged(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (clientCallback != null) {
                    clientCallback.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (clientCallback != null) {
                    clientCallback.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (clientCallback == null || !clientCallback.onReceivedSslError(view, handler, error)) {
                    handler.cancel();
                }
            }

            /** http(s) stays in the page; other schemes may go to the app that handles them. */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                return !url.startsWith("http") && clientCallback != null && clientCallback.isOpenThirdApp(url);
            }
        });
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    /** Back goes back in the page's history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The page asks for no files through this stand-in, so no chooser result is pending. */
    public void handleFileChooser(int requestCode, int resultCode, Intent intent) {
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private OnTitleProgressCallback titleCallback;
        private OnByWebClientCallback clientCallback;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder setOnTitleProgressCallback(OnTitleProgressCallback callback) {
            this.titleCallback = callback;
            return this;
        }

        public Builder setOnByWebClientCallback(OnByWebClientCallback callback) {
            this.clientCallback = callback;
            return this;
        }

        public ByWebView loadUrl(String url) {
            ByWebView web = new ByWebView(this);
            web.webView.loadUrl(url);
            return web;
        }
    }
}
