/*
 * Turns a list of WebModel entries into rows with a title and a points label, and opens
 * WebviewActivity with the tapped entry's url, timer, point and id. The list from the constructor
 * is kept and read both at bind time and at tap time. Each ViewHolder looks up its views and sets
 * its click listener once, when it is created; binding only updates the two texts.
 */
package com.daldalin.scratchandwin.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalin.scratchandwin.R;
import com.daldalin.scratchandwin.WebviewActivity;
import com.daldalin.scratchandwin.model.WebModel;

import java.util.List;

public class WebAdapter extends RecyclerView.Adapter<WebAdapter.ViewHolder> {
    LayoutInflater inflater;
    List<WebModel> webModelList;
    Activity ctx;

    /**
     * Stores the caller's list, not a copy, so changes to it reach the screen only after the
     * adapter is notified.
     */
    public WebAdapter(Context context, List<WebModel> datalist) {
        this.inflater = LayoutInflater.from(context);
        this.webModelList = datalist;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_weblist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.title.setText(webModelList.get(position).getTitle());
        // The point is joined after a plus sign, so 10 becomes "+10".
        holder.point.setText("+"+webModelList.get(position).getPoint());


    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return webModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
    TextView point;
    TextView currency;
    Dialog redeemdialog;
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            point = itemView.findViewById(R.id.point);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row is looked up when tapped, since a recycled holder can show a
                    // different item than when it was built. On NO_POSITION there is no item to
                    // open, so nothing starts.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                        Intent i = new Intent(itemView.getContext(), WebviewActivity.class);
                        i.putExtra("url",webModelList.get(pos).getUrl());
                        i.putExtra("timer",webModelList.get(pos).getTimer());
                        i.putExtra("point",webModelList.get(pos).getPoint());
                        i.putExtra("id",webModelList.get(pos).getId());


                        itemView.getContext().startActivity(i);




                }
            });



        }


    }
}
