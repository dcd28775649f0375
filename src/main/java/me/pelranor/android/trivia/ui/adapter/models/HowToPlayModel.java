/*
 * Shows one how-to-play step as an icon with a caption and a description, all given as resource
 * ids rather than loaded values. bind passes the three ids straight to the holder's views, which
 * come from R.layout.model_how_to_play.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import me.pelranor.android.trivia.R;

@EpoxyModelClass(layout = R.layout.model_how_to_play)
public abstract class HowToPlayModel extends EpoxyModelWithHolder<HowToPlayModel.Holder> {

    @DrawableRes
    @EpoxyAttribute
    int iconRes;

    @StringRes
    @EpoxyAttribute
    int captionRes;

    @StringRes
    @EpoxyAttribute
    int descRes;


    @Override
    public void bind(@NonNull Holder holder) {
        // The views resolve the ids themselves, so iconRes must be a drawable id and the other two
        // must be string ids.
        holder.icon.setImageResource(iconRes);
        holder.caption.setText(captionRes);
        holder.desc.setText(descRes);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.caption)
        TextView caption;

        @BindView(R.id.desc)
        TextView desc;
    }
}
