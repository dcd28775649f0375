/*
 * Screen where the user enters a phone number to receive a code. The phone code prefix and the
 * number field are set up only after the config loads. The prefix defaults to the first configured
 * code, and tapping it opens a picker whose choice comes back through onActivityResult. Number
 * text is validated with libphonenumber to enable the next button. A click logs an analytics event
 * and passes only the digits of prefix and number to startSendCodeActivity. An error code in the
 * intent, on launch or a later intent, shows a dialog.
 */
package me.pelranor.android.trivia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.pelranor.android.trivia.AppConfig;
import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.ErrorCodes;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.model.Config;
import me.pelranor.android.trivia.ui.view.AppToolbar;
import me.pelranor.android.trivia.ui.view.PhoneInput;

public class GetCodeActivity
        extends ToolbarActivity {

    public static final String TAG = "GetCodeActivity";

    /**
     * Intent extra key, built from TAG as "GetCodeActivity.Error", that carries a registration
     * error code to handleIntent.
     */
    public static final String EXTRA_ERROR = TAG + ".Error";

    @Inject
    Repository mRepo;

    @Inject
    PhoneNumberUtil phoneNumberUtil;

    @BindView(R.id.input_phone)
    PhoneInput mPhoneInputView;

    /**
     * Taken from mPhoneInputView in setupPhoneInput, so they are null until the config has loaded;
     * every handler that reads them is wired only after that.
     */
    private TextView mPhoneCodeView;

    private EditText mPhoneInput;

    private AppToolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);
        setContentView(R.layout.activity_get_code);
        ButterKnife.bind(this);
        mToolbar = getToolbar();
        mToolbar.setHeader(R.string.get_code__header);

        // Button and input are wired only on a loaded config; on failure the error handler runs
        // and neither is set up.
        getDisposables().add(mRepo.getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    setupNextButton();
                    setupPhoneInput(config.getPhoneCodes());
                }, mErrorHandler::handle));

        // Called from both onCreate and onNewIntent, so an error extra shows whether the screen is
        // new or reused.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }


    private void handleIntent(Intent intent) {
        // A missing extra reads as -1, and a value matching neither case shows no dialog.
        int error = intent.getIntExtra(EXTRA_ERROR, -1);
        switch (error) {
            case ErrorCodes.Registration.WRONG_NUMBER:
                showTextDialog(getString(R.string.get_code__wrong_phone));
                break;
            case ErrorCodes.Registration.CODE_EXPIRED:
                showTextDialog(getString(R.string.get_code__expired));
                break;
        }
    }

    private void setupNextButton() {
        // One analytics event is logged per click, before the number is built. Prefix and number
        // are joined and every non-digit is removed: prefix "+44" and number "20 7946 0958" give
        // "442079460958".
        getDisposables().add(RxView.clicks(mToolbar.getButton())
                .doOnNext(e -> mFirebase.logEvent("reg_sms_requested", new Bundle()))
                .map(e -> (mPhoneCodeView.getText() + mPhoneInput.getText().toString()).replaceAll("\\D+",""))
                .subscribe(getRouter()::startSendCodeActivity));
    }

    private void setupPhoneInput(List<Config.PhoneCode> phoneCodes) {
        mPhoneCodeView = mPhoneInputView.getPhoneCodeTextView();
        mPhoneInput = mPhoneInputView.getPhoneNumberEditText();
        // With no codes the default prefix is shown and no picker click is registered, so the
        // prefix cannot be changed.
        if (phoneCodes.isEmpty()) {
            Log.e(TAG, "PhoneCodes are empty!");
            mPhoneCodeView.setText(getString(R.string.get_code__phone_code, AppConfig.DEFAULT_PHONE_CODE));
        } else {
            mPhoneCodeView.setText(getString(R.string.get_code__phone_code, phoneCodes.get(0).getPhoneCode()));
            getDisposables().add(RxView.clicks(mPhoneCodeView)
                    .subscribe(e -> startActivityForResult(new Intent(this,PhoneCodePickerActivity.class), PhoneCodePickerActivity.REQUEST_CODE)));
        }
        // The watcher formats the number as the user types; the spaces and dashes it adds are
        // removed again when the button is clicked.
        mPhoneInput.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        getDisposables().add(RxTextView.textChanges(mPhoneInput)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(s -> {
                    try {
                        String phoneNumber = mPhoneCodeView.getText().toString() + s;
                        // With a null region, parsing succeeds only when the joined text starts
                        // with a plus sign and a country code, so the prefix text must supply it.
                        // A parse failure is logged and counts as invalid.
                        Phonenumber.PhoneNumber number = phoneNumberUtil.parse(phoneNumber, null);
                        return phoneNumberUtil.isValidNumber(number);
                    } catch (NumberParseException e) {
                        Log.e(TAG, e.getMessage());
                    }
                    return false;
                })
                .subscribe(enable -> mToolbar.setButtonEnabled(enable)));
        getDisposables().add(RxTextView.editorActions(mPhoneInput).subscribe(action -> {
            // The keyboard's Next action clicks the next button, only while validation has it
            // enabled.
            if (action == EditorInfo.IME_ACTION_NEXT && mToolbar.getButton().isEnabled()) {
                mToolbar.getButton().performClick();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker started above returns the code under its EXTRA_PHONE_CODE.
        if (requestCode == PhoneCodePickerActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String phoneCode = data.getStringExtra(PhoneCodePickerActivity.EXTRA_PHONE_CODE);
            // The button state is checked only on number text changes, so a new prefix is checked
            // at the next edit.
            mPhoneCodeView.setText(getString(R.string.get_code__phone_code, phoneCode));
        }
    }
}
