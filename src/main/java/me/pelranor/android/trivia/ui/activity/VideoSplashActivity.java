/*
 * Plays one bundled video full screen, chosen by an int extra, then moves on to the splash screen.
 * onCreate reads the extra, records in the repository that this video was played, and calls
 * setupPlayer, which builds an ExoPlayer that reads a raw resource and starts it at once. The
 * activity listens to its own player, so reaching the end or a playback error both lead to
 * openNext. The back key and, for the intro, the skip button stop the player first and then call
 * openNext, and onDestroy releases the player.
 */
package me.pelranor.android.trivia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.ui.view.AppToolbar;

public class VideoSplashActivity extends BaseActivity
		implements Player.EventListener {
	/**
	 * Values for EXTRA_VIDEO_TYPE: TYPE_LAUNCHER plays the launcher video with no toolbar button,
	 * while TYPE_INTRO plays the intro with a skip button.
	 */
	public static final int TYPE_LAUNCHER = 0;
	public static final int TYPE_INTRO = 1;
	/**
	 * Holds one of the TYPE_ constants, which onCreate maps to a raw video.
	 */
	public static final String EXTRA_VIDEO_TYPE = VideoSplashActivity.class.getCanonicalName() + ".videoRawRes";
	public static final String TAG = "VideoSplashActivity";
	@BindView(R.id.toolbar) AppToolbar mToolbar;
	@BindView(R.id.video_player) PlayerView mPlayerView;
	/**
	 * Set only in setupPlayer, so it stays null when onCreate ends in the default case; the null
	 * checks below cover that case.
	 */
	private ExoPlayer mExoPlayer;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_splash);
		ButterKnife.bind(this);

		// Both toolbar buttons start hidden, and only the intro case shows one again.
		addStatusBarPadding(mToolbar);
		mToolbar.setBackButtonVisibility(View.GONE);
		mToolbar.setButtonVisibility(View.GONE);

		final int resId;
		// A missing extra gives -1, which falls to default, so the screen logs and closes without
		// playing anything or opening another screen.
		int videoType = getIntent().getIntExtra(EXTRA_VIDEO_TYPE, -1);
		switch (videoType) {
			default:
				Log.e(TAG, "No video type specified");
				finish();
				return;
			case TYPE_LAUNCHER:
				resId = R.raw.launcher_big;
				// The played flag is saved as soon as the screen opens, before playback, so the
				// video counts as played even if the user leaves early.
				getDisposables().add(getRepo().setLaunchVideoPlayed()
						.subscribe());
				break;
			case TYPE_INTRO:
				mToolbar.setButtonVisibility(View.VISIBLE);
				mToolbar.setButtonText(R.string.skip);
				mToolbar.setButtonEnabled(true);
				// Skip stops playback before navigating, so the video does not keep playing while
				// the activity finishes.
				mToolbar.setButtonOnClickListener(v -> {
					if (mExoPlayer != null) {
						mExoPlayer.stop();
					}
					openNext();
				});
				resId = R.raw.intro;
				getDisposables().add(getRepo().setIntroVideoPlayed()
						.subscribe());
				break;
		}

		setupPlayer(resId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// mExoPlayer is null here when onCreate ended in the default case.
		if (mExoPlayer != null) {
			mExoPlayer.release();
		}
	}

	@Override
	public void onBackPressed() {
		// Back never returns to the previous screen; like skip, it moves on to the splash screen.
		if (mExoPlayer != null) {
			mExoPlayer.stop();
		}
		openNext();
	}

	private void onError() {
		openNext();
	}

	/**
	 * finish removes this screen, so the new screen leaves no way back to the video.
	 */
	private void openNext() {
		getRouter().startSplashActivity();
		finish();
	}

	private void setupPlayer(@RawRes int res) {
		// The listener is added before prepare, so onPlayerStateChanged and onPlayerError see the
		// player's states from the start.
		mExoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
		mExoPlayer.addListener(this);
		mPlayerView.requestFocus();
		mPlayerView.setPlayer(mExoPlayer);

		// The factory lambda creates a RawResourceDataSource over the application context, which
		// reads the resource URI built from res.
		ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(() -> new RawResourceDataSource(getApplicationContext()))
				.createMediaSource(RawResourceDataSource.buildRawResourceUri(res));
		mExoPlayer.prepare(mediaSource);
		// Playback starts by itself as soon as the player is ready, with no user action.
		mExoPlayer.setPlayWhenReady(true);
	}

	// region Player.EventListener
	@Override
	public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

	}

	@Override
	public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

	}

	@Override
	public void onLoadingChanged(boolean isLoading) {

	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// Only STATE_ENDED moves on; the buffering and ready states are ignored.
		if (playbackState == Player.STATE_ENDED) {
			openNext();
		}
	}

	@Override
	public void onRepeatModeChanged(int repeatMode) {

	}

	@Override
	public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

	}

	@Override
	public void onPlayerError(ExoPlaybackException error) {
		// A playback error skips the rest of the video instead of leaving the user on a stalled
		// screen.
		error.printStackTrace();
		onError();
	}

	@Override
	public void onPositionDiscontinuity(int reason) {

	}

	@Override
	public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

	}

	@Override
	public void onSeekProcessed() {

	}
	// endregion
}
