/*
 * Shows the user's past payout requests in a list. onCreate injects dependencies, binds the views
 * and then subscribes once to the repository's history. A progress view covers the wait until the
 * request ends. Each returned request becomes one list model keyed by its id, and errors go to the
 * shared error handler.
 */
package me.pelranor.android.trivia.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.CashoutRequest;
import me.pelranor.android.trivia.ui.adapter.models.CashoutModel_;
import me.pelranor.android.trivia.ui.view.AppToolbar;

public class CashoutHistoryActivity extends ToolbarActivity {

    @BindView(R.id.cash_out_history_recycler)
    EpoxyRecyclerView mRecycler;

    @BindView(R.id.progress_bar)
    View mProgress;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        setContentView(R.layout.activity_cash_out_histroy);
        ButterKnife.bind(this);

        final AppToolbar toolbar = getToolbar();
        toolbar.setHeader(R.string.cash_out_history__header);
        toolbar.setButtonVisibility(View.GONE);

        // The progress view is visible from subscription until the list arrives or the request
        // fails.
        getDisposables().add(getRepo().cashoutHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mProgress.setVisibility(View.VISIBLE))
                .doAfterTerminate(() -> mProgress.setVisibility(View.GONE))
                .subscribe(list -> mRecycler
                                .buildModelsWith(controller -> {
                                    // Epoxy uses each model's id to tell the rows apart, so
                                    // request ids should be unique within the list.
                                    for (final CashoutRequest cashoutRequest : list) {
                                        new CashoutModel_()
                                                .id(cashoutRequest.getId())
                                                .cashoutRequest(cashoutRequest)
                                                .addTo(controller);
                                    }
                                })
                        , mErrorHandler::handle));
    }
}
