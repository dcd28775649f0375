/*
 * Shared base for the app's activities: it injects the repository, error handler, analytics, image
 * loader and router, and lays content out behind the system bars. While the activity is started it
 * is the error handler's listener and turns reported errors into text dialogs or navigation; from
 * onStop until the next onStart it is not registered. It holds the disposable set that subclasses
 * add subscriptions to, disposed in onDestroy. It also offers helpers for bar padding, dialogs,
 * sharing and the pick, crop and upload avatar flow.
 */
package me.pelranor.android.trivia.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import icepick.Icepick;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;

import me.pelranor.android.trivia.App;
import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.data.store.http.model.code_request.CodeRequestError;
import me.pelranor.android.trivia.di.components.ActivityComponent;
import me.pelranor.android.trivia.di.components.FragmentComponent;
import me.pelranor.android.trivia.di.modules.FragmentModule;
import me.pelranor.android.trivia.domain.ErrorCodes;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.Router;
import me.pelranor.android.trivia.ui.dialog.ProgressDialog;
import me.pelranor.android.trivia.ui.dialog.TextDialog;
import me.pelranor.android.trivia.ui.fragment.BaseFragment;

public abstract class BaseActivity extends AppCompatActivity implements ErrorHandler.Listener {

    /**
     * Built from BaseActivity.class, so the tag reads the same in every subclass.
     */
    public final        String TAG         = BaseActivity.class.getSimpleName();

    /**
     * Subclasses add their subscriptions here. After onDestroy disposes the set, anything added to
     * it is disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    Repository mRepo;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    FirebaseAnalytics mFirebase;

    @Inject
    Picasso           mPicasso;

    @Inject
    Router            mRouter;

    /**
     * Holds only the most recently shown progress dialog, which is the one hideProgressDialog
     * dismisses.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
        getComponent().inject(this);
        // Also registers a listener that reapplies the layout flags whenever the system UI
        // visibility changes.
        setupMainWindowDisplayMode();
        setSystemUiVisibilityMode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is attached here and removed in onStop, so error dialogs and navigation are
        // triggered only while the activity is started.
        mErrorHandler.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setSystemUiVisibilityMode();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mErrorHandler.removeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the subscriptions added through getDisposables, so they cannot call back into
        // the views of a destroyed activity.
        disposables.dispose();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    public Repository getRepo() {
        return mRepo;
    }

    public Router getRouter() {
        return mRouter;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public ActivityComponent getComponent() {
        // Asks the App for a component tied to this activity on each call; BaseActivity and
        // AboutActivity use it to inject themselves in onCreate.
        return ((App) getApplication()).getActivityComponent(this);
    }

    public FragmentComponent getFragmentComponent(BaseFragment fragment) {
        return getComponent().plusFragmentComponent(new FragmentModule(fragment));
    }

    protected void setupMainWindowDisplayMode() {
        // setSystemUiVisibilityMode returns the decor view, and that view is where the listener is
        // attached.
        setSystemUiVisibilityMode().setOnSystemUiVisibilityChangeListener(visibility -> setSystemUiVisibilityMode());
    }

    protected View setSystemUiVisibilityMode() {
        View view = getWindow().getDecorView();
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content extend under the status bar
        // while the bars stay visible; the padding helpers below make room for them.
        view.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        return view;
    }

    public void addNavigationBarPadding(View root) {
        // Adds the navigation bar's height on the side where the bar sits: bottom in portrait,
        // right in landscape. It adds to the existing padding, so calling it twice doubles the
        // amount; for example, a bottom padding of 16px with a 48px bar becomes 64px. Without a
        // navigation bar, or in an orientation that is neither portrait nor landscape, nothing
        // changes.
        if (hasNavigationBar()) {
            int orientation = getResources().getConfiguration().orientation;
            int navigationBarHeight = getNavigationBarHeight();
            switch (orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    root.setPadding(root.getPaddingLeft(),
                            root.getPaddingTop(),
                            root.getPaddingRight(),
                            root.getPaddingBottom() + navigationBarHeight);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    // isInMultiWindowMode exists only from API 24, so older versions skip the
                    // check and always pad the right side.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode()) { // Навбар справа от контента
                        root.setPadding(root.getPaddingLeft(),
                                root.getPaddingTop(),
                                root.getPaddingRight() + navigationBarHeight,
                                root.getPaddingBottom());
                    }
                    break;
            }
        }
    }

    /**
     * Adds the status bar height on top of the existing top padding; if the system dimension is
     * missing, it adds 0.
     */
    public void addStatusBarPadding(View root) {
        int statusBarHeight = getStatusBarHeight();
        root.setPadding(root.getPaddingLeft(),
                root.getPaddingTop() + statusBarHeight,
                root.getPaddingRight(),
                root.getPaddingBottom());
    }

    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform's own dimension by name. getIdentifier returns 0 when the
        // dimension does not exist, which leaves the height at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    protected int getNavigationBarHeight() {
        int orientation = getResources().getConfiguration().orientation;
        String dimId;
        // Any orientation other than portrait, including an undefined one, uses the landscape
        // dimension.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                dimId = "navigation_bar_height";
                break;
            default:
                dimId = "navigation_bar_height_landscape";
        }
        int navigationBarHeight = 0;
        int resourceId = getResources().getIdentifier(dimId, "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    /**
     * Detect whether the device has navigation bar or not
     */
    protected boolean hasNavigationBar() {
        //Emulator
        if (Build.FINGERPRINT.startsWith("google/sdk") || Build.FINGERPRINT.startsWith("generic")) {
            return true;
        }
        // Outside the emulator check above, the platform's config_showNavigationBar flag decides,
        // and false is assumed when that resource is absent.
        boolean hasNavigationBar = false;
        int id = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = getResources().getBoolean(id);
        }
        return hasNavigationBar;
    }

    protected void showTextDialog(String text) {
        showTextDialog(null, text);
    }

    protected void showTextDialog(@Nullable String header, @NonNull String text) {
        // show throws IllegalStateException once the fragment manager has saved its state; the
        // dialog is then dropped and the error is only logged.
        try {
            TextDialog textDialog = new TextDialog();
            Bundle arguments = new Bundle();
            arguments.putString(TextDialog.EXTRA_MESSAGE, text);
            arguments.putString(TextDialog.EXTRA_HEADER, header);
            textDialog.setArguments(arguments);
            textDialog.show(getSupportFragmentManager(), TextDialog.TAG);
        } catch (IllegalStateException e) {
            Log.e(TAG, "Showing dialog after onSaveInstanceState");
            e.printStackTrace();
        }
    }

    protected void showProgressDialog(String title, String message) {
        mProgressDialog = new ProgressDialog();
        Bundle  arguments = new Bundle();
        arguments.putString(ProgressDialog.EXTRA_MESSAGE, message);
        arguments.putString(ProgressDialog.EXTRA_TITLE, title);
        mProgressDialog.setArguments(arguments);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show(getSupportFragmentManager(), ProgressDialog.TAG);
    }

    protected void hideProgressDialog() {
        if (mProgressDialog != null) {
            // dismissAllowingStateLoss still works after state has been saved, for example when an
            // upload finishes while the activity is stopped. Clearing the field makes repeated
            // calls harmless.
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }

    protected void sharePromoCode(String promoCode, String title) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_TEXT, promoCode);
        startActivity(Intent.createChooser(sendIntent, title));
    }

    /* ***********************************************************************************
     *  ErrorHandler.Listener
     *********************************************************************************** */

    @Override
    public void onConnectionError(String text) {
        showTextDialog(text);
    }

    @Override
    public void onUnknownError(String text) {
        showTextDialog(getString(R.string.error__undefined), text);
    }

    @Override
    public void onAuthFailed() {
        // Stored auth is cleared before routing to the start screen, which gets a title and a
        // message asking the user to log in again.
        mRepo.clearAuth();
        getRouter().startStartActivity(getString(R.string.error_authorise), getString(R.string.error__login_again));
    }

    @Override
    public void onGameNotFound() {

    }

    @Override
    public void onVersionNotSupported() {
        showTextDialog(getString(R.string.error__version_not_supported));
    }

    @Override
    public void onWrongNumber() {

    }

    @Override
    public void onCodeExpired() {

    }

    @Override
    public void onEmptyLogin() {
        getRouter().startProfileActivity();
    }

    @Override
    public void onSetLoginError(int error) {

    }

    @Override
    public void onSetAvatarError(int error) {
        // -1 marks a code with no message, so codes outside the cases below show nothing. For
        // example, AVATAR_WRONG_FORMAT shows the wrong-format text, and the three server-side
        // codes share one server-error text.
        int stringId = -1;
        // Server error codes for avatar upload
        switch (error) {
            case ErrorCodes.User.AVATAR_TO_BIG:
                stringId = R.string.profile__avatar_to_big;
                break;
            case ErrorCodes.User.AVATAR_WRONG_FORMAT:
                stringId = R.string.profile__avatar_wrong_format;
                break;
            case ErrorCodes.User.AVATAR_NOT_SAVED_ON_SERVER:
            case ErrorCodes.User.AVATAR_SAVING_SERVER_ERROR:
            case ErrorCodes.User.AVATAR_NOT_SAVED_UNKNOWN_ERROR:
                stringId = R.string.profile__avatar_server_error;
                break;
        }
        if (stringId != -1) {
            showTextDialog(getString(stringId));
        }
    }

    @Override
    public void onSetUsernameError(int error) {

    }

    @Override
    public void onCodeError(int error, CodeRequestError errorDesc) {

    }

    @Override
    public void onSetReferralCodeError(int error) {

    }

    protected void pickImage() {
        Crop.pickImage(this);
    }

    protected void beginCrop(Uri source) {
        // Every crop writes to the same cropped.jpg in the cache directory, replacing the previous
        // result. The output is square and at most 500 by 500 pixels.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped.jpg"));
        Crop.of(source, destination).asSquare().withMaxSize(500, 500).start(this);
    }

    @Nullable
    protected Uri handleCrop(int resultCode, Intent result) {
        // Returns the cropped image Uri on success and shows a crop error as a toast. A cancel or
        // any other result code returns null.
        if (resultCode == RESULT_OK) {
            return Crop.getOutput(result);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    protected Completable upload(Uri uri) {
        try {
            // Goes through java.net.URI to get a File, which works only for file: Uris such as the
            // crop output from beginCrop. A malformed Uri string becomes an error Completable
            // instead of a throw.
            File fileAvatar = new File(new URI(uri.toString()));
            // Results are delivered on the main thread, and doFinally closes any progress dialog
            // from showProgressDialog whether the upload completes, fails or is disposed.
            return mRepo.setAvatar(fileAvatar)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideProgressDialog);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return Completable.error(e);
        }
    }
}
