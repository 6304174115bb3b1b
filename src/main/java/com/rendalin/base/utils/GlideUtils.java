/*
 * Loads a drawable resource into an ImageView with a center crop, rounded corners and a
 * cross-fade. Each call to with starts a fresh builder, and load, transition and rounded only
 * store values. The Glide request itself is built and started only in into, so any of those calls
 * left out fall back to 0.
 */
package com.rendalin.base.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * A short Glide chain: with(context).load(res).transition(ms).rounded(px).into(view).
 */
public final class GlideUtils {
    /**
     * The fields hold the settings until into runs; resource, fadeMillis and radius are 0 unless
     * set.
     */
    private final Context context;
    private int resource;
    private int fadeMillis;
    private int radius;

    private GlideUtils(Context context) {
        this.context = context;
    }

    public static GlideUtils with(Context context) {
        return new GlideUtils(context);
    }

    public GlideUtils load(@DrawableRes int resource) {
        this.resource = resource;
        return this;
    }

    /** Fades the image in over the given milliseconds. */
    public GlideUtils transition(int millis) {
        this.fadeMillis = millis;
        return this;
    }

    /** Crops the image to the view and rounds its corners by the given pixels. */
    public GlideUtils rounded(int radius) {
        this.radius = radius;
        return this;
    }

    public void into(ImageView view) {
        // Crop comes before rounding so the corners are cut from the image that fills the view; a
        // radius left at 0 becomes 1 pixel so RoundedCorners always receives a positive value.
        Glide.with(context).load(resource)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius)))
                .transition(DrawableTransitionOptions.withCrossFade(fadeMillis))
                .into(view);
    }
}
