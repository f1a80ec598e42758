/*
 * Relays TextToSpeech utterance progress to a TTSOutputManager. It records the current utterance
 * id, invokes the per-utterance callback stored in the manager's map, and finishes playback on
 * stop or error. When an utterance is done, a volume fade task is posted at once and an
 * UtteranceDoneTask two seconds later. Animation updates scale the manager's MediaPlayer volume,
 * and reaching value 0 finishes playback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.speech.tts.UtteranceProgressListener;

public class SpeechProgressListener extends UtteranceProgressListener {
    public final TTSOutputManager ttsManager;
    public final Context context;

    public SpeechProgressListener(TTSOutputManager ttsManager,
                                  Context context) {
        this.ttsManager = ttsManager;
        this.context = context;
    }

    @Override
    public void onStart(String utteranceId) {
        TTSOutputManager.setCurrentUtteranceId(ttsManager, utteranceId);
        // An utterance id with no entry in the callback map is skipped, so no callback runs.
        if (TTSOutputManager.getUtteranceCallbacks(ttsManager).get(utteranceId) != null) {
            TTSOutputManager.getUtteranceCallbacks(ttsManager).get(utteranceId).onStart();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onDone(String utteranceId) {
        // The done task waits 2000 ms, while the fade below is posted with no delay, so the fade
        // starts first.
        UiThreadUtils.postDelayed(
                new UtteranceDoneTask(this, context, utteranceId),
                2000);

        UiThreadUtils.post(
                new VolumeFadeTask(this, context));

        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onStop(String utteranceId, boolean interrupted) {
        // The current id is reset to an empty string before the stop callback, so it no longer
        // names the stopped utterance.
        TTSOutputManager.setCurrentUtteranceId(ttsManager, "");
        if (TTSOutputManager.getUtteranceCallbacks(ttsManager).get(utteranceId) != null) {
            TTSOutputManager.getUtteranceCallbacks(ttsManager).get(utteranceId).onStop();
        }
        TTSOutputManager.finishPlayback(ttsManager, context);
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onError(String utteranceId) {
        TTSOutputManager.finishPlayback(ttsManager, context);
        if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
            System.out.println("i am a java");
        }
    }

    private void adjustVolume(Context context, ValueAnimator valueAnimator) {
        // The animated value must be an Integer and is scaled by 0.001, so 1000 gives volume 1.0
        // and 500 gives 0.5 on both channels.
        int animatedValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            float f = animatedValue * 0.001f;
            MediaPlayer player = ttsManager.mediaPlayer;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            // With no player the volume step is skipped, but a value of 0 still finishes playback.
            if (player != null) {
                MediaPlayer currentPlayer = ttsManager.mediaPlayer;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                currentPlayer.setVolume(f, f);
            }
            if (animatedValue == 0) {
                TTSOutputManager.finishPlayback(ttsManager, context);
            }
        } catch (Exception e2) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Public entry point for animator updates; it only delegates to the private volume step.
     */
    public void onVolumeAnimationUpdate(Context context, ValueAnimator valueAnimator) {
        adjustVolume(context, valueAnimator);
    }
}
