/*
 * Bonus panel drawn inside GameDialogFragment's frame with its close button. It inflates its own
 * content into the frame's container. show(progress, target) fills the description and re-arms the
 * button. A click disables and hides the panel, then notifies the Listener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.di.components.FragmentComponent;

public class BonusFragment extends GameDialogFragment {

    @BindView(R.id.desc) TextView mDesc;
    @BindView(R.id.get_bonus) Button mGetBonus;

    private Listener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A further injection after the ones in the parent classes. It runs with the static type
        // BonusFragment.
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

        // The parent supplies the frame. If it returns null, nothing is inflated or bound and the
        // view is null.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v == null) {
            Log.e(TAG, "v is null");
            return null;
        }

        // attachToRoot true places the bonus layout inside content_container. ButterKnife then
        // binds against the whole frame, so views from both layouts are found.
        inflater.inflate(R.layout.fragment_bonus, v.findViewById(R.id.content_container), true);
        ButterKnife.bind(this, v);

        // Disables itself and hides before notifying, so repeat taps can't fire twice. The next
        // show enables it again.
        mGetBonus.setOnClickListener((view) -> {
            mGetBonus.setEnabled(false);
            hide();

            if (mListener != null) {
                mListener.onGetBonusClicked();
            }
        });

        return v;
    }

    /**
     * Only valid after onCreateView has bound mDesc. hintsProgress and hintsTarget fill the
     * description's format arguments in that order.
     */
    public void show(int hintsProgress, int hintsTarget) {
        mDesc.setText(getString(R.string.bonus__description, hintsProgress, hintsTarget));
        mGetBonus.setEnabled(true);
        show();
    }

    /**
     * With no listener set, a click still disables and hides the panel but notifies no one.
     */
    public void setListener(Listener l) {
        mListener = l;
    }

    public interface Listener {

        void onGetBonusClicked();
    }
}
