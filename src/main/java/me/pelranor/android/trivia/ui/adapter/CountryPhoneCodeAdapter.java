/*
 * Shows country phone codes in a RecyclerView and reports which one the user taps through
 * OnClickListener. Each row is inflated from list_item_country_phone_code. On binding it shows a
 * flag emoji derived from the country code, the country name, and the phone code prefixed with
 * "+". The list and listener are held exactly as passed, so later changes to that list show up
 * only after the adapter is notified.
 */
package me.pelranor.android.trivia.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import me.pelranor.android.trivia.R;
import me.pelranor.android.trivia.domain.model.Config;
import me.pelranor.android.trivia.utils.FormatUtils;

public class CountryPhoneCodeAdapter
    extends RecyclerView.Adapter<CountryPhoneCodeAdapter.ViewHolder> {

  private List<Config.PhoneCode> codes;
  private OnClickListener listener;

  public interface OnClickListener {
    void onCountyClick(Config.PhoneCode code);
  }

  public CountryPhoneCodeAdapter(List<Config.PhoneCode> codes, OnClickListener listener) {
    this.codes = codes;
    this.listener = listener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
        R.layout.list_item_country_phone_code, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    Config.PhoneCode value = codes.get(position);
    holder.bind(value);
    // The click listener is set on every bind because holders are reused; capturing value ties
    // each tap to the code the row currently shows.
    holder.itemView.setOnClickListener(it -> listener.onCountyClick(value));
  }

  @Override
  public int getItemCount() {
    return codes.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    private TextView countryName;
    private TextView phoneCode;

    public ViewHolder(View itemView) {
      super(itemView);

      countryName = itemView.findViewById(R.id.country_name);
      phoneCode = itemView.findViewById(R.id.phone_code);
    }

    @SuppressLint("SetTextI18n")
    public void bind(Config.PhoneCode phoneCode) {
      countryName.setText(FormatUtils.countryCodeToEmoji(phoneCode.getCountryCode()) + " " + phoneCode.getCountryName());
      // For a phone code of 44 this line reads "+44".
      this.phoneCode.setText("+" + phoneCode.getPhoneCode());
    }
  }
}
