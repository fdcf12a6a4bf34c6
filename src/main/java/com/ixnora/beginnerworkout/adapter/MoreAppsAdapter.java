/*
 * Shows a list of BeanMoreApp entries as rows, each with a title, an icon loaded from a link, and
 * either an open or an install control, depending on whether the app's package is on the device.
 * onCreateViewHolder inflates a row and MyViewHolder caches its views. onBindViewHolder fills
 * those views, uses appInstalledOrNot to choose which control to show, and attaches click handlers
 * for the row's item. Both handlers start an activity and then set
 * AppConstants.bool_more_app_for_resume to true. The adapter reads from the list it was given, so
 * getItemCount and binding always reflect that list's current contents.
 */
package com.ixnora.beginnerworkout.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnora.beginnerworkout.R;
import com.ixnora.beginnerworkout.Util.AppConstants;
import com.ixnora.beginnerworkout.dto.BeanMoreApp;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MyViewHolder> {

    private List<BeanMoreApp> beanMoreAppList;
    Context context;

    /**
     * Looks up each row view once, so binding a recycled row does not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_app_name;
        /**
         * The label of this row's install button.
         */
        public TextView tv_install_name;
        ImageView iv_install;
        public ImageView iv_app_name;
        public LinearLayout ll_install, ll_open;

        public MyViewHolder(View view) {
            super(view);
            tv_app_name = view.findViewById(R.id.tv_app_name);
            iv_app_name = view.findViewById(R.id.iv_app_name);
            tv_install_name = view.findViewById(R.id.tv_install_name);
            ll_open = view.findViewById(R.id.ll_open);
            ll_install = view.findViewById(R.id.ll_install);
            iv_install = view.findViewById(R.id.iv_istall);
        }
    }


    public MoreAppsAdapter(Context context, List<BeanMoreApp> beanMoreAppList) {
        this.beanMoreAppList = beanMoreAppList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach=false lets the layout's size attributes apply against the
        // RecyclerView while leaving attachment to RecyclerView itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_more_apps, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final BeanMoreApp beanMoreApp = beanMoreAppList.get(position);
        holder.tv_app_name.setText(beanMoreApp.getTitle());

        // Picasso shows the loading drawable until the image at getImg_link arrives, so a recycled
        // row does not keep showing the previous item's icon.
        Picasso.with(context).load(beanMoreApp.getImg_link()).placeholder(R.drawable.loading).into(holder.iv_app_name);

        // The package name is the part of the store link after "="
        String app_id = beanMoreApp.getApp_id();
       // split("=")[1] takes only the text between the first and second '=', so "id=pkg" yields
       // "pkg".
       if(appInstalledOrNot(app_id.split("=")[1])){
           holder.tv_install_name.setText("Open");
           // Both branches set both layouts' visibility because rows are recycled, and a row would
           // otherwise keep the visibility left by an earlier item.
           holder.ll_install.setVisibility(View.GONE);
           holder.ll_open.setVisibility(View.VISIBLE);
       }else {
           holder.tv_install_name.setText("Install");
           holder.ll_install.setVisibility(View.VISIBLE);
           holder.ll_open.setVisibility(View.GONE);

       }

        // The listeners are attached again on every bind so that each one captures the item now in
        // the row, not the one bound earlier.
        holder.ll_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = context.getPackageManager()
                        .getLaunchIntentForPackage(beanMoreApp.getApp_id().split("=")[1]);
                context.startActivity( intent );
                AppConstants.bool_more_app_for_resume=true;
            }
        });
        holder.ll_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String app_id = beanMoreApp.getApp_id();
                Intent gotoPlay = new Intent(Intent.ACTION_VIEW);

                // The whole app_id string, not the extracted package, becomes the URI, so the
                // system resolves it as a viewable link.
                gotoPlay.setData(Uri.parse(app_id));
                context.startActivity(gotoPlay);
                AppConstants.bool_more_app_for_resume=true;
            }
        });

    }


    @Override
    public int getItemCount() {
        return beanMoreAppList.size();
    }

    /**
     * Returns true only when PackageManager finds the package.
     */
    private boolean appInstalledOrNot(String packageName) {
        // The PackageInfo result is discarded. Only whether the lookup throws
        // NameNotFoundException decides the answer.
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
