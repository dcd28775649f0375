/*
 * Shows the player's profile and the next game while waiting for that game to go live, then opens
 * the stream screen. onCreate loads the user once and wires the links, the invite button and the
 * avatar picker. onResume fetches the current game and, if it is not online, polls at the interval
 * the game gives, redrawing the prize and start time on each result. mPollingDisposable holds
 * whichever of the first fetch or the poll is running, so onPause can stop either one. A new
 * avatar comes back through the Crop pick and crop requests in onActivityResult, which shows the
 * cropped image and uploads it.
 */
package me.pelranor.android.trivia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.model.Game;
import me.pelranor.android.trivia.domain.model.User;
import me.pelranor.android.trivia.ui.dialog.PushDialog;
import me.pelranor.android.trivia.ui.view.Link;
import me.pelranor.android.trivia.utils.FormatUtils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class WaitingActivity extends BaseActivity {
	public static final String TAG = "WaitingActivity";
	/**
	 * Boolean extra passed as forceUpdate to getUser and to the first getCurrentGame call; polling
	 * always passes true.
	 */
	public static final String EXTRA_FORCE_UPDATE = TAG + ".forceUpdate";
	@BindView(R.id.rating) TextView mRating;
	@BindView(R.id.player) TextView mPlayerName;
	@BindView(R.id.avatar) ImageView mAvatar;
	@BindView(R.id.money) TextView mMoney;
	@BindView(R.id.prize) TextView mPrize;
	@BindView(R.id.settings) ImageButton mSettings;
	@BindView(R.id.next_game_time) TextView mNextGameTime;
	@BindView(R.id.watched_games) ViewGroup mWatchedGames;
	@BindView(R.id.hints) TextView mHints;
	@BindView(R.id.link_hints) Link mHintsLink;
	@BindView(R.id.life) TextView mLife;
	@BindView(R.id.link_life) Link mLifeLink;
	@BindView(R.id.link_rating) Link mTopLink;
	@BindView(R.id.invite) Button mInvite;
	@BindView(R.id.help) ImageButton mHelp;
	@BindView(R.id.push_btn) ImageView mPush;
	@BindView(R.id.icon_life) ImageView mIconLife;
	@Inject Picasso mPicasso;
	@Inject Repository mRepo;
	/**
	 * First holds the initial game fetch, then is replaced by the poll that fetch starts.
	 */
	private Disposable mPollingDisposable;
	/**
	 * Stays empty until showProfile runs, so an invite tap before the user loads shares an empty
	 * text.
	 */
	private String mShareText = "";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getComponent().inject(this);
		setContentView(R.layout.activity_waiting);
		ButterKnife.bind(this);

		addStatusBarPadding(findViewById(R.id.waiting_container));
		addNavigationBarPadding(findViewById(R.id.waiting_container));

		// The user is loaded once per creation, while the game is loaded again on every resume.
		loadUser(getIntent().getBooleanExtra(EXTRA_FORCE_UPDATE, false));
		setupLinks();
		setupInviteButton();
		setupAvatarButton();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The same extra is read on each resume, so a forced first fetch is repeated every time
		// the screen returns.
		loadGame(getIntent().getBooleanExtra(EXTRA_FORCE_UPDATE, false));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stopping the poll, or the first fetch that starts it, here keeps it from fetching or
		// navigating while the screen is in the background.
		if (mPollingDisposable != null && !mPollingDisposable.isDisposed()) {
			mPollingDisposable.dispose();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A successful pick starts the crop step, and a cancelled pick does nothing.
		if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
			beginCrop(data.getData());
		} else if (requestCode == Crop.REQUEST_CROP) {
			Uri resultUri = handleCrop(resultCode, data);
			// When handleCrop gives null, only a log entry is written and nothing is uploaded.
			if (resultUri != null) {
				// The cropped local image is shown at once, before the upload finishes.
				mPicasso.load(resultUri)
						.transform(new CropCircleTransformation())
						.into(mAvatar);
				// post puts the dialog call on the view's message queue, so it runs after this
				// callback returns.
				mAvatar.post(() -> showProgressDialog(null, getString(R.string.profile__loading)));
				getDisposables().add(upload(resultUri)
						.subscribe(() -> Log.d(TAG, "Successful upload"),
								mErrorHandler::handle));
			} else {
				Log.e(TAG, "Uri is null");
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void setupLinks() {
		mHintsLink.setOnClickListener(view -> getRouter().startHintsActivity());
		mLifeLink.setOnClickListener(view -> getRouter().startLifeActivity());
		mTopLink.setOnClickListener(view -> getRouter().startTopActivity());
		mHelp.setOnClickListener(view -> getRouter().startAboutActivity());
		mPush.setOnClickListener(view -> showPushDialog());
		mSettings.setOnClickListener(view -> getRouter().startEditProfileActivity());
		mMoney.setOnClickListener(view -> getRouter().startCashOutActivity());
	}

	private void setupAvatarButton() {
		getDisposables().add(RxView.clicks(mAvatar)
				.subscribe(o -> pickImage()));
	}

	private void setupInviteButton() {
		getDisposables().add(RxView.clicks(mInvite)
				.doOnNext(o -> {
					Bundle bundle = new Bundle();
					bundle.putString("type", "waiting_activity");
					mFirebase.logEvent("share_refcode", bundle);
				})
				.subscribe(o -> {
					sharePromoCode(mShareText, getString(R.string.share_invite));
				}));
	}

	private void showPushDialog() {
		final PushDialog dialog = new PushDialog();
		Bundle extras = new Bundle();
		// blockingGet waits on the calling thread for the user. A non-empty push token sets
		// EXTRA_UNREGISTER to true.
		extras.putBoolean(PushDialog.EXTRA_UNREGISTER, !TextUtils.isEmpty(mRepo.getUser().blockingGet().getPushToken()));
		dialog.setArguments(extras);
		dialog.show(getSupportFragmentManager(), null);
	}

	private void loadUser(boolean forceUpdate) {
		// Results are moved to the main thread before showProfile touches any views.
		getDisposables().add(mRepo.getUser(forceUpdate)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::showProfile, mErrorHandler::handle));
	}

	private void loadGame(boolean forceUpdate) {
		// On the first fetch, an online game opens the stream screen at once; otherwise polling
		// starts and overwrites this disposable.
		mPollingDisposable = mRepo.getCurrentGame(forceUpdate)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(game -> {
					showGame(game);
					if (game.isOnline()) {
						getRouter().startStreamActivity(game.isRegFinished());
					} else {
						// startPolling treats this interval as seconds.
						startPolling(game.getRequestInterval());
					}
				}, mErrorHandler::handle);
	}

	private void showGame(Game game) {
		showPrize(game);
		showNextGameTime(game);
	}


	@SuppressLint("SetTextI18n")
	private void showProfile(User user) {
		// The share text is the user's text, then a blank line, then the share link.
		mShareText = user.getShareText() + " \n\n" + user.getShareLink();

		// An empty or null avatar shows the guest photo directly, and a failed load falls back to
		// the same photo.
		if (!TextUtils.isEmpty(user.getAvatar())) {
			mPicasso.load(user.getAvatar())
					.placeholder(R.drawable.guest_photo)
					.error(R.drawable.guest_photo)
					.transform(new CropCircleTransformation())
					.into(mAvatar);
		} else {
			mAvatar.setImageResource(R.drawable.guest_photo);
		}
		mPlayerName.setText(user.getName());

		final String balance = FormatUtils.thousandSeparator(user.getBalance());
		final String currency = FormatUtils.currencySign(user.getBalanceCurrency());
		final int valueSize = getResources().getDimensionPixelSize(R.dimen.waiting__balance);
		final int currencySize = getResources().getDimensionPixelSize(R.dimen.waiting__balance_currency);

		mMoney.setText(FormatUtils.formatBalance(balance, currency, valueSize, currencySize));
		mRating.setText(user.getRatingPlace().toString());
		// Zero lives dims the heart icon and the count; any other value shows them in white.
		if (user.getLives() == 0) {
			mIconLife.setImageResource(R.drawable.life_disabled);
			mLife.setTextColor(ContextCompat.getColor(this, R.color.dark_lilac));
		} else {
			mIconLife.setImageResource(R.drawable.life_enabled);
			mLife.setTextColor(ContextCompat.getColor(this, R.color.white));
		}
		mLife.setText(user.getLives().toString());
		if (user.getHints() == 0) {
			mHints.setTextColor(ContextCompat.getColor(this, R.color.dark_lilac));
		} else {
			mHints.setTextColor(ContextCompat.getColor(this, R.color.white));
		}
		mHints.setText(user.getHints().toString());

		// Draws one dot per hint target, filled for the first hintsProgress dots: with target 5
		// and progress 2, dots 1 and 2 are watched and dots 3 to 5 are not.
		final int offset = user.getHintsProgress();
		// Old dots are removed first so that a reload does not add a second row.
		mWatchedGames.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 1; i <= user.getHintsTarget(); i++) {
			if (i <= offset) {
				inflater.inflate(R.layout.view__game_watched_dot, mWatchedGames, true);
			} else {
				inflater.inflate(R.layout.view__game_not_watched_dot, mWatchedGames, true);
			}
		}
	}

	private void showNextGameTime(Game game) {
		DateTime dateTime = game.getStartDateTime();
		LocalDate today = new LocalDate();
		LocalDate tomorrow = today.plusDays(1);
		LocalDate gameDay = dateTime.toLocalDate();
		// Today and tomorrow get their own strings, and any other date also shows day.month; a
		// game at 18:30 tomorrow uses waiting__tomorrow with "18:30".
		if (today.equals(gameDay)) {
			mNextGameTime.setText(getString(R.string.waiting_today, dateTime.toString("HH:mm")));
		} else if (tomorrow.equals(gameDay)) {
			mNextGameTime.setText(getString(R.string.waiting__tomorrow, dateTime.toString("HH:mm")));
		} else {
			mNextGameTime.setText(getString(R.string.waiting_other_day, dateTime.toString("dd.MM"), dateTime.toString("HH:mm")));
		}
	}

	private void showPrize(Game game) {
		// Formatted like the balance in showProfile, but with the prize text sizes.
		final String value = FormatUtils.thousandSeparator(game.getPrize());
		final String currency = FormatUtils.currencySign(game.getPrizeCurrency());
		final int valueSize = getResources().getDimensionPixelSize(R.dimen.start_activity__next_game_prize_value);
		final int currencySize = getResources().getDimensionPixelSize(R.dimen.start_activity__next_game_prize_currency);

		mPrize.setText(FormatUtils.formatPrize(value, currency, valueSize, currencySize));
	}

	protected void startPolling(int seconds) {
		// interval first fires after `seconds`, not at once. With 10, fetches run at 10 s, 20 s
		// and so on, each forcing a fresh request. flatMapSingle lets a slow request overlap the
		// next tick. A failed request is reported and polling starts over.
		mPollingDisposable = Observable.interval(seconds, TimeUnit.SECONDS)
				.flatMapSingle(sec -> mRepo.getCurrentGame(true))
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(mErrorHandler::handle)
				.retry()
				.subscribe(game -> {
					showGame(game);
					// The poll is disposed before navigating so no more fetches run; this activity
					// itself is not finished here.
					if (game.isOnline()) {
						mPollingDisposable.dispose();
						getRouter().startStreamActivity(game.isRegFinished());
					}
				}, mErrorHandler::handle);
	}
}
