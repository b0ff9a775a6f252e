/*
 * Turns a list of Videomodel entries into rows showing a title and a points label, and opens
 * YTVideoActivity with the tapped entry's details. The adapter keeps the list given to its
 * constructor and reads it both when binding a row and when a row is tapped, so both use the
 * list's contents at that moment. Each ViewHolder finds its two text views and installs its click
 * listener once, when it is created; binding only changes the text.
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
import com.daldalin.scratchandwin.YTVideoActivity;
import com.daldalin.scratchandwin.model.Videomodel;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    LayoutInflater inflater;
    List<Videomodel> videomodelList;

    Activity ctx;
    /**
     * Keeps the caller's list itself, not a copy, so edits to it reach the screen only after the
     * caller notifies the adapter of the change.
     */
    public VideoAdapter(Context context, List<Videomodel> datalist) {
        this.inflater = LayoutInflater.from(context);
        this.videomodelList = datalist;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.title.setText(videomodelList.get(position).getTitle());
        // String concatenation turns the point into text, so a point of 25 is shown as "+25".
        holder.point.setText("+"+videomodelList.get(position).getPoint());


    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return videomodelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
    TextView point;
    TextView currency;
    Dialog redeemdialog;
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            point = itemView.findViewById(R.id.tvPoints);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at tap time because a recycled holder may now show
                    // another row. NO_POSITION means the holder is not tied to an item, so the tap
                    // is dropped.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                        Intent i = new Intent(itemView.getContext(), YTVideoActivity.class);
                        i.putExtra("video_id",videomodelList.get(pos).getVideo_id());
                        i.putExtra("timer",videomodelList.get(pos).getTimer());
                        i.putExtra("point",videomodelList.get(pos).getPoint());
                        i.putExtra("id",videomodelList.get(pos).getId());

                        itemView.getContext().startActivity(i);




                }
            });


        }


    }
}
