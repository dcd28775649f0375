/*
 * Shows a list of country phone codes from the repository's config and hands the tapped code back
 * to the caller as an activity result. onCreate injects dependencies, prepares the RecyclerView,
 * then subscribes to the config and attaches an adapter built from its phone codes. The adapter
 * reports taps through onCountyClick, which puts the code in the result Intent and closes the
 * screen.
 */
package me.pelranor.android.trivia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.model.Config;
import me.pelranor.android.trivia.ui.adapter.CountryPhoneCodeAdapter;

public class PhoneCodePickerActivity extends BaseActivity implements CountryPhoneCodeAdapter.OnClickListener {
    public static final String TAG = PhoneCodePickerActivity.class.getSimpleName();

    public static final int REQUEST_CODE = 1;
    /**
     * Key under which the result Intent carries the chosen phone code.
     */
    public static final String EXTRA_PHONE_CODE = "phoneCode";

    @Inject
    Repository mRepo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before mRepo is read below, or the field stays null.
        getComponent().inject(this);
        setContentView(R.layout.dialog_phone_code_picker);
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addNavigationBarPadding(recyclerView);
        addStatusBarPadding(recyclerView);

        // The subscription is kept in the activity's disposables. Results move to the main thread
        // because the adapter is attached to a view, and failures go to the shared error handler.
        getDisposables().add(mRepo.getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    CountryPhoneCodeAdapter countryPhoneCodeAdapter = new CountryPhoneCodeAdapter(config.getPhoneCodes(), this);
                    recyclerView.setAdapter(countryPhoneCodeAdapter);
                    countryPhoneCodeAdapter.notifyDataSetChanged();
                }, mErrorHandler::handle));
    }

    @Override
    public void onCountyClick(Config.PhoneCode phoneCode) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PHONE_CODE, phoneCode.getPhoneCode());
        // The result is set before finish so the caller receives RESULT_OK together with the code.
        setResult(RESULT_OK, intent);
        finish();
    }
}
