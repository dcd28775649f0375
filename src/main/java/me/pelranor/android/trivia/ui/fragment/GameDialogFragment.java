/*
 * Base for in-game overlay panels. It inflates a shared frame whose close button hides the
 * fragment through BaseFragment.hide. Subclasses call super.onCreateView and inflate their own
 * content into the frame.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.di.components.FragmentComponent;

public abstract class GameDialogFragment extends BaseFragment {

    /**
     * Package-private, and set only once onCreateView has run.
     */
    ImageButton mClose;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentComponent component = getComponent();
        if (component != null) {
            component.inject(this);
        } else {
            Log.e(TAG, "Cant inject module, activity is null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // attachToRoot is false; the frame is returned so the framework attaches it.
        View v = inflater.inflate(R.layout.fragment_game_dialog, container, false);
        mClose = v.findViewById(R.id.close);
        mClose.setOnClickListener((view) -> hide());
        return v;
    }
}
