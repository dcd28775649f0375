/*
 * Body for payment/request: Gson writes the inherited credentials plus method, bank_card_number
 * and mobile_phone_number.
 */
package me.pelranor.android.trivia.data.store.http.model.payment;

import com.google.gson.annotations.SerializedName;

import me.pelranor.android.trivia.data.store.http.model.AuthenticatedApiBody;

public class PaymentRequestBody extends AuthenticatedApiBody {
    /**
     * Fields are package-private with no accessors; Gson reads them by reflection when
     * serializing.
     */
    @SerializedName("method")
    String method;

    @SerializedName("bank_card_number")
    String bankCardNumber;

    @SerializedName("mobile_phone_number")
    String mobilePhone;

    /**
     * Stores each argument as given; with Gson's default settings a null card number or phone is
     * left out of the JSON.
     */
    public PaymentRequestBody(String userId,
                              String userToken,
                              String method,
                              String bankCardNumber,
                              String mobilePhone) {
        super(userId, userToken);
        this.method = method;
        this.bankCardNumber = bankCardNumber;
        this.mobilePhone = mobilePhone;
    }
}
