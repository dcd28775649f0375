/*
 * Displays one chat line: a circular avatar loaded from url, or a fallback drawable, beside a
 * single TextView holding the sender's name and message, in which only the name is italic and
 * tinted. The three attributes are set through the chainable ChatMessageModel_. bind reads them
 * into a Holder whose views come from R.layout.model_chat_message.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.squareup.picasso.Picasso;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.pelranor.android.trivia.R;

@EpoxyModelClass(layout = R.layout.model_chat_message)
public abstract class ChatMessageModel extends EpoxyModelWithHolder<ChatMessageModel.Holder> {

    /**
     * Name, two spaces, then the message; for example "Ann" and "hi" give "Ann  hi".
     */
    private static final String FORMAT_STRING = "%s  %s";

    @EpoxyAttribute
    String url;

    @EpoxyAttribute
    String name;

    @EpoxyAttribute
    String message;


    @Override
    public void bind(@NonNull Holder holder) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the fallback at
        // once without a load. A failed load shows the same drawable through error().
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url)
                    .error(R.drawable.guest_photo)
                    .transform(new CropCircleTransformation())
                    .into(holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.guest_photo);
        }

        String fullText = String.format(FORMAT_STRING, name, message);
        Spannable spannable = new SpannableString(fullText);
        // name comes first in the format, so indexOf(name) is 0 and both spans cover [0,
        // name.length()). For "Ann  hi" that is characters 0 to 3. name must be non-null here
        // because its length is read.
        spannable.setSpan(new StyleSpan(Typeface.ITALIC), fullText.indexOf(name), fullText.indexOf(name) + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.text.getContext(), R.color.white_60)), fullText.indexOf(name), fullText.indexOf(name) + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.text.setText(spannable);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.chat_avatar)
        ImageView avatar;

        @BindView(R.id.chat_text)
        TextView text;
    }
}
