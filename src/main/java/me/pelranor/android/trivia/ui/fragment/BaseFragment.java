/*
 * Base for the app's fragments, tying three lifecycle jobs together. On create it restores Icepick
 * state and injects fields through a component taken from the hosting activity. On save it writes
 * that state back. It owns one CompositeDisposable that subclasses fill through getDisposable and
 * that is disposed in onDestroy. It also offers helpers to share plain text and to show or hide
 * itself.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import icepick.Icepick;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import me.pelranor.android.trivia.di.components.FragmentComponent;
import me.pelranor.android.trivia.ui.activity.BaseActivity;

public abstract class BaseFragment extends Fragment {

    public static final String TAG = "BaseFragment";

    @Inject
    FirebaseAnalytics mFirebase;

    private CompositeDisposable mDisposeable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Icepick.restoreInstanceState(this, savedInstanceState);

        // The component is null while the fragment has no activity. Fields are then left
        // uninjected and only an error is logged.
        FragmentComponent component = getComponent();
        if (component != null) {
            component.inject(this);
        } else {
            Log.e(TAG, "Cant inject module, activity is null");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends every subscription added through getDisposable together with the fragment.
        mDisposeable.dispose();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // Icepick writes the fragment's state into outState before the framework's own save runs.
        Icepick.saveInstanceState(this, outState);

        super.onSaveInstanceState(outState);
    }

    /**
     * Assumes the hosting activity is a BaseActivity; any other activity makes this cast throw
     * ClassCastException.
     */
    @Nullable
    public FragmentComponent getComponent() {
        return getActivity() != null
                ? ((BaseActivity) getActivity())
                        .getFragmentComponent(this) : null;
    }

    /**
     * Subscriptions added here live until onDestroy. A CompositeDisposable that is already
     * disposed disposes anything added to it at once.
     */
    protected CompositeDisposable getDisposable() {
        return mDisposeable;
    }

    /**
     * text becomes the shared content and msg the chooser title. NEW_DOCUMENT lets the target open
     * as its own task entry.
     */
    protected void share(String text, String msg) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(shareIntent, msg));
    }

    /**
     * commitAllowingStateLoss does not throw after state is saved, but the change can then be
     * lost. A detached fragment has no manager, so the call only logs.
     */
    public void show() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.beginTransaction()
                    .show(this)
                    .commitAllowingStateLoss();
        } else {
            Log.e(TAG, "Fragment manager is null");
        }
    }

    public void hide() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.beginTransaction()
                    .hide(this)
                    .commitAllowingStateLoss();
        } else {
            Log.e(TAG, "Fragment manager is null");
        }
    }
}
