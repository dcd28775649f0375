/*
 * Converts a payments HTTP response into domain cashout requests, one per payment. Each payment's
 * status and method are mapped to domain enums, its second-based timestamps become local-zone
 * date-times and its amount is scaled down by 100. The list is then sorted by CashoutRequest's own
 * ordering, not kept in server order.
 */
package me.pelranor.android.trivia.domain.transform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.pelranor.android.trivia.data.store.http.model.payment.PaymentData;
import me.pelranor.android.trivia.domain.model.CashoutRequest;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class CashoutRequestTransform {
    public static List<CashoutRequest> transform(PaymentData paymentData) {
        final List<CashoutRequest> cashoutRequests = new ArrayList<>();

        // An empty payments list yields an empty result.
        for (PaymentData.Payment payment : paymentData.payments) {
            CashoutRequest.Status status;

            switch (payment.status) {
                case CREATED:
                    status = CashoutRequest.Status.CREATED;
                    break;
                case PROCESSED:
                    status = CashoutRequest.Status.PROCESSED;
                    break;
                case CANCELLED:
                    status = CashoutRequest.Status.CANCELLED;
                    break;
                case RETURNED:
                    status = CashoutRequest.Status.RETURNED;
                    break;
                case PAID_OUT:
                    status = CashoutRequest.Status.PAID_OUT;
                    break;
                // Any status without its own case above is reported as SERVER_ERROR instead of
                // failing the conversion.
                default:
                    status = CashoutRequest.Status.SERVER_ERROR;
                    break;
            }

            // Timestamps arrive in seconds; multiplying by 1000L gives Joda's milliseconds in long
            // arithmetic, e.g. 1500000000 becomes 1500000000000.
            DateTime createdAtUtc = new DateTime(payment.createdAt * 1000L, DateTimeZone.UTC);
            DateTime updatedAtUtc = new DateTime(payment.updatedAt * 1000L, DateTimeZone.UTC);
            CashoutRequest.Method method;

            // Only these two exact strings are recognised; any other method becomes UNKNOWN, while
            // a null method makes the string switch throw NullPointerException.
            switch (payment.method) {
                case "mobile_phone":
                    method = CashoutRequest.Method.MOBILE_PHONE;
                    break;

                case "bank_card":
                    method = CashoutRequest.Method.CREDIT_CARD;
                    break;

                default:
                    method = CashoutRequest.Method.UNKNOWN;
                    break;
            }

            // The amount is scaled down by 100, e.g. 150000 becomes 1500, and both times are
            // re-expressed in the device's default zone without moving the instant.
            cashoutRequests.add(
                    CashoutRequest.newBuilder()
                            .id(payment.id)
                            .amount(payment.amount / 100)
                            .currency(payment.currency)
                            .status(status)
                            .createdAt(new DateTime(createdAtUtc, DateTimeZone.getDefault()))
                            .updatedAt(new DateTime(updatedAtUtc, DateTimeZone.getDefault()))
                            .method(method)
                            .build()
            );
        }

        // Sorting needs CashoutRequest to be Comparable; its compareTo decides the final order.
        Collections.sort(cashoutRequests);

        return cashoutRequests;
    }
}
