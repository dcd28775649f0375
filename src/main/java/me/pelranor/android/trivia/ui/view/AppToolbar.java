/*
 * Provides a header bar with a back button, a title and an optional action button, configured from
 * XML attributes or setters. Each constructor inflates the layout and looks up the three child
 * views. It then reads the header, button text and button visibility from styled attributes when
 * they are given, and pushes those values onto the views. Setters update both the stored field and
 * the view.
 */
package me.pelranor.android.trivia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.pelranor.android.trivia.R;

public class AppToolbar extends FrameLayout {
  private TextView mHeader;
  private Button mButton;
  private View mBackButton;
  /**
   * These defaults apply when the toolbar is built from code without attributes.
   */
  private CharSequence header = "";
  private CharSequence buttonText = "";
  private boolean buttonVisible = true;

  public AppToolbar(@NonNull Context context) {
    super(context);
    inflate(context);
    initializeParameters(context, null);
    applyParameters();
  }

  public AppToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inflate(context);
    initializeParameters(context, attrs);
    applyParameters();
  }

  public AppToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context);
    initializeParameters(context, attrs);
    applyParameters();
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public AppToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                    int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflate(context);
    initializeParameters(context, attrs);
    applyParameters();
  }

  private void inflate(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater != null) {
      inflater.inflate(R.layout.view_app_toolbar, this, true);
      mBackButton = findViewById(R.id.back);
      mHeader = findViewById(R.id.header);
      mButton = findViewById(R.id.button);
    }
  }

  private void initializeParameters(Context context, AttributeSet attrs) {
    if (attrs != null) {
      // When a string attribute is absent, getString returns null, which replaces the empty
      // default and shows as empty text. buttonVisible instead falls back to its current value.
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar);
      header = a.getString(R.styleable.AppToolbar_header);
      buttonVisible = a.getBoolean(R.styleable.AppToolbar_buttonVisible, buttonVisible);
      buttonText = a.getString(R.styleable.AppToolbar_buttonText);
      // Recycling returns the array to the framework, so it must come after all reads.
      a.recycle();
    }
  }

  /**
   * Each constructor runs this once, after initializeParameters has filled the fields.
   */
  private void applyParameters() {
    mHeader.setText(header);
    if (buttonVisible)
      mButton.setVisibility(VISIBLE);
    else
      mButton.setVisibility(GONE);
    mButton.setText(buttonText);
  }

  public void setBackButtonOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mBackButton.setOnClickListener(onClickListener);
  }

  public void setBackButtonVisibility(int visibility) {
    mBackButton.setVisibility(visibility);
  }

  public void setButtonOnClickListener(@Nullable View.OnClickListener onClickListener) {
    mButton.setOnClickListener(onClickListener);
  }

  public void setButtonVisibility(int visibility) {
    // INVISIBLE and GONE both record false here, though the view receives the exact visibility
    // passed.
    buttonVisible = visibility == View.VISIBLE;
    mButton.setVisibility(visibility);
  }

  public void setButtonEnabled(boolean enabled) {
    mButton.setEnabled(enabled);
  }

  /**
   * Resolves the string resource and delegates, so the stored header and the text view stay in
   * step.
   */
  public void setHeader(@StringRes int header) {
    setHeader(getContext().getString(header));
  }

  public void setHeader(CharSequence header) {
    this.header = header;
    mHeader.setText(header);
  }

  public void setButtonText(@StringRes int buttonText) {
    setButtonText(getContext().getString(buttonText));
  }

  public void setButtonText(CharSequence buttonText) {
    this.buttonText = buttonText;
    mButton.setText(buttonText);
  }

  public Button getButton() {
    return mButton;
  }
}
