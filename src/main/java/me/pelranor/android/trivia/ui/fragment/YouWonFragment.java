/*
 * Shows the win dialog. onCreate injects dependencies, and onCreateView inflates the win layout
 * into the parent dialog's content container and binds its views. show(Winner) then fills in the
 * prize and avatar, displays the dialog and logs an analytics event. On each click, the share
 * button loads the current user from the repository and passes the user's winner text and share
 * link to share; the continue link only hides the dialog. show(Winner) writes to bound views, so
 * it must run after onCreateView.
 */
package me.pelranor.android.trivia.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.di.components.FragmentComponent;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.model.User;
import me.pelranor.android.trivia.domain.model.Winner;
import me.pelranor.android.trivia.ui.view.Link;
import me.pelranor.android.trivia.utils.FormatUtils;

public class YouWonFragment extends GameDialogFragment {

  @Inject
  Repository mRepo;
  @BindView(R.id.won_money)
  TextView mMoney;
  @BindView(R.id.avatar_user)
  ImageView mAvatar;
  @BindView(R.id.share)
  Button mShare;
  @BindView(R.id.continue_)
  Link mContinue;

  @Inject
  ErrorHandler mErrorHandler;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentComponent component = getComponent();
    // If there is no component, the injected fields stay null and only a log entry records it.
    if (component == null) {
      Log.e(TAG, "Cant inject module, activity is null");
    } else {
      component.inject(this);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // A null view from the parent means nothing is inflated, bound or wired to listeners.
    if (v == null) {
      Log.e(TAG, "v is null");
      return null;
    }
    ViewGroup content = v.findViewById(R.id.content_container);
    // Attaching to the container places the win layout inside the parent's frame. Binding has to
    // come after this, because the bound ids live in this inflated layout.
    inflater.inflate(R.layout.fragment_you_won, content, true);

    // Binding against the root view v finds views nested anywhere below it, including those just
    // added to the container.
    ButterKnife.bind(this, v);

    mContinue.setOnClickListener(view -> hide());
    mShare.setOnClickListener(view -> {
      Single<User> getUser = mRepo.getUser()
              .subscribeOn(AndroidSchedulers.mainThread())
              .doOnSuccess(user -> mFirebase.logEvent("game_win_share", new Bundle()));

      Consumer<User> onUserSuccess = user -> {
        // For a share text T and link L, the message is T, a space, two newlines, then L.
        String message = user.getShareTextWinner() + " \n\n" + user.getShareLink();
        share(message, getString(R.string.share_highscore));
      };
      // Each click starts a new subscription, ended with the fragment; on failure the error goes
      // to the handler and nothing is shared.
      getDisposable().add(getUser.subscribe(onUserSuccess, mErrorHandler::handle));
    });

    return v;
  }

  @SuppressLint("SetTextI18n")
  public void show(Winner winner) {
    // The prize reads as the amount formatted by FormatUtils with separators, a space, then the
    // currency sign for the prize currency.
    mMoney.setText(FormatUtils.thousandSeparator(winner.getPrizeAmount()) + " "
        + FormatUtils.currencySign(winner.getPrizeCurrency()));
    // If the avatar URL is empty, the image view keeps what it already shows. If a load fails, the
    // guest photo is shown instead.
    if (!TextUtils.isEmpty(winner.getAvatarUrl())) {
      Picasso.get()
              .load(winner.getAvatarUrl())
              .error(R.drawable.guest_photo)
              .transform(new CropCircleTransformation())
              .into(mAvatar);
    }
    show();
    mFirebase.logEvent("game_win", new Bundle());
  }
}
