/*
 * Binds a list of app offers to list_item_apps rows. Each row shows the app name, its points with
 * a leading plus sign, and an icon that Glide loads from the image host. Every row uses the same
 * view type.
 */
package com.daldalin.scratchandwin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldalin.scratchandwin.Constant_Api;
import com.daldalin.scratchandwin.R;
import com.daldalin.scratchandwin.model.AppsItem;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.MyViewHolder> {

    private static final int DEFAULT_VIEW_TYPE = 1;
    ArrayList<AppsItem> items;
    Context ctx;

    /**
     * The list is kept by reference, so changes to the caller's list appear here only after the
     * adapter is notified.
     */
    public AppsAdapter(ArrayList<AppsItem> items, Context ctx) {
        this.items = items;
        this.ctx = ctx;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_apps, parent, false);
        return new AppsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppsAdapter.MyViewHolder holder, int position) {
        holder.tvTitle.setText(items.get(position).getApp_name());
        // A points value of 50 is shown as "+50".
        holder.tvPoints.setText("+" + items.get(position).getPoints());


        // The icon URL is LOAD_IMAGES followed by the item's image path; the placeholder is shown
        // while the image loads and reused rows get the new image.
        Glide.with(holder.itemView.getContext()).load(Constant_Api.LOAD_IMAGES + items.get(position).getImage()).placeholder(R.drawable.placdeholder).into(holder.imgAppIcon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvPoints;
        public ImageView imgAppIcon;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvPoints = view.findViewById(R.id.tvPoints);
            imgAppIcon = view.findViewById(R.id.imgAppIcon);
        }
    }

    /**
     * Every row reports view type 1, so a single kind of holder is created and recycled.
     */
    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    public void setFont(TextView tv) {

    }
}
