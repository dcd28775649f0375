/*
 * Shows the About screen: once the repository's config arrives on the main thread, it fills a list
 * of four tappable rows (how to play, FAQ, help email, store rating) and a line of text with two
 * clickable links. onCreate must inject, set the layout and bind views before it subscribes,
 * because setLinks writes into the bound mRecycler and mLinks. The subscription is held in the
 * base class's disposable set, which is disposed in onDestroy, so a late config does not reach a
 * destroyed screen. Load errors go to the shared error handler.
 */
package me.pelranor.android.trivia.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.model.Config;
import me.pelranor.android.trivia.ui.adapter.models.AboutModel_;
import me.pelranor.android.trivia.ui.view.AppToolbar;
import me.pelranor.android.trivia.utils.TextViewUtils;

public class AboutActivity extends ToolbarActivity {

    @BindView(R.id.about_recycler)
    EpoxyRecyclerView mRecycler;

    @BindView(R.id.links)
    TextView          mLinks;

    /**
     * Declared here as well as in BaseActivity, so it hides the base field of the same name and is
     * filled by its own injection step.
     */
    @Inject
    Repository mRepo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base-class injection in super.onCreate; the getConfig call below reads
        // the mRepo declared in this class, so that field must be set by this point.
        getComponent().inject(this);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // Needs setContentView first, since it looks the container up in the inflated layout.
        addNavigationBarPadding(findViewById(R.id.container_content));

        AppToolbar toolbar = getToolbar();
        toolbar.setHeader(R.string.about__title);
        toolbar.setButtonVisibility(View.GONE);

        getDisposables().add(mRepo
                .getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setLinks, mErrorHandler::handle));
    }

    /**
     * Called for each config the repository emits; both the list rows and the link targets come
     * from that config.
     */
    public void setLinks(final Config config) {
        setupRecycler(config);

        // The two label strings are substituted into the links template, together with a version
        // line built from literal values.
        String linksString = getString(R.string.about__links,
                getString(R.string.about__rules),
                getString(R.string.about__privacy_policy),
                getString(R.string.about__version, "1.0.9", 27));
        mLinks.setText(linksString);

        ClickableSpan termsOfUse = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getRouter().openLink(config.getTermsOfUse());
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getRouter().openLink(config.getPrivacyPolicy());
            }
        };

        // links and actions are parallel arrays, so the label at index i gets the span at index i:
        // the rules label opens the terms-of-use address and the privacy label opens the privacy
        // policy. The labels use the same resource ids as the template above, so they match the
        // text actually shown.
        String[] links = new String[]{
                getString(R.string.about__rules),
                getString(R.string.about__privacy_policy)
        };
        ClickableSpan[] actions = new ClickableSpan[]{
                termsOfUse,
                privacyPolicy
        };

        TextViewUtils.addLinks(mLinks, links, actions);
    }

    private void setupRecycler(final Config config) {
        // The two addresses are read once here and captured by the click lambdas below.
        final String faq = config.getFaq();
        final String feedbackEmail = config.getFeedbackEmail();

        // Each row has a fixed string id, so the list can tell rows apart when the models are
        // rebuilt for a later config.
        mRecycler.buildModelsWith(controller -> {
            new AboutModel_()
                    .id("how_to_play")
                    .textRes(R.string.about__how_to_play)
                    .iconRes(R.drawable.how_to_play)
                    .onClickListener(v -> getRouter().startHowToPlayActivity())
                    .addTo(controller);

            new AboutModel_()
                    .id("faq")
                    .textRes(R.string.about__faq)
                    .iconRes(R.drawable.faq)
                    .onClickListener(v -> getRouter().openLink(faq))
                    .addTo(controller);

            new AboutModel_()
                    .id("help")
                    .textRes(R.string.about__help)
                    .iconRes(R.drawable.help_me)
                    .onClickListener(v -> {
                        String subject = "Trivia :: Android :: 1.0.9";

                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps;
                        // the recipient and subject travel as extras.
                        emailIntent.setData(Uri.parse("mailto:"));
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {feedbackEmail});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

                        startActivity(Intent.createChooser(emailIntent, getString(R.string.about__help_chooser_title)));
                    })
                    .addTo(controller);

            new AboutModel_()
                    .id("vote")
                    .textRes(R.string.about__vote)
                    .iconRes(R.drawable.rate)
                    .onClickListener(v -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app store to open the listing on this device.
                            Log.e(TAG, "No app for the market link", e);
                        }
                    })
                    .addTo(controller);
        });
    }

}
