/*
 * Builds the start screen and fills it from the repository and the launching intent. onCreate
 * injects dependencies, inflates and binds the layout, and shows a dialog when the intent carries
 * a message. It then subscribes to the current game, to the config and to login clicks. The game
 * feeds setPrize, the config feeds setLinks, and a login click routes to the code-request screen.
 * Every subscription is added to the activity's disposable container.
 */
package me.pelranor.android.trivia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.model.Config;
import me.pelranor.android.trivia.domain.model.Game;
import me.pelranor.android.trivia.utils.FormatUtils;
import me.pelranor.android.trivia.utils.TextViewUtils;

public class StartActivity extends BaseActivity {

    public static final String TAG = "StartActivity";
    /**
     * Extra keys are prefixed with TAG, so this one is "StartActivity.Title".
     */
    public static final String EXTRA_TITLE = TAG + ".Title";
    public static final String EXTRA_MESSAGE = TAG + ".Message";

    @BindView(R.id.motto) TextView mMotto;
    @BindView(R.id.login) Button mLogin;
    @BindView(R.id.next_game_prize) TextView mNextGamePrize;
    @BindView(R.id.rules) TextView mRules;

    @Inject Repository mRepo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before mRepo is used further down in this method.
        getComponent().inject(this);
        setContentView(R.layout.activity_start);
        // Views can only be bound after setContentView has inflated the layout.
        ButterKnife.bind(this);
        addNavigationBarPadding(findViewById(R.id.start_content));
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        // The dialog depends only on the message: a title without a message shows nothing, and the
        // title may be null when only a message was passed.
        if (message != null) {
            showTextDialog(title, message);
        }
        TextViewUtils.setHorizontalGradient(mMotto,
                                            ContextCompat.getColor(this, R.color.light_mustard),
                                            ContextCompat.getColor(this, R.color.white));

        // Both are switched to the main thread because setPrize and setLinks change TextViews.
        getDisposables().add(mRepo.getCurrentGame()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setPrize, mErrorHandler::handle));

        getDisposables().add(mRepo.getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setLinks, mErrorHandler::handle));

        // Each click on the login button opens the code-request screen through the router.
        getDisposables().add(RxView.clicks(mLogin)
                .subscribe(o -> getRouter().startGetCodeActivity()));
    }

    /**
     * Formats the prize with thousand separators and the currency sign from the game. It reads two
     * pixel sizes from resources so that FormatUtils.formatPrize can size the value and the
     * currency separately.
     */
    public void setPrize(Game game) {
        String prize = FormatUtils.thousandSeparator(game.getPrize());
        String currency = FormatUtils.currencySign(game.getPrizeCurrency());
        int valueSize = getResources()
                .getDimensionPixelSize(R.dimen.start_activity__next_game_prize_value);
        int currencySize = getResources()
                .getDimensionPixelSize(R.dimen.start_activity__next_game_prize_currency);
        mNextGamePrize.setText(FormatUtils.formatPrize(prize, currency, valueSize, currencySize));
    }

    /**
     * Creates two clickable spans that open URLs taken from the given config. The link strings and
     * the spans are listed in the same order: rules_link goes with terms of use, and
     * rules_privacy_policy goes with privacy policy.
     */
    public void setLinks(Config config) {
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The captured config is read when the span is clicked, not when it is created.
                getRouter().openLink(config.getTermsOfUse());
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getRouter().openLink(config.getPrivacyPolicy());
            }
        };
        TextViewUtils.addLinks(mRules,
                new String[]{getString(R.string.rules_link),
                        getString(R.string.rules_privacy_policy)},
                new ClickableSpan[]{termsSpan, privacySpan});
    }
}
