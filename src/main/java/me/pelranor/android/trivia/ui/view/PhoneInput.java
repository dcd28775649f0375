/*
 * Builds a phone input from an inflated layout that holds a code TextView and a number EditText,
 * and places a hint from XML on the number field. Every constructor calls inflate,
 * initializeParameters and applyParameters in that order, because applying the hint needs both the
 * EditText and the value that was read. The hint field is kept across instance-state save and
 * restore through Icepick. The two getters return the live child views, so callers read and change
 * them directly.
 */
package me.pelranor.android.trivia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import icepick.Icepick;
import icepick.State;

import me.pelranor.android.trivia.R;

public class PhoneInput extends FrameLayout {

    /**
     * This is null when the view is built from code or when the attribute is not set, and
     * setHint(null) then leaves the field with no hint.
     */
    @State CharSequence hint;

    private TextView mPhoneCode;
    private EditText mPhoneNumber;

    public PhoneInput(@NonNull Context context) {
        super(context);
        inflate(context);

        // Without attrs no attribute is read, so hint stays null.
        initializeParameters(context, null);
        applyParameters();
    }

    public PhoneInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context);

        initializeParameters(context, attrs);
        applyParameters();
    }

    public PhoneInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);

        initializeParameters(context, attrs);
        applyParameters();
    }

    @RequiresApi(api = 21)
    public PhoneInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context);

        initializeParameters(context, attrs);
        applyParameters();
    }

    private void inflate(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.view_phone_input, this, true);

            // These lookups succeed only after the layout has been attached to this frame.
            mPhoneCode = findViewById(R.id.phone_code);
            mPhoneNumber = findViewById(R.id.phone_number);
        }
    }

    private void initializeParameters(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The constructor's default style arguments are not passed, so the value comes only
            // from the tag, its style attribute or the theme.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhoneInput);
            // An attribute that is not set yields null.
            hint = typedArray.getString(R.styleable.PhoneInput_numberHint);
            // The array must not be used after recycle, so the value is copied out first.
            typedArray.recycle();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Icepick wraps the parent state in a bundle together with the hint.
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // The bundle is unwrapped first, so super receives exactly the state it produced.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, parcelable));
    }

    private void applyParameters() {
        // This depends on inflate having found mPhoneNumber and on initializeParameters having set
        // hint.
        mPhoneNumber.setHint(hint);
    }

    public TextView getPhoneCodeTextView() {
        return mPhoneCode;
    }

    public EditText getPhoneNumberEditText() {
        return mPhoneNumber;
    }

}
