/*
 * Shows the user's life count and life promo code and shares a referral text. onCreate injects
 * dependencies, sets up the toolbar, inflates and binds the layout, then starts two subscriptions
 * kept in the activity's disposables. loadUser delivers the User to updateViews on the main
 * thread, which refreshes the views and stores shareText. setupShareButton logs an analytics event
 * for each click and then shares whatever shareText holds at that moment.
 */
package me.pelranor.android.trivia.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.model.User;
import me.pelranor.android.trivia.ui.view.AppToolbar;

public class LifeActivity extends ToolbarActivity {

  @BindView(R.id.icon_life) ImageView mIconLife;
  @BindView(R.id.count) TextView mCount;
  @BindView(R.id.share) Button mShare;
  @BindView(R.id.promo_code) EditText mPromoCode;
  @Inject Repository mRepo;
  /**
   * Starts empty and is only filled by updateViews, so a click before the user has loaded passes
   * an empty string to sharePromoCode.
   */
  private String shareText = "";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getComponent().inject(this);

    AppToolbar toolbar = getToolbar();
    toolbar.setButtonVisibility(View.GONE);
    toolbar.setHeader(R.string.life__header);

    setContentView(R.layout.activity_life);
    ButterKnife.bind(this);
    addNavigationBarPadding(findViewById(R.id.life_container));
    loadUser();
    setupShareButton();
  }

  public void setupShareButton() {
    getDisposables()
        .add(RxView.clicks(mShare)
            .doOnNext(o -> {
              Bundle bundle = new Bundle();
              bundle.putString("type", "life_activity");
              mFirebase.logEvent("share_refcode", bundle);
            })
            .subscribe(o -> sharePromoCode(shareText, getString(R.string.share_promocode))));
  }

  public void loadUser() {
    getDisposables()
        .add(mRepo.getUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateViews, mErrorHandler::handle));
  }

  /**
   * Suppressed because the count is set from toString() rather than from a string resource.
   */
  @SuppressLint("SetTextI18n")
  public void updateViews(User user) {
    // Joins the text and the link with a space and a blank line; for example, text T and link L
    // give "T \n\nL".
    shareText = user.getShareText() + " \n\n" + user.getShareLink();
    // A count of zero shows the disabled life icon and dark_lilac text; any other count, for
    // example 2, shows the big life icon with white text.
    if (user.getLives() == 0) {
      mIconLife.setImageResource(R.drawable.life_big_disabled);
      mCount.setTextColor(ContextCompat.getColor(this, R.color.dark_lilac));
    } else {
      mIconLife.setImageResource(R.drawable.life_big);
      mCount.setTextColor(ContextCompat.getColor(this, R.color.white));
    }
    mCount.setText(user.getLives().toString());
    mPromoCode.setText(user.getReferrerCodeLife());
  }
}
