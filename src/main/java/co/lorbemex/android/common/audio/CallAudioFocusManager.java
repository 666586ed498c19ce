/*
 * Forwards audio focus changes for a call to a listener, and releases focus away from the calling
 * thread. Full and transient losses report onFocusLost, full and transient gains report
 * onFocusGained, and ducking changes are only logged. releaseFocus acts only when an audio manager
 * exists and hasAudioFocus is true.
 */
package co.lorbemex.android.common.audio;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import co.lorbemex.android.libs.logger.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CallAudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    public final AudioManager audioManager;

    public final Listener listener;

    /**
     * Must be true for releaseFocus to act; it is cleared on the executor thread once focus has
     * been abandoned.
     */
    public boolean hasAudioFocus;

    /**
     * Passed to abandonAudioFocusRequest, so it must be the same request that was used to gain
     * focus.
     */
    public AudioFocusRequest focusRequest;

    public interface Listener {
        void onFocusGained();
        void onFocusLost();
    }

    public CallAudioFocusManager(Context context, Listener listener) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service is logged rather than thrown, and releaseFocus then does
        // nothing.
        if (this.audioManager == null) {
            Logger.warning("Audio is not available on this device");
        }

        this.listener = listener;
    }

    public final void releaseFocus() {
        if (audioManager != null && hasAudioFocus) {
            // Each call creates a new single-thread executor; shutdown still lets the queued task
            // run and then ends the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The mode is reset to MODE_NORMAL before focus is abandoned.
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.abandonAudioFocusRequest(focusRequest);
                    hasAudioFocus = false;
                }
            });
            executor.shutdown();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // The listener is called without a null check, so it must be non-null whenever a full or
        // transient loss or gain arrives; other values are ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                Logger.debugRaw("Audio focus change: AUDIOFOCUS_LOSS");
                listener.onFocusLost();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                Logger.debugRaw("Audio focus change: AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                Logger.debugRaw("Audio focus change: AUDIOFOCUS_LOSS_TRANSIENT");
                listener.onFocusLost();
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                Logger.debugRaw("Audio focus change: AUDIOFOCUS_GAIN");
                listener.onFocusGained();
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                Logger.debugRaw("Audio focus change: AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK");
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                Logger.debugRaw("Audio focus change: AUDIOFOCUS_GAIN_TRANSIENT");
                listener.onFocusGained();
                break;
        }
    }
}
