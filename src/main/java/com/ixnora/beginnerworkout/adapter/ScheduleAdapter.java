/*
 * Shows Schedule items as rows, each with an image set as a layout background and a title. The
 * adapter binds directly from the list it was given, and getItemCount reports that list's size, so
 * an empty list shows no rows.
 */
package com.ixnora.beginnerworkout.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnora.beginnerworkout.R;
import com.ixnora.beginnerworkout.model.Schedule;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

    private Context context;
    private List<Schedule> scheduleList;

    public ScheduleAdapter(Context context, List<Schedule> scheduleList) {
        this.context = context;
        this.scheduleList = scheduleList;
    }

    @NonNull
    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, layout parameters declared on the item's root are not resolved against
        // the RecyclerView. The holder is built around the inflated view as-is.
        View view =  LayoutInflater.from(context).inflate(R.layout.layout_schedule_item, null);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {

       Schedule schedule = scheduleList.get(position);
        // getImage is used as a drawable resource id and applied as the background of a
        // RelativeLayout, not loaded into an ImageView.
        holder.schedule_img.setBackgroundResource(schedule.getImage());
        holder.schedule_title.setText(schedule.getTitle());
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout schedule_img;
        TextView schedule_title;

        public ScheduleViewHolder(View view) {
            super(view);
            schedule_img = view.findViewById(R.id.img_holder);
            // The title text goes into the view with the id textViewPrice.
            schedule_title = view.findViewById(R.id.textViewPrice);
        }
    }
}
