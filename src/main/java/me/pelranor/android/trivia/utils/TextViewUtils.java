/*
 * Helpers that restyle a TextView. They can paint its text with a left-to-right two-color
 * gradient, make chosen substrings clickable, or underline text. Each method changes the view
 * itself and returns nothing.
 */
package me.pelranor.android.trivia.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

public class TextViewUtils {

    private TextViewUtils() {}

    @UiThread
    public static void setHorizontalGradient(@NonNull TextView view,
                                             @ColorInt final int colorStart,
                                             @ColorInt final int colorEnd) {
        // The work is posted so it runs after layout, since getWidth() can still be 0 when the
        // call is made.
        view.post(() -> {
            // The gradient runs from x 0 to the view width. CLAMP keeps the end colors beyond that
            // range.
            LinearGradient gradient = new LinearGradient(0, 0, view.getWidth(), 0,
                    new int[] { colorStart, colorEnd }, new float[]{ 0, 1 }, Shader.TileMode.CLAMP);
            view.getPaint().setShader(gradient);
        });
    }

    /**
     * clickStrings and spans are paired by index, so spans must be at least as long as
     * clickStrings, and each string must occur in the text.
     */
    public static void addLinks(@NonNull final TextView textView,
                                @NonNull String[] clickStrings,
                                @NonNull ClickableSpan[] spans) {
        final SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < clickStrings.length; i++) {
            final ClickableSpan clickableSpan = spans[i];
            final String str = clickStrings[i];
            // Only the first occurrence of each string gets its span.
            final int clickStart = textView.getText().toString().indexOf(str);
            spannableString.setSpan(clickableSpan, clickStart, clickStart + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, taps on a ClickableSpan are not delivered.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public static void underline(@NonNull TextView textView) {
        underline(textView, textView.getText().toString());
    }

    /**
     * Replaces the view's text with underlineText, underlined from start to end. Any earlier spans
     * on the view are lost.
     */
    public static void underline(@NonNull TextView textView, @NonNull String underlineText) {
        final SpannableString spannableString = new SpannableString(underlineText);
        spannableString.setSpan(new UnderlineSpan(), 0, underlineText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
