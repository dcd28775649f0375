/*
 * Shows a game's winners as a count headline in a StatusView above a horizontally scrolling,
 * snapping list drawn by GameWinnersAdapter with the injected Picasso. Injection in onCreate must
 * precede setWinners so the adapter gets a non-null Picasso. setWinners also needs the views bound
 * by onCreateView and an attached fragment for its string lookups.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.di.components.FragmentComponent;
import me.pelranor.android.trivia.domain.model.Winner;
import me.pelranor.android.trivia.ui.adapter.GameWinnersAdapter;
import me.pelranor.android.trivia.ui.view.StatusView;
import me.pelranor.android.trivia.utils.FormatUtils;

public class WinnerFragment extends BaseFragment {

    @BindView(R.id.winner_status) StatusView mStatus;
    @BindView(R.id.winners_recycler) RecyclerView mRecycler;
    @Inject Picasso mPicasso;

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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_winners, container, false);
        ButterKnife.bind(this, v);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // LinearSnapHelper settles each scroll with the nearest item centred.
        new LinearSnapHelper().attachToRecyclerView(mRecycler);

        return v;
    }

    public void setWinners(List<Winner> winners) {
        // The count is used twice: as the number in winners__amount and, through
        // FormatUtils.declension with the winners__winner forms, to pick the word for that count;
        // for 3 winners both receive 3. An empty list still shows the headline with 0.
        mStatus.show(StatusView.Type.NEUTRAL, getString(R.string.winners__amount, winners.size(),
            FormatUtils.declension(winners.size(), getResources().getStringArray(R.array.winners__winner))));
        // Each call replaces any earlier list with a new adapter.
        mRecycler.setAdapter(new GameWinnersAdapter(winners, mPicasso));
    }

}
