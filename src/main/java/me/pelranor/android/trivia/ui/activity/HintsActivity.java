/*
 * Shows the current user's hint count. onCreate injects dependencies, sets up the toolbar,
 * inflates the layout and binds its views, then loadUser subscribes to the repository's user. Each
 * emitted User reaches updateViews on the main thread, errors go to the shared error handler, and
 * the subscription is kept in the activity's disposables.
 */
package me.pelranor.android.trivia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.model.User;
import me.pelranor.android.trivia.ui.view.AppToolbar;

public class HintsActivity extends ToolbarActivity {

  @BindView(R.id.icon_hint) ImageView mIconHint;
  @BindView(R.id.count) TextView mCount;
  @BindView(R.id.desc) TextView mDesc;
  @Inject Repository mRepo;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before loadUser so that mRepo is already set when it is read.
    getComponent().inject(this);

    AppToolbar toolbar = getToolbar();
    toolbar.setButtonVisibility(View.GONE);
    toolbar.setHeader(R.string.hints__header);

    setContentView(R.layout.activity_hints);
    // Binding has to follow setContentView, because the bound ids are only present after
    // activity_hints is inflated.
    ButterKnife.bind(this);
    addNavigationBarPadding(findViewById(R.id.hints_container));
    loadUser();
  }

  private void loadUser() {
    getDisposables()
        .add(mRepo.getUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::updateViews,mErrorHandler::handle));
  }

  private void updateViews(User user) {
    // A count of zero shows the disabled hint icon and dark_lilac text; any other count, for
    // example 3, shows the large hint icon with white text.
    if (user.getHints() == 0) {
      mIconHint.setImageResource(R.drawable.hint_disabled);
      mCount.setTextColor(ContextCompat.getColor(this, R.color.dark_lilac));
      mDesc.setTextColor(ContextCompat.getColor(this, R.color.dark_lilac));
    } else {
      mIconHint.setImageResource(R.drawable.hint_large);
      mCount.setTextColor(ContextCompat.getColor(this, R.color.white));
      mDesc.setTextColor(ContextCompat.getColor(this, R.color.white));
    }
    // The count is set as plain text, so 3 is shown as "3".
    mCount.setText(user.getHints().toString());
  }
}
