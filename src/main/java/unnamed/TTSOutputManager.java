package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Speech output of a voice broadcast read by the platform's text-to-speech: which utterance speaks, the callbacks of
 * each utterance and the player of the music under it. Nothing in the app creates one (the broadcast plays recorded
 * clips); SpeechProgressListener hears its utterances.
 */
public final class TTSOutputManager {

    /** Told when an utterance starts, stops early, or is done. */
    public interface UtteranceCallback {
        void onStart();

        void onStop();

        void onDone();
    }

    /** The music that plays under the speech (faded out at its end). */
    public MediaPlayer mediaPlayer;
    private String currentUtteranceId = "";
    private final Map<String, UtteranceCallback> utteranceCallbacks = new HashMap<>();

    public static void setCurrentUtteranceId(TTSOutputManager manager, String utteranceId) {
        manager.currentUtteranceId = utteranceId == null ? "" : utteranceId;
    }

    public static String getCurrentUtteranceId(TTSOutputManager manager) {
        return manager.currentUtteranceId;
    }

    public static Map<String, UtteranceCallback> getUtteranceCallbacks(TTSOutputManager manager) {
        return manager.utteranceCallbacks;
    }

    /** The speech is over: the music stops and the audio focus goes back. */
    public static void finishPlayback(TTSOutputManager manager, Context context) {
        MediaPlayer player = manager.mediaPlayer;
        manager.mediaPlayer = null;
        manager.currentUtteranceId = "";
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
        AudioManager audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }
}
