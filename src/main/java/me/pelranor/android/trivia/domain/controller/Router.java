/*
 * Starts the app's screens from a single BaseActivity, which is held through a weak reference.
 * Every public method ends in the private startActivity(Intent), which calls startActivity on that
 * activity. Most methods pass only a target class. Some add extras or task flags, some finish the
 * calling screen afterwards, and startStreamActivity first logs an analytics event. Each method
 * dereferences the weak reference without checking it, so calls are expected only while the
 * activity is still alive.
 */
package me.pelranor.android.trivia.domain.controller;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;

import me.pelranor.android.trivia.ui.activity.AboutActivity;
import me.pelranor.android.trivia.ui.activity.BaseActivity;
import me.pelranor.android.trivia.ui.activity.CashoutActivity;
import me.pelranor.android.trivia.ui.activity.CashoutHistoryActivity;
import me.pelranor.android.trivia.ui.activity.EditProfileActivity;
import me.pelranor.android.trivia.ui.activity.GetCodeActivity;
import me.pelranor.android.trivia.ui.activity.HintsActivity;
import me.pelranor.android.trivia.ui.activity.HowToPlayActivity;
import me.pelranor.android.trivia.ui.activity.LifeActivity;
import me.pelranor.android.trivia.ui.activity.ProfileActivity;
import me.pelranor.android.trivia.ui.activity.SendCodeActivity;
import me.pelranor.android.trivia.ui.activity.SplashActivity;
import me.pelranor.android.trivia.ui.activity.StartActivity;
import me.pelranor.android.trivia.ui.activity.StreamActivity;
import me.pelranor.android.trivia.ui.activity.TopActivity;
import me.pelranor.android.trivia.ui.activity.VideoSplashActivity;
import me.pelranor.android.trivia.ui.activity.WaitingActivity;
import me.pelranor.android.trivia.ui.activity.WebViewActivity;

/**
 * Действия навигации между экранами.
 */
public class Router {
    /**
     * Held weakly so the router does not keep a finished activity from being garbage collected.
     */
    private WeakReference<BaseActivity> mActivity;
    /**
     * Used only by startStreamActivity to log the game start.
     */
    private FirebaseAnalytics mFirebase;

    public Router(BaseActivity activity, FirebaseAnalytics firebase) {
        mActivity = new WeakReference<>(activity);
        mFirebase = firebase;
    }

    public void startCashOutActivity() {
        startActivity(CashoutActivity.class);
    }

    public void startCashoutHistoryActivity() {
        startActivity(CashoutHistoryActivity.class);
    }

    public void startVideoSplashActivity(int videoType) {
        final Intent intent = new Intent(mActivity.get(), VideoSplashActivity.class);
        intent.putExtra(VideoSplashActivity.EXTRA_VIDEO_TYPE, videoType);
        startActivity(intent);
    }

    public void startSplashActivity() {
        startActivity(SplashActivity.class);
    }

    public void openLink(@NonNull String url) {
        final Intent intent = new Intent(mActivity.get(), WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        startActivity(intent);
    }

    public void startWaitingActivity() {
        final Intent intent = new Intent(mActivity.get(), WaitingActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the existing back stack, so WaitingActivity
        // becomes the only screen and back does not return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }

    /**
     * Same stack clearing as startWaitingActivity, plus a boolean extra that WaitingActivity reads
     * as a forced update request.
     */
    public void startWaitingActivityWithForceUpdate() {
        final Intent intent = new Intent(mActivity.get(), WaitingActivity.class);
        intent.putExtra(WaitingActivity.EXTRA_FORCE_UPDATE, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }

    public void startProfileActivity() {
        startActivity(ProfileActivity.class);
    }

    public void startStartActivity(@Nullable String title, @Nullable String message) {
        Intent intent = new Intent(mActivity.get(), StartActivity.class);

        // Both extras are added only when message is non-null, and title is passed along even if
        // it is null. For example ("Oops", null) starts StartActivity with no extras, while (null,
        // "Hi") adds a null title and the message.
        if (message != null) {
            intent.putExtra(StartActivity.EXTRA_TITLE, title);
            intent.putExtra(StartActivity.EXTRA_MESSAGE, message);
        }

        startActivity(intent);
    }

    /**
     * Starts StartActivity with no extras, because the null message skips both putExtra calls.
     */
    public void startStartActivity() {
        startStartActivity(null, null);
    }

    public void startGetCodeActivity(int error) {
        Intent intent = new Intent(mActivity.get(), GetCodeActivity.class);
        intent.putExtra(GetCodeActivity.EXTRA_ERROR, error);
        // REORDER_TO_FRONT brings an existing GetCodeActivity in this task to the front instead of
        // stacking a new one. The calling screen is then finished, so back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        startActivity(intent);
        mActivity.get().finish();
    }

    /**
     * Unlike the overload that takes an error, this adds no extra or flag and leaves the calling
     * screen open.
     */
    public void startGetCodeActivity() {
        startActivity(GetCodeActivity.class);
    }

    public void startSendCodeActivity(String phoneNumber) {
        Intent intent = new Intent(mActivity.get(), SendCodeActivity.class);
        intent.putExtra(SendCodeActivity.EXTRA_PHONE_NUMBER, phoneNumber);

        startActivity(intent);
    }

    public void startStreamActivity(boolean afterFirstQuestion) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("visitor", false);
        // beforeFirstQuestion is always the opposite of afterFirstQuestion, so true logs
        // beforeFirstQuestion=false; visitor is always false here.
        if (afterFirstQuestion)
            bundle.putBoolean("beforeFirstQuestion", false);
        else
            bundle.putBoolean("beforeFirstQuestion", true);

        mFirebase.logEvent("game_started", bundle);

        // The event is logged before navigation, and then the current screen is finished so back
        // does not lead to it from the stream.
        startActivity(StreamActivity.class);
        mActivity.get().finish();
    }

    public void startTopActivity() {
        startActivity(TopActivity.class);
    }

    public void startAboutActivity() {
        startActivity(AboutActivity.class);
    }

    public void startHowToPlayActivity() {
        startActivity(HowToPlayActivity.class);
    }

    public void startHintsActivity() {
        startActivity(HintsActivity.class);
    }

    public void startLifeActivity() {
        startActivity(LifeActivity.class);
    }

    public void startEditProfileActivity() {
        startActivity(EditProfileActivity.class);
    }

    /**
     * Shortcut for screens that need neither extras nor flags.
     */
    private void startActivity(Class<?> clazz) {
        startActivity(new Intent(mActivity.get(), clazz));
    }

    /**
     * Every navigation path in the router ends here, on whatever activity the weak reference still
     * holds.
     */
    private void startActivity(Intent intent) {
        mActivity.get().startActivity(intent);
    }
}
