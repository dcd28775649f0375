/*
 * Shows one cashout request as a row: its update time in a short date-time format, then the amount
 * with thousand separators followed by the currency sign. A status label follows, and its text,
 * colour and opacity depend on the request status. The holder's fields are filled through the base
 * holder's view binding before bind runs.
 */
package me.pelranor.android.trivia.ui.adapter.models;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.CashoutRequest;
import me.pelranor.android.trivia.utils.FormatUtils;

import org.joda.time.format.DateTimeFormat;

@EpoxyModelClass(layout = R.layout.model_cashout)
public abstract class CashoutModel extends EpoxyModelWithHolder<CashoutModel.Holder> {
  @EpoxyAttribute
  CashoutRequest cashoutRequest;

  @Override
  public void bind(@NonNull Holder holder) {
    // cashoutRequest is dereferenced here, so it must be set before the row is bound.
    holder.time.setText(DateTimeFormat.shortDateTime().print(cashoutRequest.getUpdatedAt()));
    holder.money.setText(String.format("%s %s",
        FormatUtils.thousandSeparator(cashoutRequest.getAmount()),
        FormatUtils.currencySign(cashoutRequest.getCurrency()))
    );

    // Opacity and colour are reset first because rows reuse views. A view last showing CREATED at
    // 0.6 would otherwise keep that faded look for a PAID_OUT row.
    holder.status.setAlpha(1.0f);
    holder.status.setTextColor(ContextCompat.getColor(holder.status.getContext(), R.color.white));
    // CREATED and PROCESSED keep white text but fade to 0.6. PAID_OUT turns light sage. RETURNED,
    // CANCELLED and SERVER_ERROR turn warm pink at full opacity. A status matching no case keeps
    // the reset style and the text set earlier.
    switch (cashoutRequest.getStatus()) {
      case CREATED:
        holder.status.setAlpha(0.6f);
        holder.status.setText(R.string.cash_out_history__status_created);
        break;
      case PAID_OUT:
        holder.status.setTextColor(ContextCompat.getColor(holder.status.getContext(), R.color.light_sage));
        holder.status.setText(R.string.cash_out_history__status_paid_out);
        break;
      case RETURNED:
        holder.status.setTextColor(ContextCompat.getColor(holder.status.getContext(), R.color.warm_pink));
        holder.status.setText(R.string.cash_out_history__status_returned);
        break;
      case CANCELLED:
        holder.status.setTextColor(ContextCompat.getColor(holder.status.getContext(), R.color.warm_pink));
        holder.status.setText(R.string.cash_out_history__status_cancelled);
        break;
      case PROCESSED:
        holder.status.setAlpha(0.6f);
        holder.status.setText(R.string.cash_out_history__status_processed);
        break;
      case SERVER_ERROR:
        holder.status.setTextColor(ContextCompat.getColor(holder.status.getContext(), R.color.warm_pink));
        holder.status.setText(R.string.cash_out_history__status_server_error);
        break;
    }

  }

  /**
   * Its three fields are bound to the time, money and status views by the shared base holder.
   */
  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.money)
    TextView money;

    @BindView(R.id.status)
    TextView status;
  }
}
