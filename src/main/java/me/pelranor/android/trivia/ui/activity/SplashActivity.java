/*
 * Launch screen that picks the next screen through a chain of repository checks. Each check runs
 * on the main thread only after the previous one succeeds. It loads the current game and the
 * config together, then opens the launch video if it has not been played, then opens the start
 * screen if there is no saved auth, and otherwise loads the user and opens the waiting screen. A
 * failure at any step goes to the shared error handler and stops the chain.
 */
package me.pelranor.android.trivia.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.utils.TextViewUtils;

/**
 * Activity which is responsible for splash screen.
 * Also makes initial steps of the application to determine destination activity.
 */
public class SplashActivity extends BaseActivity {
	public static final String TAG = SplashActivity.class.getSimpleName();
	@BindView(R.id.motto) View mMotto;
	@BindView(R.id.radio_group_server) RadioGroup mRadioGroup;
	@BindView(R.id.connect) Button mConnect;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponent().inject(this);
		setContentView(R.layout.activity_splash);
		ButterKnife.bind(this);

		// getColor(int) is available from API 23, so older devices hide the motto instead of
		// drawing the gradient.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			TextViewUtils.setHorizontalGradient(
					findViewById(R.id.motto),
					getColor(R.color.light_mustard),
					getColor(R.color.white));

		} else {
			mMotto.setVisibility(View.GONE);
		}

		startConnect();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Load current game and config data, then continue launch checks
	 */
	private void startConnect() {
		// zip waits for both loads to succeed and keeps only the config, which is not used after
		// that. Whichever load fails first sends its error to the handler.
		getDisposables().add(Single.zip(getRepo().getCurrentGame(), getRepo().getConfig(), (g, c) -> c)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						config -> checkLaunchVideo(),
						mErrorHandler::handle));
	}

	private void checkLaunchVideo() {
		getDisposables().add(getRepo().isLaunchVideoPlayed()
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(isPlayed -> {
				if (isPlayed) {
					checkLogin();
				} else {
					// If the video has not been played, control passes to the video screen and the
					// remaining checks do not run here.
					getRouter().startVideoSplashActivity(VideoSplashActivity.TYPE_LAUNCHER);
				}
		}, mErrorHandler::handle));
	}

	/**
	 * Check user authorization
	 */
	private void checkLogin() {
		getDisposables().add(getRepo().hasSavedAuth()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						isAuth -> {
							if (isAuth) {
								checkProfile();
							} else {
								getRouter().startStartActivity();
							}
						},
						mErrorHandler::handle));
	}

	/**
	 * Load user profile, then open the waiting screen
	 */
	private void checkProfile() {
		getDisposables().add(getRepo().getUser()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						user -> {
							getRouter().startWaitingActivity();
							// The repository is notified of the first profile load after
							// navigation to the waiting screen has been requested.
							mRepo.onFirstGetUserProfile();
						},
						mErrorHandler::handle));
	}

}
