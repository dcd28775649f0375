/*
 * Game dialog offering a choice between spending a life and only watching, reporting the choice
 * through UseLifeDialogListener and playing sounds from the injected SoundManager. The host calls
 * setListener, then show(newHighScore); that flag decides whether closing the dialog also counts
 * as watching.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import icepick.State;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.di.components.FragmentComponent;
import me.pelranor.android.trivia.domain.controller.SoundManager;
import me.pelranor.android.trivia.domain.model.Question;
import me.pelranor.android.trivia.ui.view.Link;

public class UseLifeFragment extends GameDialogFragment {

    @BindView(R.id.use_life) Button mUseLife;
    @BindView(R.id.just_watch) Link mJustWatch;

    @Inject SoundManager mSound;
    /**
     * Saved and restored through the Icepick state helper; the listener is not, so the host must
     * set it again after recreation.
     */
    @State boolean mNewHighScore = false;

    private UseLifeDialogListener mListener;
    private Question mQuestion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // show plays a sound through mSound, so the component must be present here before show is
        // called.
        FragmentComponent component = getComponent();
        if (component != null) {
            component.inject(this);
        } else {
            Log.e(TAG, "Cant inject module, activity is null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v == null) {
            Log.e(TAG, "v is null");
            return null;
        }
        // The dialog layout goes into the parent's content_container before binding, since binding
        // requires use_life and just_watch to exist in v.
        inflater.inflate(R.layout.fragment_use_life, v.findViewById(R.id.content_container), true);
        ButterKnife.bind(this, v);

        mUseLife.setOnClickListener(view -> {
            // Close is disabled before the listener runs; the use-life sound plays only when a
            // listener took the click.
            mClose.setEnabled(false);
            if (mListener != null) {
                mListener.onUseLifeClicked();
                mSound.play(R.raw.sound_life_use);
            }
        });

        mJustWatch.setOnClickListener(view -> {
           if (mListener != null) {
               mListener.onJustWatchClicked();
           }
        });

        mClose.setOnClickListener(view -> {
           if (mListener != null) {
               // Close does nothing without a listener; with one it hides the dialog and, after a
               // new high score, also reports just-watch.
               hide();
               if (mNewHighScore) {
                   mListener.onJustWatchClicked();
               }
           }
        });

        return v;
    }

    public void setListener(UseLifeDialogListener listener) {
        mListener = listener;
    }

    public void show(boolean newHighScore) {
        // Stored before show so the close handler sees the value for this showing.
        mNewHighScore = newHighScore;
        show();
        mSound.play(R.raw.sound_life_popup);
    }

    public interface UseLifeDialogListener {
        void onUseLifeClicked();
        void onJustWatchClicked();
    }
}
