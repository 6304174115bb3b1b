/*
 * Enables or disables one view based on whether a set of text fields are all filled. Fields are
 * collected with addView and the target with setMain, and build then attaches this one watcher to
 * every field. Any edit re-checks every field, not just the one that changed. setMain must come
 * before build, because build runs the check at once and that check calls the main view.
 */
package com.rendalin.base.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a main view (a submit button) enabled only while every added field holds text.
 */
public final class InputTextManager implements TextWatcher {
    /**
     * The fields in the order they were added; only those present when build runs get the
     * listener.
     */
    private final List<TextView> views = new ArrayList<>();
    private View main;

    private InputTextManager() {
    }

    public static InputTextManager with(Activity activity) {
        return new InputTextManager();
    }

    public InputTextManager addView(TextView view) {
        views.add(view);
        return this;
    }

    public InputTextManager setMain(View main) {
        this.main = main;
        return this;
    }

    public InputTextManager build() {
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        // Sets the starting state before any typing, so a form that begins empty shows a disabled
        // button; the argument is unused, which is why null works here.
        afterTextChanged(null);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Starts true and is cleared by any empty field, so with no fields added the main view
        // ends up enabled.
        boolean filled = true;
        for (TextView view : views) {
            filled &= !TextUtils.isEmpty(view.getText());
        }
        main.setEnabled(filled);
    }
}
