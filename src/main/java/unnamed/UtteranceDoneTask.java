/*
 * Runs when an utterance finishes. It looks up the callback registered under the utterance id in
 * the listener's TTS manager, calls its onDone if there is one, then ends playback for the given
 * context.
 */
package unnamed;

import android.content.Context;

/** An utterance is done: its callback hears it and the speech ends. */
public final class UtteranceDoneTask implements Runnable {
    public final SpeechProgressListener listener;
    public final Context context;
    public final String utteranceId;

    public UtteranceDoneTask(SpeechProgressListener listener, Context context, String utteranceId) {
        this.listener = listener;
        this.context = context;
        this.utteranceId = utteranceId;
    }

    @Override
    public void run() {
        TTSOutputManager.UtteranceCallback callback =
                TTSOutputManager.getUtteranceCallbacks(listener.ttsManager).get(utteranceId);
        if (callback != null) {
            callback.onDone();
        }
        // This runs even when no callback is registered, so playback also ends for an unknown
        // utterance id.
        TTSOutputManager.finishPlayback(listener.ttsManager, context);
    }
}
