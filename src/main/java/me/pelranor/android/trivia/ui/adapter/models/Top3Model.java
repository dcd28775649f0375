/*
 * Epoxy model that shows up to three ranked users in one row. For each rank it loads a circular
 * avatar with Picasso, or the guest picture when there is no avatar, and sets the name and a money
 * text built from the rating and currency. top1 is drawn on every bind and must be set. top2 and
 * top3 may be null, which hides that rank's header and caption views. The Holder carries the view
 * fields that Top3Model$Holder_ViewBinding fills from the layout IDs.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.TopUser;
import me.pelranor.android.trivia.utils.FormatUtils;

@EpoxyModelClass(layout = R.layout.model_top3)
public abstract class Top3Model extends EpoxyModelWithHolder<Top3Model.Holder> {

    /**
     * These are set through the Top3Model_ setters. bind uses top1 without a null check, so it
     * must be present, while top2 and top3 are checked first.
     */
    @EpoxyAttribute TopUser top1;
    @EpoxyAttribute TopUser top2;
    @EpoxyAttribute TopUser top3;

    /**
     * Shared actions applied to every view in a header list. The index is ignored because all
     * views get the same visibility.
     */
    static final ButterKnife.Action<View> HIDE = new ButterKnife.Action<View>() {
        @Override
        public void apply(@NonNull View view, int index) {
            view.setVisibility(View.GONE);
        }
    };
    static final ButterKnife.Action<View> SHOW = new ButterKnife.Action<View>() {
        @Override
        public void apply(@NonNull View view, int index) {
            view.setVisibility(View.VISIBLE);
        }
    };

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(@NonNull Holder holder) {
        // A null or empty avatar string skips Picasso. If a load fails, error() falls back to
        // guest_photo.
        if (!TextUtils.isEmpty(top1.getAvatar())) {
            Picasso.get()
                .load(top1.getAvatar())
                .error(R.drawable.guest_photo)
                .transform(new CropCircleTransformation())
                .into(holder.top1Avatar);
        } else {
            // The pending load is cancelled and the placeholder set explicitly so a reused holder
            // does not keep the previous user's image.
            Picasso.get().cancelRequest(holder.top1Avatar);
            holder.top1Avatar.setImageResource(R.drawable.guest_photo);
        }
        holder.top1Name.setText(top1.getName());
        // intValue drops any fraction, so a rating of 1234.7 reaches thousandSeparator as 1234. A
        // space and the currency sign are appended after it.
        holder.top1Money.setText(
            FormatUtils.thousandSeparator(top1.getRating().intValue()) + " " + FormatUtils.currencySign(top1.getRatingCurrency()));

        if (top2 != null) {
            // Headers are shown on every bind because a reused holder may still have them hidden
            // from an earlier bind where top2 was null.
            ButterKnife.apply(holder.top2Header, SHOW);
            if (!TextUtils.isEmpty(top2.getAvatar())) {
                Picasso.get().load(top2.getAvatar())
                    .error(R.drawable.guest_photo)
                    .transform(new CropCircleTransformation())
                    .into(holder.top2Avatar);
            } else {
                Picasso.get().cancelRequest(holder.top2Avatar);
                holder.top2Avatar.setImageResource(R.drawable.guest_photo);
            }
            holder.top2Name.setText(top2.getName());
            holder.top2Money.setText(
                FormatUtils.thousandSeparator(top2.getRating().intValue()) + " " + FormatUtils.currencySign(top2.getRatingCurrency()));
        } else {
            // Only the header and caption views in top2Header change visibility here. The avatar,
            // name and money views are not touched.
            ButterKnife.apply(holder.top2Header, HIDE);
        }
        // Rank three follows the same steps as rank two, using its own header list.
        if (top3 != null) {
            ButterKnife.apply(holder.top3Header, SHOW);
            if (!TextUtils.isEmpty(top3.getAvatar())) {
                Picasso.get().load(top3.getAvatar())
                    .error(R.drawable.guest_photo)
                    .transform(new CropCircleTransformation())
                    .into(holder.top3Avatar);
            } else {
                Picasso.get().cancelRequest(holder.top3Avatar);
                holder.top3Avatar.setImageResource(R.drawable.guest_photo);
            }
            holder.top3Name.setText(top3.getName());
            holder.top3Money.setText(
                FormatUtils.thousandSeparator(top3.getRating().intValue()) + " " + FormatUtils.currencySign(top3.getRatingCurrency()));
        } else {
            ButterKnife.apply(holder.top3Header, HIDE);
        }
    }

    /**
     * The fields are package-private because Top3Model$Holder_ViewBinding assigns them directly.
     * Each header list holds a header view and its caption.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.avatar_top1) ImageView top1Avatar;
        @BindView(R.id.avatar_top2) ImageView top2Avatar;
        @BindView(R.id.avatar_top3) ImageView top3Avatar;

        @BindView(R.id.name_top1) TextView top1Name;
        @BindView(R.id.name_top2) TextView top2Name;
        @BindView(R.id.name_top3) TextView top3Name;

        @BindView(R.id.money_top1) TextView top1Money;
        @BindView(R.id.money_top2) TextView top2Money;
        @BindView(R.id.money_top3) TextView top3Money;

        @BindViews({ R.id.header_top1, R.id.caption_top1 }) List<View> top1Header;
        @BindViews({ R.id.header_top2, R.id.caption_top2 }) List<View> top2Header;
        @BindViews({ R.id.header_top3, R.id.caption_top3 }) List<View> top3Header;
    }
}
