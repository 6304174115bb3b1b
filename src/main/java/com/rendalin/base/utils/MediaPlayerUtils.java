/*
 * Plays one asset sound at a time through a single MediaPlayer kept by the instance. Each call
 * releases the previous player, which stops its sound, then sets up and starts a new one
 * synchronously. The player also releases itself when playback ends.
 */
package com.rendalin.base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays a sound from the app's assets, one at a time.
 */
public class MediaPlayerUtils {
    private MediaPlayer player;

    /**
     * Stops what is playing and plays the asset with that name; a sound that can't be played is
     * logged, not thrown.
     */
    public void setAssetsName(Context context, String name) {
        // Without this release, two sounds could overlap and the earlier player would keep its
        // resources.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // The asset descriptor closes when the block ends, after prepare and start have already
        // run.
        try (AssetFileDescriptor fd = context.getAssets().openFd(name)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // Frees the player once the sound ends; the field still refers to it until the next
            // call replaces it.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.w("MediaPlayerUtils", "can't play " + name, e);
        }
    }
}
