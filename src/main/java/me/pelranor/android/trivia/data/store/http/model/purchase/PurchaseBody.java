/*
 * Request body for a purchase call. The user id and token go to the parent body, and the four
 * purchase fields are written by Gson under the snake_case keys in their annotations.
 */
package me.pelranor.android.trivia.data.store.http.model.purchase;

import com.google.gson.annotations.SerializedName;

import me.pelranor.android.trivia.data.store.http.model.AuthenticatedApiBody;

public class PurchaseBody extends AuthenticatedApiBody {

    public PurchaseBody(String userId, String userToken, String productId, String product_store_id, String purchase_token, String purchase_payload) {
        super(userId, userToken);
        this.productId = productId;
        this.product_store_id = product_store_id;
        this.purchase_token = purchase_token;
        this.purchase_payload = purchase_payload;
    }

    /**
     * Gson writes this field as product_id, so the Java name can change without changing the
     * request key.
     */
    @SerializedName("product_id")
    public String productId;

    @SerializedName("product_store_id")
    public String product_store_id;

    @SerializedName("purchase_token")
    public String purchase_token;

    @SerializedName("purchase_payload")
    public String purchase_payload;

}
