/*
 * An Epoxy row model that shows one ranked user from the model_top_position layout. The topUser
 * and the two border flags are set through setters before binding. bind copies the user's place,
 * avatar, name and formatted rating into the Holder's views and shows or hides the two borders.
 * Holders are reused across rows, so bind sets every view on each call.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.TopUser;
import me.pelranor.android.trivia.utils.FormatUtils;

@EpoxyModelClass(layout = R.layout.model_top_position)
public abstract class TopPositionModel extends EpoxyModelWithHolder<TopPositionModel.Holder> {

    /**
     * Must be set before bind, which calls methods on it without a null check.
     */
    @EpoxyAttribute
    TopUser topUser;

    /**
     * Both border flags default to false, so a border shows only when asked for.
     */
    @EpoxyAttribute
    boolean showTopBorder = false;

    @EpoxyAttribute
    boolean showBottomBorder = false;

    public TopPositionModel() {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(@NonNull Holder holder) {

        // String.valueOf turns the place into text, so a place of 3 shows as "3".
        holder.position.setText(String.valueOf(topUser.getPlace()));
        // TextUtils.isEmpty is true for null as well as "", so both cases fall through to the
        // placeholder branch.
        if (!TextUtils.isEmpty(topUser.getAvatar())) {
            // Picasso loads the avatar asynchronously and crops it to a circle. If the load fails
            // it shows guest_photo.
            Picasso.get()
                    .load(topUser.getAvatar())
                    .error(R.drawable.guest_photo)
                    .transform(new CropCircleTransformation())
                    .into(holder.avatar);
        } else {
            // Holders are reused across rows, so the previous user's pending load is cancelled and
            // the placeholder is set explicitly to avoid showing the previous user's avatar.
            Picasso.get().cancelRequest(holder.avatar);
            holder.avatar.setImageResource(R.drawable.guest_photo);
        }
        holder.name.setText(topUser.getName());
        // intValue() drops any fractional part, so a rating of 1234.9 is formatted from 1234. The
        // currency sign follows after a single space.
        holder.money.setText(FormatUtils.thousandSeparator(topUser.getRating().intValue()) + " "
                + FormatUtils.currencySign(topUser.getRatingCurrency()));

        // Visibility is set in both branches because a reused holder may carry the previous row's
        // state. GONE also removes the border's space from the layout.
        if (showTopBorder) {
            holder.topBorder.setVisibility(View.VISIBLE);
        } else {
            holder.topBorder.setVisibility(View.GONE);
        }

        if (showBottomBorder) {
            holder.bottomBorder.setVisibility(View.VISIBLE);
        } else {
            holder.bottomBorder.setVisibility(View.GONE);
        }
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.top_position)
        TextView position;

        @BindView(R.id.top_avatar)
        ImageView avatar;

        @BindView(R.id.top_name)
        TextView name;

        @BindView(R.id.top_money)
        TextView money;

        @BindView(R.id.top_border)
        View topBorder;

        @BindView(R.id.bottom_border)
        View bottomBorder;
    }
}
