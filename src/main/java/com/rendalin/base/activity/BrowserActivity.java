/*
 * Shows a web page in an in-app browser. start passes a URL in the intent, initActivity builds a
 * ByWebView inside binding.root and loads that URL, and the activity then forwards its lifecycle,
 * key and activity-result events to that web view. Page titles become the activity title, and
 * links are handed to ByWebTools to decide whether another app should open them.
 */
package com.rendalin.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.rendalin.base.base.BaseActivity;
import com.rendalin.base.databinding.ActivityBrowserBinding;

import me.jingbin.web.ByWebTools;
import me.jingbin.web.ByWebView;
import me.jingbin.web.OnByWebClientCallback;
import me.jingbin.web.OnTitleProgressCallback;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding>  {
    /**
     * Extra key shared by start, which writes the URL, and initActivity, which reads it back.
     */
    public static  String INTENT_KEY_HTTP = "http";

    /**
     * Launches the browser; value is the URL that initActivity loads.
     */
    public static void start(Context context, String value) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_KEY_HTTP, value);
        context.startActivity(intent);
    }

    @Override
    protected void ViewModelEvents() {

    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Assigned in initActivity; the pause, resume, destroy, key and result handlers below all
     * dereference it.
     */
    private ByWebView byWebView;

    @Override
    protected void initActivity() {
        String url = getIntent().getStringExtra(INTENT_KEY_HTTP);
        // The web view fills binding.root both ways. The callbacks are attached before loadUrl, so
        // the first page already reports its title and links.
        byWebView = ByWebView.with(this).setWebParent(binding.root,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT))
                .setOnTitleProgressCallback(onTitleProgressCallback)
                .setOnByWebClientCallback(onByWebClientCallback)
                .loadUrl(url);
    }


    private final OnTitleProgressCallback onTitleProgressCallback = new OnTitleProgressCallback() {
        @Override
        public void onReceivedTitle(String title) {
            // Each title the page reports replaces the activity title.
            setTitle(title);
        }

        @Override
        public void onProgressChanged(int newProgress) {
        }

        @Override
        public boolean onHandleScreenOrientation(boolean isVideoFullscreen) {
            return super.onHandleScreenOrientation(isVideoFullscreen);
        }
    };

    private OnByWebClientCallback onByWebClientCallback = new OnByWebClientCallback() {
        @Override
        public void onPageStarted(WebView mWebView, String url, Bitmap bitmap) {

        }

        @Override
        public void onPageFinished(WebView mWebView, String url) {

        }

        @Override
        public boolean onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // SSL errors keep ByWebView's default handling.
            return super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public boolean isOpenThirdApp(String url) {
            // Every link checked here is logged at error level, then ByWebTools.handleThirdApp
            // decides whether it belongs to another app; its boolean is returned unchanged.
            Log.e("---url", url);
            return ByWebTools.handleThirdApp(BrowserActivity.this, url);
        }

    };

    // 在onPause()时调用ByWebView的pause
    @Override
    protected void onPause() {
        super.onPause();
        byWebView.onPause();
    }

    // 在onResume()时调用ByWebView的resume
    @Override
    protected void onResume() {
        super.onResume();
        byWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        byWebView.onDestroy();
    }

    @Override
    protected void setEvents() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the web view consumes the key it returns true, so the activity's default handling,
        // such as finishing on back, is skipped.
        if (byWebView.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results from a file picker opened by the page are passed on, so the page receives the
        // chosen file.
        byWebView.handleFileChooser(requestCode, resultCode, intent);
    }
}
