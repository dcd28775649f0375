/*
 * Static helpers that format numbers and labels for display: they pick a plural word form for a
 * count, group digits with a chosen separator, build two-size styled strings for a balance or
 * prize, turn a two-letter code into a flag emoji and swap a currency code for its sign. The only
 * state is a constant lookup table, and the private constructor stops instances.
 */
package me.pelranor.android.trivia.utils;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class FormatUtils {

    /**
     * Maps the last digit, capped at 5, to a word-form index: 1 gives form 0, 2 to 4 give form 1,
     * and 0 and 5 to 9 give form 2.
     */
    private static int[] cases = { 2, 0, 1, 1, 1, 2 };
    
    private FormatUtils() {}

    /**
     * titles needs at least three entries, ordered as forms 0, 1 and 2; the sign of number is
     * ignored.
     */
    public static String declension(final int number, @NonNull final String[] titles) {
        final int abs = Math.abs(number);
        // Endings 5 to 19 always take form 2, so 11 gives titles[2]. Otherwise the last digit
        // decides: 21 gives titles[0], 3 gives titles[1] and 25 gives titles[2].
        return titles[(abs % 100 > 4 && abs % 100 < 20) ? 2 : cases[Math.min(abs % 10, 5)]];
    }

    @NonNull
    public static String thousandSeparator(int number) {
        // The int widens to long and uses the long overload with a space, so 1234567 becomes "1
        // 234 567".
        return thousandSeparator(number, ' ');
    }

    @NonNull
    public static String thousandSeparator(long number) {
        return thousandSeparator(number, ' ');
    }

    @NonNull
    public static String thousandSeparator(long number, char separator) {
        // The US locale fixes the format as grouping by three digits with no fraction digits,
        // whatever the device locale is.
        final DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        final DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator(separator);
        // getDecimalFormatSymbols returns a copy, so the changed separator only takes effect once
        // it is set back here.
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return decimalFormat.format(number);
    }

    @NonNull
    public static CharSequence formatPrize(@NonNull final String balanceText,
                                           @NonNull final String balanceType,
                                           final int balanceTextSize,
                                           final int balanceTypeSize) {
        SpannableString balanceSpannable = new SpannableString(balanceText);
        // AbsoluteSizeSpan takes its size in pixels, and the span covers the whole amount text.
        balanceSpannable.setSpan(new AbsoluteSizeSpan(balanceTextSize), 0, balanceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString balanceTypeSpannable = new SpannableString(balanceType);
        balanceTypeSpannable.setSpan(new AbsoluteSizeSpan(balanceTypeSize), 0, balanceType.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Unlike formatBalance, the result starts with a space, giving " amount type".
        return TextUtils.concat(" ", balanceSpannable, " ", balanceTypeSpannable);
    }

    @NonNull
    public static CharSequence formatBalance(@NonNull final String balanceText,
                                             @NonNull final String balanceType,
                                             final int balanceTextSize,
                                             final int balanceTypeSize) {
        SpannableString balanceSpannable = new SpannableString(balanceText);
        balanceSpannable.setSpan(new AbsoluteSizeSpan(balanceTextSize), 0, balanceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString balanceTypeSpannable = new SpannableString(balanceType);
        balanceTypeSpannable.setSpan(new AbsoluteSizeSpan(balanceTypeSize), 0, balanceType.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Gives "amount type" with no leading space, and each part keeps its own size.
        return TextUtils.concat(balanceSpannable, " ", balanceTypeSpannable);
    }

    /**
     * code must have at least two characters and be uppercase A to Z. Each letter is moved from
     * 'A' to the matching Unicode regional indicator, and two of these show as one flag.
     */
    public static String countryCodeToEmoji(String code) {
        int flagOffset = 0x1F1E6;
        int asciiOffset = 0x41;

        int firstChar = Character.codePointAt(code, 0) - asciiOffset + flagOffset;
        int secondChar = Character.codePointAt(code, 1) - asciiOffset + flagOffset;

        return new String(Character.toChars(firstChar)) + new String(Character.toChars(secondChar));
    }

    @NonNull
    public static String currencySign(@NonNull String currencyCode) {
        // Only "RUB" is swapped for its sign; any other code comes back unchanged.
        switch (currencyCode) {
            case "RUB": currencyCode = "\u20BD"; break;
        }
        return currencyCode;
    }
}
