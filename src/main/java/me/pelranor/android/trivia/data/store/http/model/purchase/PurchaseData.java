/*
 * Gson target for a purchase reply that reads only user_hints, which stays 0 when the key is
 * absent.
 */
package me.pelranor.android.trivia.data.store.http.model.purchase;

import com.google.gson.annotations.SerializedName;

public class PurchaseData {

    @SerializedName("user_hints")
    private int user_hints;

    public PurchaseData() {
    }

    public int getUserHints() {
        return user_hints;
    }
}
