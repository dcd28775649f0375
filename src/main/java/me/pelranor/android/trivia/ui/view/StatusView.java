/*
 * Shows a status banner whose text, background and check icon depend on a Type. Once the layout is
 * inflated, ButterKnife binds the container, text and icon. show(Type, int) turns a string
 * resource into text and hands it to show(Type, String). That method sets the text, picks a
 * background for each Type, shows the icon only for CORRECT, and makes the banner visible. hide()
 * sets it GONE.
 */
package me.pelranor.android.trivia.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.pelranor.android.trivia.R;

public class StatusView extends FrameLayout {

    @BindView(R.id.status_container) ViewGroup mContainer;
    @BindView(R.id.status_text) TextView mText;
    @BindView(R.id.ok) ImageView mIcon;

    private Type type = Type.NEUTRAL;

    public StatusView(@NonNull Context context) {
        super(context);
        inflate(context);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    @RequiresApi(api = 21)
    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context);
    }

    private void inflate(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.view_status, this, true);
            ButterKnife.bind(this);
        }
    }

    public void show(Type type, @StringRes int text) {
        // getString throws Resources.NotFoundException for an id that does not exist.
        show(type, getContext().getString(text));
    }

    public void show(Type type, String text) {
        mText.setText(text);
        // The icon is reset on every call so that an earlier CORRECT status does not leave it
        // showing.
        mIcon.setVisibility(GONE);

        // Switching on a null type throws NullPointerException before the view is made visible.
        switch (type) {
            case NEUTRAL:
                mContainer.setBackgroundResource(R.drawable.bg_status_neutral);
                break;
            case CORRECT:
                mContainer.setBackgroundResource(R.drawable.bg_status_correct);
                mIcon.setVisibility(VISIBLE);
                break;
            case WRONG:
                mContainer.setBackgroundResource(R.drawable.bg_status_wrong);
        }

        // The banner becomes visible for all three types, even after an earlier hide().
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public enum Type {
        CORRECT,
        NEUTRAL,
        WRONG
    }
}
