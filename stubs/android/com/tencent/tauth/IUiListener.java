/* Stand-in for the QQ sign-in SDK (a sign-in service, not rebuilt here): hears the sign-in's end. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
