package com.rendalin.base.base;

import android.app.Application;

/**
 * Base of the app's Application; the app does its own start-up in onCreate.
 */
public class BaseApp extends Application {
}
