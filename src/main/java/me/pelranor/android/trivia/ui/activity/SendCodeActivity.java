/*
 * Screen where the user enters the confirmation code sent to a phone number from the launching
 * intent. Opening the screen with a number, or tapping resend, asks the repository for a code and
 * keeps resend disabled until the returned interval has passed. The toolbar button is enabled only
 * for exactly six characters. Tapping it, or the keyboard send action, confirms the number and
 * code and then routes to the profile or waiting screen. The three overridden callbacks turn code
 * errors into dialogs or send the user back to the code-request screen.
 */
package me.pelranor.android.trivia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import icepick.State;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.data.store.http.model.code_request.CodeRequestError;
import me.pelranor.android.trivia.domain.ErrorCodes;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.ui.view.AppToolbar;
import me.pelranor.android.trivia.ui.view.Link;
import me.pelranor.android.trivia.utils.FormatUtils;

public class SendCodeActivity extends ToolbarActivity {
	public static final String TAG = SendCodeActivity.class.getSimpleName();

	/**
	 * Intent extra key for the phone number, read by checkIntent on creation and on each new
	 * intent.
	 */
	public static final String EXTRA_PHONE_NUMBER = SendCodeActivity.class.getName() + ".phoneNumber";

	@Inject
	Repository mRepo;

	/**
	 * Number that codes are requested and confirmed for. The state helper restores it on
	 * recreation, which is why onCreate skips checkIntent when a saved state exists.
	 */
	@State
	String mPhoneNumber;

	private AppToolbar mToolbar;
	@BindView(R.id.send_again) Link mResendCode;
	@BindView(R.id.input_code) EditText mCodeInput;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before anything below uses mRepo, mErrorHandler or the router.
		getComponent().inject(this);
		setContentView(R.layout.activity_send_code);
		ButterKnife.bind(this);

		mToolbar = getToolbar();
		mToolbar.setHeader(R.string.get_code__header);
		// Starts disabled; the input watcher enables it once the text has held six characters for
		// 200 ms.
		mToolbar.getButton().setEnabled(false);

		// setup buttons
		getDisposables().add(RxView.clicks(mResendCode).subscribe(o -> requestCode(true)));
		// Both setups use mToolbar, so they must run after it is assigned.
		setupNextButton();
		setupCodeInput();

		// request code for the passed phone number, unless the screen is recreated with it restored
		if (savedInstanceState == null) {
			checkIntent(this.getIntent());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		checkIntent(intent);
	}

	private void setupNextButton() {
		getDisposables().add(RxView.clicks(mToolbar.getButton())
				.doOnNext(o -> {
					// The button is disabled before the request starts, so repeated taps cannot
					// queue more confirmations while one is running.
					mToolbar.setButtonEnabled(false);
					showProgressDialog(null, getString(R.string.send_code__code_sending));
					mFirebase.logEvent("reg_code_sent", new Bundle());
				})
				.flatMap(o -> Observable.just(mCodeInput.getText().toString()))
				.flatMap(code -> mRepo.confirmCode(mPhoneNumber, code).toObservable())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(userExists -> {
							hideProgressDialog();
							// A true result opens the profile screen and false opens the waiting
							// screen.
							if (userExists) {
								getRouter().startProfileActivity();
							} else {
								getRouter().startWaitingActivity();
							}
						},
						throwable -> {
							hideProgressDialog();
							mToolbar.setButtonEnabled(true);
							mErrorHandler.handle(throwable);
							// An error terminates this click stream, so it is subscribed again to
							// keep the button working after a failed attempt.
							setupNextButton();
						}));
	}

	@Override
	public void onCodeError(int errorCode, CodeRequestError codeError) {
		// Error codes not listed here show no dialog.
		switch (errorCode) {
			case ErrorCodes.Registration.CODE_NOT_EXPIRED_YET:
				// Shows the wait time as a number followed by the word form that
				// FormatUtils.declension picks from seconds_accusative for that number. For
				// example, an interval of 30 passes 30 and the matching form.
				showTextDialog(getString(R.string.send_code__code_generated,
						codeError.getExpireInterval(),
						FormatUtils.declension(codeError.getExpireInterval(),
								getResources().getStringArray(R.array.seconds_accusative))));
				break;
			case ErrorCodes.Registration.CODE_SEND_LIMIT:
				showTextDialog(getString(R.string.send_code__send_limit,
						codeError.getExpireInterval(),
						FormatUtils.declension(codeError.getExpireInterval(),
								getResources().getStringArray(R.array.seconds_accusative))));
				break;
			case ErrorCodes.Registration.CODE_WRONG:
			// A wrong code and an unknown code share one message.
			case ErrorCodes.Registration.CODE_NOT_FOUND:
				showTextDialog(getString(R.string.send_code__code_wrong));
				break;
		}
	}

	@Override
	public void onCodeExpired() {
		// Returns to the code-request screen and passes the reason code so that screen can react
		// to it.
		getRouter().startGetCodeActivity(ErrorCodes.Registration.CODE_EXPIRED);
	}

	@Override
	public void onWrongNumber() {
		getRouter().startGetCodeActivity(ErrorCodes.Registration.WRONG_NUMBER);
	}

	/**
	 *  setup code input field
	 */
	private void setupCodeInput() {
		// enable-disable next button
		getDisposables().add(RxTextView.textChanges(mCodeInput)
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
				.map(text -> text.length() == 6)
				.subscribe(isActive -> mToolbar.setButtonEnabled(isActive)));

		// keyboard action button
		getDisposables().add(RxTextView.editorActions(mCodeInput)
				.subscribe(action -> {
					// The send key acts only while the toolbar button is enabled, so it follows
					// the same length and in-progress rules as a tap and reuses the click path.
					if (action == EditorInfo.IME_ACTION_SEND && mToolbar.getButton().isEnabled()) {
						mToolbar.getButton().performClick();
					}
				})
		);
	}

	/**
	 * read phone number from intent and request a code for it
	 */
	private void checkIntent(Intent intent) {
		String phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER);
		// If the extra is missing, the current number is kept and no code is requested.
		if (phoneNumber != null) {
			mPhoneNumber = phoneNumber;
			requestCode(false);
		}
	}

	/**
	 * send request for getting code
	 * @param showMessage should show dialog about successfully sent code
	 */
	private void requestCode(boolean showMessage) {
		// Disabled before the request; only a successful response schedules enableResendButton to
		// turn it back on.
		mResendCode.setEnabled(false);
		getDisposables().add(mRepo.requestCode(mPhoneNumber)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						response -> {
							Log.d(TAG, "Code successfully requested");
							if (showMessage) {
								showTextDialog(getString(R.string.send_code__sent_again));
							}

							// The response's expiry interval is the wait in seconds before resend
							// is allowed again. For example, 60 keeps the link disabled for one
							// minute.
							enableResendButton(response.getExpireInterval());
						},
						mErrorHandler::handle));
	}

	/**
	 * enable resend button after delay
	 * @param delay seconds for enabling button
	 */
	private void enableResendButton(int delay) {
		Log.d(TAG, "Setting enable timer for " + delay + " seconds");
		// The timer emits on the main thread because its callback changes a view.
		getDisposables().add(Completable.timer(delay, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
				.subscribe(() -> mResendCode.setEnabled(true)));
	}
}
