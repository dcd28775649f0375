/*
 * Shows a countdown number as one of ten images and hides the icon at zero. The constructors
 * inflate the countdown layout and bind the icon, and showCountdown then maps a count onto the
 * ICONS table.
 */
package me.pelranor.android.trivia.ui.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.pelranor.android.trivia.R;

public class CountDownView extends FrameLayout {

  public static final String TAG = "CountDownView";
  /**
   * Index i holds the image for count i + 1, one entry for each value from 1 to 10.
   */
  private static final int[] ICONS = new int[]{
      R.drawable.ic_countdown_01,
      R.drawable.ic_countdown_02,
      R.drawable.ic_countdown_03,
      R.drawable.ic_countdown_04,
      R.drawable.ic_countdown_05,
      R.drawable.ic_countdown_06,
      R.drawable.ic_countdown_07,
      R.drawable.ic_countdown_08,
      R.drawable.ic_countdown_09,
      R.drawable.ic_countdown_10,
  };

  @BindView(R.id.icon_countdown)
  ImageView mIcon;

  public CountDownView(@NonNull Context context) {
    super(context);
    inflate(context);
  }

  public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inflate(context);
  }

  public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflate(context);
  }

  private void inflate(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    if (inflater != null) {
      inflater.inflate(R.layout.view_countdown, this, true);
      ButterKnife.bind(this);
    }
  }

  public void showCountdown(int countDown) {
    // A count above 10 leaves the icon unchanged and only logs an error.
    if (countDown > 10) {
      Log.e(TAG, "value above 10 not supported");
      return;
    }
    if (countDown == 0) {
      mIcon.setVisibility(GONE);
    } else {
      mIcon.setVisibility(VISIBLE);
      // For example, a count of 3 reads ICONS[2], the third image.
      mIcon.setImageResource(ICONS[countDown - 1]);
    }
  }
}
