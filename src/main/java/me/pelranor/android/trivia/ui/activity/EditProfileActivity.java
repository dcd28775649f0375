/*
 * Lets the user change their name and avatar and enter a referral (promo) code. onCreate sets up
 * the toolbar save button and loads the user. onUserLoaded then wires the photo click, the name
 * and promo fields, and fills them in. A picked image goes through the pick and crop results in
 * onActivityResult, is shown as a circle and uploaded. save sends only the changed name and a
 * non-empty code, in that order, then refetches the user and opens the waiting screen. Error codes
 * arriving through the two overridden callbacks appear as text under the matching field.
 */
package me.pelranor.android.trivia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.soundcloud.android.crop.Crop;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.ErrorCodes;
import me.pelranor.android.trivia.domain.model.User;
import me.pelranor.android.trivia.ui.view.AppToolbar;

public class EditProfileActivity
        extends ToolbarActivity {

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

    /**
     * Name as loaded, compared with the field text in save so an unchanged name is not sent again.
     * It stays null when the user had no name, and TextUtils.equals(null, text) is false for any
     * text, so the name is then always sent.
     */
    private String mUsernameInitial;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected before loadUser at the end of onCreate uses them.
        getComponent().inject(this);
        setContentView(R.layout.activity_edit_profile);
        // Binding has to follow setContentView, because the views it looks up come from that
        // layout.
        ButterKnife.bind(this);
        AppToolbar toolbar = getToolbar();
        toolbar.setHeader(R.string.edit_profile__header);
        // The button starts enabled; the name watcher wired after the user loads switches it on
        // and off from then on.
        toolbar.setButtonEnabled(true);
        toolbar.setButtonText(R.string.save);
        toolbar.setButtonOnClickListener(v -> save());
        loadUser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick goes on to cropping; a cancelled pick falls through to super.
        if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            Uri uri = handleCrop(resultCode, data);
            if (uri != null) {
                mPicasso.load(uri)
                    .transform(new CropCircleTransformation())
                    .into(mAddPhoto);
                mToolbar.setBackButtonOnClickListener(v -> getRouter().startWaitingActivity());
                // Posting shows the dialog from the view's message queue, after this callback has
                // returned.
                mAddPhoto.post(() -> showProgressDialog(null, getString(R.string.profile__loading)));
                // upload hides the dialog when the upload ends. The user is then fetched again with
                // getUser(true).
                getDisposables().add(upload(uri)
                        .andThen(mRepo.getUser(true).toCompletable())
                        .subscribe(() -> Log.d(TAG, "Successful upload"), mErrorHandler::handle));
            } else {
                Log.e(TAG, "Uri is null");
            }
        }
        // super runs after the local handling, so the base class still sees every result,
        // including the two handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSetUsernameError(int errorCode) {
        // Codes other than these two leave the username error text as it is.
        switch (errorCode) {
            case ErrorCodes.User.USERNAME_MAX_LENGTH:
                showLoginError(getString(R.string.profile__error_login_to_long));
                break;
            case ErrorCodes.User.USERNAME_CONTAINS_BAD_WORDS:
                showLoginError(getString(R.string.profile__error_bad_words));
                break;
        }
    }

    private void loadUser() {
        getDisposables().add(mRepo.getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserLoaded, mErrorHandler::handle));
    }

    private void onUserLoaded(User user) {
        // Nothing here is wired until the user arrives, so if loading fails the photo click and
        // the field watchers are never set up.
        setupImageButton();
        setupLoginEdit();
        // The promo field is enabled only when isReferrerCodeLifeUsed() is false.
        setupPromoCodeEdit(!user.isReferrerCodeLifeUsed());
            // A null or empty avatar keeps the layout's image; a failed load shows guest_photo.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                mPicasso.load(user.getAvatar())
                        .error(R.drawable.guest_photo)
                        .transform(new CropCircleTransformation())
                        .into(mAddPhoto);
            }
        if (!TextUtils.isEmpty(user.getName())) {
            mUsernameInitial = user.getName();
            mUsernameInput.setText(user.getName());
            // Selecting the loaded name lets the first keystroke replace it.
            mUsernameInput.selectAll();
        }
    }

    private void setupLoginEdit() {
        // After a 200 ms pause in typing, save is enabled only for names of 3 or more characters:
        // "ab" disables it and "abc" enables it. Setting the loaded name in onUserLoaded also
        // counts as a change.
        getDisposables().add(RxTextView.textChanges(mUsernameInput)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(charSequence -> charSequence.length() >= 3)
                .subscribe(enable -> mToolbar.setButtonEnabled(enable)));

        getDisposables().add(RxTextView.editorActions(mUsernameInput).subscribe(action -> {
            // Send on the keyboard reuses the save button's click, but only while the button is
            // enabled.
            if (action == EditorInfo.IME_ACTION_SEND && mToolbar.getButton().isEnabled()) {
                mToolbar.getButton().performClick();
            }
        }));
    }

    private void setupPromoCodeEdit(boolean isCodeAvailable) {
        // When the code was already used, the field is disabled and gets a hint instead, and no
        // listeners are added.
        if (isCodeAvailable) {
            mPromocode.setEnabled(true);
            getDisposables().add(RxTextView.textChanges(mUsernameInput)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(charSequence -> charSequence.length() >= 3)
                    .subscribe(enable -> mToolbar.setButtonEnabled(enable)));

            getDisposables().add(RxTextView.editorActions(mPromocode).subscribe(action -> {
                if (action == EditorInfo.IME_ACTION_SEND && mToolbar.getButton().isEnabled()) {
                    mToolbar.getButton().performClick();
                }
            }));
        } else {
            mPromocode.setEnabled(false);
            mPromocode.setHint(R.string.edit_profile__promo_code_used);
        }
    }

    private void save() {
        // concatArray runs the two steps one after the other, and a failure in the name step skips
        // the code. The text is read when save is called. Example: unchanged name and code "X1"
        // sends only addReferralCode; a new name and empty code sends only setName.
        getDisposables().add(Completable.concatArray(
                TextUtils.equals(mUsernameInitial, mUsernameInput.getText().toString()) ?
                        Completable.complete() :
                        mRepo.setName(mUsernameInput.getText().toString()),
                TextUtils.isEmpty(mPromocode.getText().toString()) ?
                        Completable.complete() :
                        mRepo.addReferralCode(mPromocode.getText().toString())
            ).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // Errors from an earlier attempt are cleared when this save is subscribed, so
                    // only this attempt's messages show.
                    hideLoginError();
                    hidePromoCodeError();
                    // The dialog is hidden only on error, also when refetching the user fails. On
                    // success it stays up until the user is refetched and the waiting screen opens.
                    showProgressDialog(null, getString(R.string.saving));
                })
                .doOnError(throwable -> hideProgressDialog())
                .andThen(mRepo.getUser(true).toCompletable())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> hideProgressDialog())
                .subscribe(getRouter()::startWaitingActivity, mErrorHandler::handle));
    }

    private void showLoginError(String message) {
        // VISIBLE and GONE are switched here, so a hidden error takes no space in the layout.
        mUsernameError.setVisibility(View.VISIBLE);
        mUsernameError.setText(message);
    }

    private void hideLoginError() {
        mUsernameError.setVisibility(View.GONE);
    }

    private void showPromoCodeError(String message) {
        mPromoCodeError.setVisibility(View.VISIBLE);
        mPromoCodeError.setText(message);
    }

    private void hidePromoCodeError() {
        mPromoCodeError.setVisibility(View.GONE);
    }

    @Override
    public void onSetReferralCodeError(int errorCode) {
        // Referral codes not listed here leave the promo error text unchanged.
        switch (errorCode) {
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

    private void setupImageButton() {
        // Clicks are wired only after the user loads. The picked image is expected back in
        // onActivityResult.
        getDisposables().add(RxView.clicks(mAddPhoto).subscribe(e -> pickImage()));
    }
}
