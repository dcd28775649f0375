/*
 * Connects a ChatMessageModel.Holder to its inflated view. The constructor looks up the avatar
 * image and the text view by id and assigns them to the holder. unbind nulls both fields and the
 * target so the views can be released, and it may be called only once.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.pelranor.android.trivia.R;

public class ChatMessageModel$Holder_ViewBinding implements Unbinder {
    private ChatMessageModel.Holder target;

    @UiThread
    public ChatMessageModel$Holder_ViewBinding(ChatMessageModel.Holder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has another type, and
        // the error message names the field.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.chat_avatar, "field 'avatar'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.chat_text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatMessageModel.Holder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.text = null;
    }
}
