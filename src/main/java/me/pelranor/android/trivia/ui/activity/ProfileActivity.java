/*
 * Runs the profile setup step, where the user can pick, crop and upload a photo and must enter a
 * username, with an optional promo code, before the toolbar button can be used. The button sends
 * both values through the repository, reloads the user, logs analytics events and routes either to
 * the waiting screen or to the intro video. Rejections arrive through onSetLoginError and
 * onSetReferralCodeError, which turn known codes into inline messages that the next tap hides
 * again.
 */
package me.pelranor.android.trivia.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.ErrorCodes;
import me.pelranor.android.trivia.ui.view.AppToolbar;

public class ProfileActivity extends ToolbarActivity {
    public static final String TAG = ProfileActivity.class.getSimpleName();

    @Inject
    Picasso mPicasso;

    @BindView(R.id.add_photo)
    ImageView mAddPhoto;

    @BindView(R.id.username)
    EditText mUsernameInput;

    @BindView(R.id.error_username)
    TextView mUsernameError;

    @BindView(R.id.promo_code)
    EditText mPromocode;

    @BindView(R.id.error_promo_code)
    TextView mPromoCodeError;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first. ButterKnife.bind has to follow setContentView because it looks
        // the views up in the inflated layout.
        getComponent().inject(this);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        AppToolbar appToolbar = getToolbar();
        appToolbar.setHeader(R.string.profile__header);
        appToolbar.setBackButtonVisibility(View.GONE);
        // Starts enabled, but the username watcher set up below emits the current text at once.
        // After its 200 ms debounce, it disables the button while the field is empty.
        appToolbar.setButtonEnabled(true);
        setupImageButton();
        setupLoginEdit();
        setupNextButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked image goes on to cropping. The crop result is handled in the next branch
        // whatever its result code, and a null Uri from handleCrop is only logged.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            final Uri resultUri = handleCrop(resultCode, data);

            if (resultUri != null) {
                mPicasso.load(resultUri).transform(new CropCircleTransformation()).into(mAddPhoto);
                // Posted to the view's queue, so the progress dialog appears after this callback
                // returns rather than during it.
                mAddPhoto.post(() -> showProgressDialog(null, getString(R.string.profile__loading)));

                getDisposables().add(upload(resultUri).subscribe(() -> Log.d(TAG, "Successful upload"), mErrorHandler::handle));
            } else {
                Log.e(TAG, "Uri is null");
            }
        }

        // Every result, including those handled above, is passed on to super.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setupNextButton() {
        getDisposables().add(
                RxView.clicks(mToolbar.getButton())
                        .doOnNext(unit -> {
                            hideLoginError();
                            hidePromoCodeError();
                            mToolbar.setButtonEnabled(false);
                            showProgressDialog(null, getString(R.string.profile__sending));
                        })
                        .flatMapSingle(unit -> mRepo.setLogin(mUsernameInput.getText().toString(),
                                mPromocode.getText().toString()).toSingleDefault(true))
                        .flatMapSingle(complete -> mRepo.getUser(true))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            Log.d(TAG, "Setting login successful, got user");
                            // The referral event is logged only when a promo code was typed, while
                            // reg_completed is logged on every success.
                            if (!TextUtils.isEmpty(mPromocode.getText().toString())) {
                                mFirebase.logEvent("reg_refcode_used", new Bundle());
                            }
                            mFirebase.logEvent("reg_completed", new Bundle());
                            hideProgressDialog();
                            checkIntroVideo();
                        }, e -> {
                            hideProgressDialog();
                            mToolbar.setButtonEnabled(true);
                            // An error ends the clicks stream, so the chain is built again here,
                            // and without this later taps would do nothing. The button is
                            // re-enabled first so the user can retry.
                            setupNextButton();
                            mErrorHandler.handle(e);
                        }));
    }

    private void checkIntroVideo() {
        // Routes by whether the intro video was already played: true opens the waiting screen,
        // false plays the intro.
        getDisposables().add(getRepo().isIntroVideoPlayed().subscribe(result -> {
            if (result) {
                getRouter().startWaitingActivity();
            } else {
                getRouter().startVideoSplashActivity(VideoSplashActivity.TYPE_INTRO);
            }
        }, mErrorHandler::handle));
    }

    @Override
    public void onSetLoginError(int code) {
        // Codes not listed here show no message.
        switch (code) {
            case ErrorCodes.User.LOGIN_WRONG:
                showLoginError(getString(R.string.profile__error_wrong_login));
                break;
            case ErrorCodes.User.LOGIN_TAKEN:
                showLoginError(getString(R.string.profile__login_taken));
                break;
            case ErrorCodes.User.LOGIN_MAX_LENGHT:
                showLoginError(getString(R.string.profile__error_login_to_long));
                break;
            case ErrorCodes.User.LOGIN_CONTAINS_BAD_WORDS:
                showLoginError(getString(R.string.profile__error_bad_words));
                break;
        }
    }

    @Override
    public void onSetReferralCodeError(int code) {
        switch (code) {
            case ErrorCodes.Referral.CODE_DOES_NOT_EXIST:
                showPromoCodeError(getString(R.string.profile__promo_code_does_not_exist));
                break;
            case ErrorCodes.Referral.OWN_CODE:
                showPromoCodeError(getString(R.string.profile__promo_code_own));
                break;
            case ErrorCodes.Referral.CODE_ALREADY_ATTACHED:
                showPromoCodeError(getString(R.string.profile__promo_code_already_used_for_this_number));
                break;
        }
    }

    private void showLoginError(String text) {
        mUsernameError.setVisibility(View.VISIBLE);
        mUsernameError.setText(text);
    }

    private void hideLoginError() {
        mUsernameError.setVisibility(View.GONE);
    }

    private void showPromoCodeError(String text) {
        mPromoCodeError.setVisibility(View.VISIBLE);
        mPromoCodeError.setText(text);
    }

    private void hidePromoCodeError() {
        mPromoCodeError.setVisibility(View.GONE);
    }

    private void setupLoginEdit() {
        getDisposables().add(RxTextView.textChanges(mUsernameInput)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(sequence -> sequence.length() > 0)
                .subscribe(valid -> mToolbar.setButtonEnabled(valid))
        );
    }

    private void setupImageButton() {
        // Each tap on the photo calls pickImage. A picked image is handled by the
        // Crop.REQUEST_PICK branch of onActivityResult.
        getDisposables().add(RxView.clicks(mAddPhoto).subscribe(b -> pickImage()));
    }

}
