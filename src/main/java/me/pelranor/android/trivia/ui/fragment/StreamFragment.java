/*
 * Plays a live RTMP stream, whose URL comes from the fragment arguments, in an ExoPlayer
 * PlayerView and keeps it running. Lifecycle callbacks create the player through initializePlayer
 * and tear it down through releasePlayer, choosing onStart/onStop or onResume/onPause by API
 * level. The inner PlayerEventListener toggles the loading overlay and calls initializePlayer
 * again when playback goes idle, ends or falls behind the live window. player, trackSelector and
 * eventLogger are created and cleared together, and shouldAutoPlay carries the play/pause choice
 * across a release. onCreate must run before initializePlayer, which needs its factories, load
 * control and handler, and onCreateView must too, for playerView.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;

import me.pelranor.android.trivia.R;

public class StreamFragment extends BaseFragment implements PlaybackPreparer {

    public static final String TAG = "StreamFragment";
    /**
     * Argument key holding the stream URL; it is prefixed with TAG, giving "StreamFragment.URL".
     */
    public static final String EXTRA_URL = TAG + ".URL";
    /**
     * One meter shared by every instance and handed to each new DefaultTrackSelector.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    /**
     * Created on the thread running onCreate and passed to each media source, so the source's load
     * events reach eventLogger on that thread.
     */
    private Handler mainHandler;
    private EventLogger eventLogger;
    private SimpleExoPlayer player;
    private LoadControl loadControl;
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultTrackSelector trackSelector;
    /**
     * Starts true so the first player plays as soon as it is ready; releasePlayer overwrites it
     * with the last player's playWhenReady.
     */
    private boolean shouldAutoPlay;
    private boolean inErrorState;
    private RenderersFactory renderersFactory;
    private PlayerView playerView;
    private ProgressBar progressBar;
    private View noPLayerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler();
        shouldAutoPlay = true;
        mediaDataSourceFactory = new RtmpDataSourceFactory();
        // 65536-byte allocations trimmed on reset, a 500 ms minimum and 1000 ms maximum buffer,
        // 700 ms buffered before playback starts, 200 ms before it resumes after a rebuffer, and a
        // 6553600-byte target (100 allocations), with the time thresholds taking priority over the
        // byte target.
        loadControl = new DefaultLoadControl(new DefaultAllocator(true, 65536),
                500,
                1000,
                700,
                200,
                6553600,
                true);
        // No DRM session manager, extension renderers turned off, and video renderers allowed up
        // to 10000 ms to join ongoing playback.
        renderersFactory = new DefaultRenderersFactory(getContext(), null, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF, 10000);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stream, container, false);
        ButterKnife.bind(this, v);
        playerView = v.findViewById(R.id.player_view);
        noPLayerView = v.findViewById(R.id.player_none);
        progressBar = v.findViewById(R.id.progress_bar);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On API above 23 the player lives from onStart to onStop, so it also runs while the
        // fragment is visible but not resumed; on 23 and below it lives from onResume to onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API above 23 this runs only when no player exists, so it doesn't re-prepare the
        // stream right after onStart.
        if ((Util.SDK_INT <= 23 || player == null)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases in the callback opposite the one that created the player for this API range.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked; an empty array, as after a cancelled request, counts
        // as denied and is only logged.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initializePlayer();
        } else {
            Log.e(TAG, "Permission denied");
        }
    }

    @Override
    public void preparePlayback() {
        // playerView calls this, having been given the fragment in initializePlayer; the existing
        // player is reused and only a fresh media source is prepared.
        initializePlayer();
    }

    private void initializePlayer() {
        // Only the first call after a release builds a player; every call prepares a new media
        // source below, so this method is also the restart path.
        boolean needNewPlayer = (player == null);
        if (needNewPlayer) {
            trackSelector = new DefaultTrackSelector(BANDWIDTH_METER);
            eventLogger = new EventLogger(trackSelector);
            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl);
            // Both listeners are attached once per player and are dropped along with it in
            // releasePlayer.
            player.addListener(new PlayerEventListener());
            player.addListener(eventLogger);
            player.addMetadataOutput(eventLogger);
            player.addAudioDebugListener(eventLogger);
            player.addVideoDebugListener(eventLogger);

            // Restores the play/pause choice saved by releasePlayer, or true on first creation.
            player.setPlayWhenReady(shouldAutoPlay);
            playerView.setPlayer(player);
            playerView.setPlaybackPreparer(this);
        }
        // Falls back to an empty string when there are no arguments or no EXTRA_URL entry.
        String url = "";
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(EXTRA_URL, "");
        }
        // The URL is followed by space-separated live and buffer options before parsing, so a URL
        // u is parsed as "u live=1 buffer=3000".
        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(mediaDataSourceFactory)
            .createMediaSource(Uri.parse(url + " live=1 buffer=3000"), mainHandler, eventLogger);
        // With resetPosition and resetState both false, the player keeps its position and track
        // selections while switching to the new source.
        player.prepare(mediaSource, false, false);
        inErrorState = false;
    }

    private void releasePlayer() {
        if (player != null) {
            // Read before release so initializePlayer can apply it to the next player.
            shouldAutoPlay = player.getPlayWhenReady();
            player.release();
            // Nulling these makes the next initializePlayer build a new player and lets onResume
            // see that none exists.
            player = null;
            trackSelector = null;
            eventLogger = null;
        }
    }

    /**
     * True only for source errors whose cause chain holds a BehindLiveWindowException; renderer
     * and other error types return false at once, and the loop ends when a cause is null.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private class PlayerEventListener extends Player.DefaultEventListener {

        @SuppressWarnings("ReferenceEquality")
        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            Log.d(TAG, "onTracksChanged");
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            Log.d(TAG, "onPlayerError " + e.type);
            String errorString = null;
            // Only decoder-initialisation failures in a renderer get a readable message; every
            // other error gets just the debug line above.
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                    // A null decoderName means no decoder was chosen: either querying the device's
                    // decoders failed or none handles the mimeType. A non-null name means that
                    // decoder was found but could not be created.
                    if (decoderInitializationException.decoderName == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = "Unable to query device decoders";
                        } else {
                            errorString = "This device does not provide a decoder for"
                                + decoderInitializationException.mimeType;
                        }
                    } else {
                        errorString = "Unable to instantiate decoder" + decoderInitializationException.decoderName;
                    }
                }
            }
            if (errorString != null) {
                Log.e(TAG, errorString);
            }
            // Set on every error; the next initializePlayer clears it.
            inErrorState = true;
            // Falling behind the live window is recovered by re-preparing the stream; other errors
            // are only logged here.
            if (isBehindLiveWindow(e)) {
                initializePlayer();
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Log.d(TAG, "onPositionDiscontinuity " + reason);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.d(TAG, "PlayerStateChanged " + playWhenReady + " " + playbackState);
            // READY hides the overlay and spinner, BUFFERING shows both, and IDLE or ENDED
            // re-prepare the stream through initializePlayer so a dropped or finished feed
            // restarts.
            switch (playbackState) {
                case Player.STATE_READY:
                    noPLayerView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    break;
                case Player.STATE_BUFFERING:
                    noPLayerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_IDLE:
                case Player.STATE_ENDED:
                    // restart the stream
                    initializePlayer();
                    break;
            }
        }
    }
}
