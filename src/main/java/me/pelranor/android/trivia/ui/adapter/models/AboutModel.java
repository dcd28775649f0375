/*
 * Epoxy model for one About row. Epoxy fills the package-private attributes, the holder's bindView
 * keeps the item view, and bind shows the icon and text resources and sets the click listener on
 * the whole row.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import me.pelranor.android.trivia.R;

@EpoxyModelClass(layout = R.layout.model_about)
public abstract class AboutModel extends EpoxyModelWithHolder<AboutModel.Holder> {

    @DrawableRes
    @EpoxyAttribute
    int iconRes;

    @StringRes
    @EpoxyAttribute
    int textRes;

    @EpoxyAttribute
    View.OnClickListener onClickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        holder.icon.setImageResource(iconRes);
        holder.text.setText(textRes);
        holder.root.setOnClickListener(onClickListener);
    }

    static class Holder extends BaseEpoxyHolder {

        View root;

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.text)
        TextView text;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Kept after the super call so that bind can put the click listener on the entire
            // item, not just on the icon or text.
            root = itemView;
        }
    }
}
