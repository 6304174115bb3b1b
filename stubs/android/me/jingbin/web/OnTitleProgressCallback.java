/* Stand-in for ByWebView (not served here): hears the page's title and loading progress. */
package me.jingbin.web;

public abstract class OnTitleProgressCallback {
    public void onReceivedTitle(String title) {
    }

    public void onProgressChanged(int newProgress) {
    }

    /** Whether the callback turned the screen for a full-screen video; by default it does not. */
    public boolean onHandleScreenOrientation(boolean isVideoFullscreen) {
        return false;
    }
}
