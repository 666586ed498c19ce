package co.lorbemex.android.common.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import co.lorbemex.android.libs.logger.Logger;

/**
 * Plays one audio file at a time through a MediaPlayer and tells its listener when the file ends
 * or fails. Playing a new file releases the player of the previous one.
 */
public class AudioPlayer {

    /**
     * Player of the file being played, null while nothing is loaded. Callers that stop playback
     * themselves release it and set it back to null.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Told when the current file completes or fails; null detaches it.
     */
    public Listener listener;

    /**
     * Plays the file once.
     */
    public void play(String path, Listener listener) {
        play(path, false, listener);
    }

    /**
     * Plays the file at path, looping it when loop is true (a looping file never completes). A
     * null path, or a file the player can't open, reports an error to the listener.
     */
    public void play(String path, boolean loop, Listener listener) {
        release();
        this.listener = listener;
        if (path == null) {
            notifyError();
            return;
        }

        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            player.setDataSource(path);
            player.setLooping(loop);
            player.setOnCompletionListener(mp -> {
                if (mediaPlayer == mp) {
                    release();
                    notifyComplete();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                Logger.warning("Audio player error %d/%d", what, extra);
                if (mediaPlayer == mp) {
                    release();
                    notifyError();
                }
                return true;
            });
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            Logger.warning("Can't play audio file %s: %s", path, e.getMessage());
            release();
            notifyError();
        }
    }

    /**
     * Whether a file is playing now.
     */
    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Stops and releases the current player, if any. The listener is kept.
     */
    public void release() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // Not started yet
            }
            player.release();
        }
    }

    private void notifyComplete() {
        Listener current = listener;
        if (current != null) {
            current.onComplete();
        }
    }

    private void notifyError() {
        Listener current = listener;
        if (current != null) {
            current.onError();
        }
    }

    /**
     * The end of one played file.
     */
    public interface Listener {
        void onComplete();

        void onError();
    }
}
