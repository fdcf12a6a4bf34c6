/*
 * Lists week days, binding one text row per WeekDay from the list it is given. Each row shows the
 * day value from that entry.
 */
package com.ixnora.beginnerworkout.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnora.beginnerworkout.R;
import com.ixnora.beginnerworkout.model.WeekDay;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.WeekendViewHolder> {
    Context context;
    List<WeekDay> weekDays;

    public MyAdapter(Context context, List<WeekDay> weekDays){
        this.context = context;
        this.weekDays = weekDays;
    }

    @NonNull
    @Override
    public WeekendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_week_item, null);
        return new WeekendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeekendViewHolder holder, int position) {
        // Appending an empty string turns the day into a String, so the CharSequence form of
        // setText shows the value as text.
        holder.day.setText(weekDays.get(position).getDay()+"");

    }

    @Override
    public int getItemCount() {
        return weekDays.size();
    }

    class WeekendViewHolder extends RecyclerView.ViewHolder{
        TextView day;

        public WeekendViewHolder(View view) {
            super(view);
            day = view.findViewById(R.id.current_day_tv);
        }
    }
}
