/*
 * Shows a user's point history as rows of row_point_history. Each row has remarks, offer type,
 * date, and a signed, colored amount. The stored date text is parsed and formatted again with the
 * same yyyy-MM-dd pattern. The entry's type decides whether the amount is shown as a gain or a
 * loss.
 */
package com.daldalin.scratchandwin.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalin.scratchandwin.R;
import com.daldalin.scratchandwin.model.Item_history;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    LayoutInflater inflater;
    List<Item_history> item_historyList;
    Activity ctx;

    // data is passed into the constructor
    public HistoryAdapter(Context context, List<Item_history> data) {
        this.inflater = LayoutInflater.from(context);
        this.item_historyList = data;

    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_point_history, parent, false);
        return new HistoryAdapter.ViewHolder(view);
    }

    /**
     * A new formatter is created on every bind, so no formatter is shared between rows.
     */
    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.ViewHolder holder, int position) {
        holder.tvRemarks.setText(item_historyList.get(position).getTvRemarks());

        holder.type.setText(item_historyList.get(position).getOffer_type());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date convertedDate = null;
        try {
            // A parse failure is only logged, which leaves convertedDate null for the format call
            // below.
            convertedDate = sdf.parse(item_historyList.get(position).getTvDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String type = item_historyList.get(position).getType();
        String coinAmount = item_historyList.get(position).getTvAmt();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfnewformat = new SimpleDateFormat("yyyy-MM-dd");
        String finalDateString = sdfnewformat.format(convertedDate);
        holder.tvDate.setText(finalDateString);
        int green = Color.parseColor("#2ABF88");
        int red = Color.parseColor("#ff0000");

        // Only "credit" counts as a gain: with amount "20", "credit" shows "+20" in green, while
        // "debit" or any other type such as "bonus" shows "-20" in red.
        if (type.equals("credit")) {
            holder.tvAmt.setText("+" + coinAmount);
            holder.tvAmt.setTextColor(green);

        } else if (type.equals("debit")) {
            holder.tvAmt.setText("-" + coinAmount);
            holder.tvAmt.setTextColor(red);
        } else {
            holder.tvAmt.setText("-" + coinAmount);
            holder.tvAmt.setTextColor(red);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return item_historyList.size();
    }

    /**
     * Every row reports id 0, so item ids do not tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmt, tvDate, tvRemarks, type;


        /**
         * The row ids map coin to the amount, date to the date, remark to the remarks and type to
         * the offer type.
         */
        @SuppressLint("CutPasteId")
        ViewHolder(View itemView) {
            super(itemView);
            tvAmt = itemView.findViewById(R.id.coin);
            tvDate = itemView.findViewById(R.id.date);
            tvRemarks = itemView.findViewById(R.id.remark);
            type = itemView.findViewById(R.id.type);

        }

    }
}
