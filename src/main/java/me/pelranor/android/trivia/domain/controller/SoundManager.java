/*
 * Loads a fixed list of raw sound resources into a SoundPool and plays them by resource id. The
 * constructor first creates the pool and then loads every sound. This fills a map from resource id
 * to the sample id returned by the pool. play looks the resource up in that map and returns the
 * pool's stream id, which stop accepts later; -1 means the pool or the sample was missing.
 * SoundPool loads samples asynchronously, so a sound played straight after construction may not be
 * ready yet.
 */
package me.pelranor.android.trivia.domain.controller;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.support.annotation.RawRes;
import android.support.v4.util.SparseArrayCompat;
import android.util.Log;

import me.pelranor.android.trivia.R;

/**
 * Sound manager
 */
public class SoundManager {
    public final static String TAG = "SoundManager";
    /**
     * Upper limit on sounds playing at the same time in the pool.
     */
    private final static int MAX_STREAMS = 15;

    private SoundPool mSoundPool;
    Context mCtx;
    /**
     * Only these resources are loaded; play returns -1 for any other resource id.
     */
    private int[] SOUNDS = new int[] {R.raw.sound_correct, R.raw.sound_fifty_fifty, R.raw.sound_incorrect,
            R.raw.sound_life_popup, R.raw.sound_life_use, R.raw.sound_melody, R.raw.sound_neon_light, R.raw.sound_not_able,
            R.raw.sound_popup_app, R.raw.sound_timer, R.raw.sound_times_up};
    /**
     * Keys are raw resource ids and values are sample ids from SoundPool.load, so callers never
     * handle sample ids directly.
     */
    private SparseArrayCompat<Integer> mSoundList = new SparseArrayCompat<>();

    public SoundManager(Context context) {
        this.mCtx = context;
        createSoundPool();
        loadSounds();
    }

    private void createSoundPool() {
        // On API 21 and later the pool is built with game-usage attributes. Older versions use the
        // legacy constructor on the music stream with source quality 0.
        if (Build.VERSION.SDK_INT >= 21) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            this.mSoundPool = new SoundPool.Builder()
                    .setAudioAttributes(audioAttributes)
                    .setMaxStreams(MAX_STREAMS).build();
        } else {
            this.mSoundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC,0);
        }
    }

    private void loadSounds() {
        for (int sound : SOUNDS) {
            // The sample id is what SoundPool.play needs later, so it is stored under the resource
            // id the caller will pass.
            int sample = mSoundPool.load(mCtx, sound, 100);
            mSoundList.put(sound, sample);
        }
    }

    public int play(@RawRes int soundRes) {
        return play(soundRes, false);
    }

    public int playWithLoop(@RawRes int soundRes) {
        return play(soundRes, true);
    }

    private int play(@RawRes int soundRes, boolean isLoop) {
        Log.d(TAG, "Play sound " + mCtx.getResources().getResourceEntryName(soundRes));
        if (mSoundPool == null) {
            Log.e(TAG, "SoundPool is null");
            return -1;
        }
        // A resource that is not in SOUNDS has no entry, so it is logged and -1 is returned
        // instead of a stream id.
        Integer sound = mSoundList.get(soundRes);
        if (sound == null) {
            Log.e(TAG, "SoundId is null " + mCtx.getResources().getResourceEntryName(soundRes));
            return -1;
        }
        int priority = 100;
        // The loop count -1 repeats until stop is called and 0 plays once. Both volumes are 0.99
        // and the rate of 1 plays at normal speed.
        return mSoundPool.play(sound, 0.99f, 0.99f, priority, isLoop ? -1 : 0, 1f);
    }

    /**
     * Takes the stream id returned by play, for example to end a sound started with playWithLoop.
     */
    public void stop(int streamId) {
        if (mSoundPool != null) {
            mSoundPool.stop(streamId);
        } else {
            Log.e(TAG, "SoundPool is null!");
        }
    }
}
