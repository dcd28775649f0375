/*
 * Shows a ranking screen with a weekly tab, an all-time tab and a row for the current user.
 * onCreate sets up the toolbar, fills in the user's name and avatar, wires both tab clicks to the
 * controller and opens the weekly tab. Opening a tab clears the list, shows loading and fetches
 * the list. On success it also fetches the user's own place and rating for that tab. Every reply
 * is switched to the main thread before it touches views.
 */
package me.pelranor.android.trivia.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.model.Top;
import me.pelranor.android.trivia.domain.model.TopUser;
import me.pelranor.android.trivia.ui.adapter.controller.TopController;
import me.pelranor.android.trivia.ui.view.AppToolbar;
import me.pelranor.android.trivia.utils.FormatUtils;

public class TopActivity extends ToolbarActivity {

  public static final String TAG = "TopActivity";

  @Inject
  Repository mRepo;

  @BindView(R.id.top_recycler)
  EpoxyRecyclerView mRecycler;
  @BindView(R.id.top_position)
  TextView mUserPos;
  @BindView(R.id.top_avatar)
  ImageView mUserAvatar;
  @BindView(R.id.top_name)
  TextView mUserName;
  @BindView(R.id.top_money)
  TextView mUserMoney;

  private TopController mController;
  /**
   * The open tab's list or user-row request. Setting the next one disposes the one before, so a
   * late reply for another tab is dropped.
   */
  private final SerialDisposable mTabRequest = new SerialDisposable();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The call in ToolbarActivity resolves against the ToolbarActivity type, so this second call,
    // made with a TopActivity, is the one that can also fill mRepo.
    getComponent().inject(this);

    // This goes through ToolbarActivity's override, so the layout lands inside the toolbar frame.
    // ButterKnife must bind after this, or the views are not there yet.
    setContentView(R.layout.activity_top);
    ButterKnife.bind(this);
    addNavigationBarPadding(findViewById(R.id.container_content));

    AppToolbar toolbar = getToolbar();
    toolbar.setHeader(R.string.top__header);
    toolbar.setButtonVisibility(View.GONE);

    initUser();

    mController = new TopController();
    mRecycler.setController(mController);

    mController.setOnClickListenerWeek(v -> loadWeek());
    mController.setOnClickListenerAll(v -> loadAll());

    // The holder is added only once; later set() calls swap what it holds without touching the
    // collection.
    getDisposables().add(mTabRequest);
    loadWeek();
  }

  public void loadWeek() {
    mController.setType(Top.Type.WEEKLY);
    // Clearing the old list before the request keeps the previous tab's rows from showing under
    // the new tab type while it loads.
    mController.setTop(null);
    mController.setLoadingMore(true);
    mTabRequest.set(mRepo.getTopWeek(0, 100)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(top -> {
              // The user-row request replaces the list request in mTabRequest, so the user row
              // always matches the tab whose list just arrived. If the tab changes meanwhile, this
              // reply is dropped as well.
              loadUserWeek();
              mController.setLoadingMore(false);
              mController.setTop(top);
            },
            throwable -> {
              // Loading is turned off on failure too, which leaves no list and no spinner.
              mController.setLoadingMore(false);
              mErrorHandler.handle(throwable);
            }));
  }

  public void loadUserWeek() {
    mTabRequest.set(mRepo.getMyRatingWeek()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showUser, mErrorHandler::handle));
  }

  public void loadUserAll() {
    mTabRequest.set(mRepo.getMyRatingAll()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showUser, mErrorHandler::handle));
  }

  public void loadAll() {
    mController.setType(Top.Type.ALL);
    mController.setTop(null);
    mController.setLoadingMore(true);
    mTabRequest.set(mRepo.getTopAll(0, 100)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(top -> {
          loadUserAll();
          mController.setLoadingMore(false);
          mController.setTop(top);
        }, throwable -> {
          mController.setLoadingMore(false);
          mErrorHandler.handle(throwable);
        }));
  }

  /**
   * Name and avatar come from the user profile, not from a tab, so this subscription goes straight
   * into the shared disposables and is not replaced when tabs switch.
   */
  public void initUser() {
    getDisposables().add(mRepo.getUser()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(user -> {
              // TextUtils.isEmpty treats null and an empty string alike, so both show the guest
              // picture without calling Picasso. A URL that fails to load falls back to the same
              // picture.
              if (TextUtils.isEmpty(user.getAvatar())) {
                mUserAvatar.setImageResource(R.drawable.guest_photo);
              } else {
                Picasso.get()
                    .load(user.getAvatar())
                    .error(R.drawable.guest_photo)
                    .transform(new CropCircleTransformation())
                    .into(mUserAvatar);
              }

              mUserName.setText(user.getName());
            },
            mErrorHandler::handle));
  }

  @SuppressLint("SetTextI18n")
  public void showUser(TopUser user) {
    mUserPos.setText(user.getPlace().toString());
    // intValue drops any fractional part of the rating before formatting, and the currency sign
    // follows after one space.
    mUserMoney.setText(FormatUtils.thousandSeparator(user.getRating().intValue()) + " " + FormatUtils.currencySign(user.getRatingCurrency()));
  }
}
