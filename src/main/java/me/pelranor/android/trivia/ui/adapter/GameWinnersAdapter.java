/*
 * Lists game winners in a RecyclerView, alternating two row layouts between even and odd
 * positions. The layout resource id serves directly as the view type, so onCreateViewHolder
 * inflates whatever getItemViewType returned. Each holder binds its views once in its constructor.
 * On each bind it loads the avatar through the shared Picasso instance cropped to a circle, with a
 * guest picture as fallback. It then shows the name and the prize with thousands separators and a
 * currency sign.
 */
package me.pelranor.android.trivia.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.Winner;
import me.pelranor.android.trivia.utils.FormatUtils;

public class GameWinnersAdapter extends RecyclerView.Adapter<GameWinnersAdapter.ViewHolder> {

  /**
   * The constructor replaces this empty default with the given list in every case.
   */
  private List<Winner> mWinners = Collections.emptyList();
  private Picasso mPicasso;

  public GameWinnersAdapter(List<Winner> winners, Picasso picasso) {
    mWinners = winners;
    mPicasso = picasso;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bind(mWinners.get(position), mPicasso);
  }

  @Override
  public int getItemCount() {
    return mWinners.size();
  }

  @Override public int getItemViewType(int position) {
    // Positions 0, 2, 4 get list_item_game_winner and 1, 3, 5 get list_item_game_winner_odd, so
    // the first row uses the plain layout.
    return position % 2 == 0 ? R.layout.list_item_game_winner : R.layout.list_item_game_winner_odd;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.winner_avatar) ImageView mAvatar;
    @BindView(R.id.winner_name) TextView mName;
    @BindView(R.id.winner_money) TextView mMoney;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    public void bind(Winner winner, Picasso picasso) {
      // A null or empty URL skips Picasso entirely; a failed download also ends on guest_photo
      // through error().
      if (!TextUtils.isEmpty(winner.getAvatarUrl())) {
        picasso.load(winner.getAvatarUrl())
            .error(R.drawable.guest_photo)
            .transform(new CropCircleTransformation())
            .into(mAvatar);
      } else {
        // Setting the picture explicitly replaces whatever avatar a recycled holder was still
        // showing.
        mAvatar.setImageResource(R.drawable.guest_photo);
      }
      mName.setText(winner.getName());
      // Formatting of the amount and currency sign is left to FormatUtils, joined with a single
      // space.
      mMoney.setText(FormatUtils.thousandSeparator(winner.getPrizeAmount())
          + " " + FormatUtils.currencySign(winner.getPrizeCurrency()));
    }
  }
}
