/*
 * Stand-in for DKPlayer's IjkPlayer module (not served here): hands on to DKPlayer's own Android
 * MediaPlayer factory.
 */
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

public final class IjkPlayerFactory {
    public static PlayerFactory<AndroidMediaPlayer> create() {
        // DKPlayer's real module gives players built on ijkplayer's native decoder; this stub
        // gives MediaPlayer-backed ones, so only what MediaPlayer decodes will play.
        return AndroidMediaPlayerFactory.create();
    }
}
