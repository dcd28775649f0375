/*
 * Renders a button with underlined text. Each constructor ORs the underline flag into the current
 * paint flags, so any flags already set are kept.
 */
package me.pelranor.android.trivia.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class Link extends AppCompatButton {
  public Link(Context context) {
    super(context);
    underline();
  }

  public Link(Context context, AttributeSet attrs) {
    super(context, attrs);
    underline();
  }

  public Link(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    underline();
  }

  private void underline() {
    setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
  }
}
