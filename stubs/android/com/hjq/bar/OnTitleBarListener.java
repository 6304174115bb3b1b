/* Stand-in for TitleBar (not served here): hears clicks on the bar's left and right parts. */
package com.hjq.bar;

/**
 * Has no onTitleClick, unlike TitleBar's listener, which also hears clicks on the title.
 */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
