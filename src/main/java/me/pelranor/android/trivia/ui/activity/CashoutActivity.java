/*
 * Lets the user withdraw their balance by choosing a payout method and entering a card or phone
 * number. onCreate loads the user, shows the balance in mIntBalance and the header, then loads the
 * config's payout options and builds one button per option. Loading the user must finish before
 * the buttons are built, because each button is enabled by comparing its minimum with mIntBalance.
 * Selecting a button resets the input field, its text watchers and the submit action. A successful
 * request refreshes the user and rebuilds the buttons through the same path.
 */
package me.pelranor.android.trivia.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.controller.Router;
import me.pelranor.android.trivia.domain.model.Config;
import me.pelranor.android.trivia.ui.dialog.CashoutRequestedDialog;
import me.pelranor.android.trivia.ui.view.AppToolbar;
import me.pelranor.android.trivia.ui.view.Link;
import me.pelranor.android.trivia.utils.FormatUtils;

public class CashoutActivity extends ToolbarActivity {

    public static final String TAG = "CashoutActivity";
    @BindView(R.id.balance)
    TextView mBalance;

    @BindView(R.id.buttons)
    LinearLayout mButtons;

    @BindView(R.id.input)
    EditText mInput;

    @BindView(R.id.cash_out)
    Button mCashout;

    @BindView(R.id.cash_out_insufficient)
    TextView mCashoutInsufficient;

    @BindView(R.id.cash_out_history)
    Link mHistory;

    @BindView(R.id.infos)
    TextView mInfos;

    /**
     * Holds the last loaded balance and stays 0 until the user arrives, so every option with a
     * positive minimum would count as unaffordable before then.
     */
    private int mIntBalance = 0;

    /**
     * Collects every watcher returned by getWatcher so that a later selection can detach whatever
     * watcher an earlier selection attached.
     */
    private List<TextWatcher> mTextWatchers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        setContentView(R.layout.activity_cashout);
        ButterKnife.bind(this);

        final AppToolbar toolbar = getToolbar();
        toolbar.setHeader(R.string.cash_out__header);
        toolbar.setButtonVisibility(View.GONE);

        mHistory.setOnClickListener(v -> getRouter().startCashoutHistoryActivity());

        setupInput();

        loadBalance();
    }

    /**
     * Enables the submit button only when the input is longer than 3 characters, checked 200 ms
     * after typing stops: "123" leaves it disabled, "1234" enables it.
     */
    private void setupInput() {
        getDisposables().add(RxTextView.textChanges(mInput)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(charSequence -> charSequence.length() > 3)
                .subscribe(enabled -> mCashout.setEnabled(enabled)));
    }

    /**
     * loadCashouts is called only after mIntBalance is set, so the buttons built from the config
     * are compared against the real balance rather than the initial 0.
     */
    private void loadBalance() {
        getDisposables().add(getRepo().getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    mIntBalance = user.getBalance();
                    showBalance(user.getBalance(), user.getBalanceCurrency());

                    loadCashouts();
                }, mErrorHandler::handle));
    }

    @SuppressLint("DefaultLocale")
    private void showBalance(final int balance, final String currency) {
        // Prints the grouped amount followed by the currency sign, for example the
        // thousand-separated balance and then the sign for user.getBalanceCurrency().
        mBalance.setText(String.format("%s %s", FormatUtils.thousandSeparator(balance), FormatUtils.currencySign(currency)));
    }

    private void loadCashouts() {
        getDisposables().add(getRepo().getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> setupCashouts(config.getCashouts()), mErrorHandler::handle));
    }

    /**
     * An empty option list leaves nothing to choose, so the screen logs and closes.
     */
    private void setupCashouts(final List<Config.Cashout> cashouts) {
        if (cashouts.isEmpty()) {
            Log.e(TAG, "Cashouts are empty");
            finish();
            return;
        }

        // Clearing first stops a rebuild after a successful request from adding a second set of
        // buttons.
        mButtons.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(mButtons.getContext());
        Button selectedButton = null;
        for (final Config.Cashout cashout : cashouts) {
            final Button button = (Button) inflater.inflate(R.layout.include_button_cashout, mButtons, false);
            button.setText(getCashoutButtonName(cashout.getMethod()));
            button.setOnClickListener(v -> onCashoutSelected(button, cashout));

            // An option whose minimum is above the balance gets a disabled button. The first
            // affordable option in list order becomes the default: with balance 500 and minimums
            // 1000 then 300, the first is disabled and the second is selected.
            if (mIntBalance < cashout.getMin()) {
                button.setEnabled(false);
            } else if (selectedButton == null) {
                selectedButton = button;
            }

            mButtons.addView(button);
        }

        if (selectedButton == null) {
            showInsufficient(cashouts);
        } else {
            mInfos.setVisibility(View.VISIBLE);
            mInput.setVisibility(View.VISIBLE);
            mCashout.setVisibility(View.VISIBLE);

            // performClick runs onCashoutSelected, so the default option fills the info text and
            // wires the submit button just as a tap would.
            selectedButton.performClick();
        }
    }

    /**
     * Hides the request controls and reports the smallest minimum among all options. Because the
     * comparison is strict, equal minimums keep the first option's currency. For example, minimums
     * 1000 and 300 report 300 with the second option's currency.
     */
    private void showInsufficient(final List<Config.Cashout> cashouts) {
        mInfos.setVisibility(View.GONE);
        mInput.setVisibility(View.GONE);
        mCashout.setVisibility(View.GONE);

        String currency = "UNKNOWN";
        int min = Integer.MAX_VALUE;

        for (final Config.Cashout cashout : cashouts) {
            if (min > cashout.getMin()) {
                min = cashout.getMin();
                currency = cashout.getCurrency();
            }
        }

        mCashoutInsufficient.setText(getString(R.string.cash_out__insufficient, FormatUtils.thousandSeparator(min), FormatUtils.currencySign(currency)));
        mCashoutInsufficient.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the selected state on every button in the row so that only the tapped one shows as
     * selected.
     */
    private void onCashoutSelected(final Button button, final Config.Cashout cashout) {
        for (int index = 0; index < mButtons.getChildCount(); ++index) {
            final View child = mButtons.getChildAt(index);
            child.setSelected(false);
        }
        button.setClickable(true);
        button.setSelected(true);

        // Clearing the text also makes the debounced length check emit false, matching the
        // explicit disable below.
        mInput.setText("");
        mInput.setInputType(getInputType(cashout.getMethod()));

        // Detaches every watcher collected so far before attaching the one for the new method, so
        // a phone formatter cannot keep reformatting card input.
        for (final TextWatcher watcher : mTextWatchers) {
            mInput.removeTextChangedListener(watcher);
        }
        final TextWatcher watcher = getWatcher(cashout.getMethod());
        if (watcher != null) {
            mInput.addTextChangedListener(watcher);
        }

        // The button stays disabled until the user types more than 3 characters, and the click
        // action is rebound to the newly selected option.
        mCashout.setEnabled(false);
        mCashout.setOnClickListener(v -> requestCashout(cashout));

        mInfos.setText(getString(R.string.cash_out__info, getCashoutName(cashout.getMethod())
                , FormatUtils.thousandSeparator(cashout.getMin()), FormatUtils.currencySign(cashout.getCurrency())
                , FormatUtils.thousandSeparator(cashout.getMax()), FormatUtils.currencySign(cashout.getCurrency())));
    }

    /**
     * Only "bank_card" fills the card argument and only "mobile_phone" fills the phone argument.
     * Any other method sends both as null.
     */
    private void requestCashout(final Config.Cashout cashout) {
        String credit = null, phone = null;
        switch (cashout.getMethod()) {
            case "bank_card":
                credit = mInput.getText().toString();
                break;
            case "mobile_phone":
                phone = mInput.getText().toString();
                break;
        }

        final String creditCard = credit, phoneNumber = phone;
        // The progress dialog appears on subscribe. When the request completes, the user is
        // fetched again. On success the operators run in this order: doOnSuccess hides the
        // progress dialog, the subscriber shows the success dialog, and then doAfterSuccess stores
        // the new balance and rebuilds the buttons. On failure the progress dialog is hidden
        // before mErrorHandler handles the error.
        getDisposables().add(getRepo().requestCashout(cashout.getMethod(), creditCard, phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgressDialog(null, getString(R.string.cash_out__request)))
                .andThen(getRepo().getUser(true))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> hideProgressDialog())
                .doAfterSuccess(user -> {
                    mIntBalance = user.getBalance();
                    showBalance(user.getBalance(), user.getBalanceCurrency());

                    loadCashouts();
                })
                .doOnSuccess(user -> hideProgressDialog())
                .subscribe(user -> showSuccessDialog(), mErrorHandler::handle));
    }

    /**
     * Returns a phone-number formatter only for "mobile_phone" and null for every other method.
     * Each watcher it creates is recorded in mTextWatchers so it can be removed later.
     */
    @Nullable
    private TextWatcher getWatcher(final String type) {
        final TextWatcher watcher;
        switch (type) {
            case "mobile_phone":
                watcher = new PhoneNumberFormattingTextWatcher();
                break;
            default:
                watcher = null;
                break;
        }
        if (watcher != null) {
            mTextWatchers.add(watcher);
        }
        return watcher;
    }

    /**
     * Gives "mobile_phone" the phone keyboard. Every other method, including "bank_card", gets the
     * numeric keyboard.
     */
    private int getInputType(final String type) {
        switch (type) {
            case "mobile_phone":
                return InputType.TYPE_CLASS_PHONE;
            default:
                return InputType.TYPE_CLASS_NUMBER;
        }
    }

    /**
     * Unknown methods show their raw method string instead of a localized name.
     */
    private String getCashoutName(final String type) {
        switch (type) {
            case "mobile_phone":
                return getString(R.string.cash_out__mobile_phone);
            case "bank_card":
                return getString(R.string.cash_out__credit_card);
            default:
                return type;
        }
    }

    private String getCashoutButtonName(final String type) {
        switch (type) {
            case "mobile_phone":
                return getString(R.string.cash_out__mobile_phone_short);
            case "bank_card":
                return getString(R.string.cash_out__credit_card_short);
            default:
                return type;
        }
    }

    /**
     * Tapping the dialog's listener action opens the payout history screen through the router.
     */
    public void showSuccessDialog() {
        final CashoutRequestedDialog dialog = new CashoutRequestedDialog();
        final Router router = getRouter();
        dialog.setListener(router::startCashoutHistoryActivity);
        dialog.show(getSupportFragmentManager(), null);
    }
}
