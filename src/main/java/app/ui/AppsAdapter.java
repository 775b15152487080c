/*
 * Shows one RecyclerView row per AppModel in apps, with its name and a Glide-loaded icon, plus a
 * kind 0 tap handler that opens the app's link. activity and apps must be set before the adapter
 * is attached, because counting and binding use them directly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mileria.ninthsolutions.R;
import com.mileria.ninthsolutions.activities.AppsActivity;
import com.mileria.ninthsolutions.model.AppModel;

import java.util.ArrayList;

public final class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AppsActivity activity;
    public ArrayList apps;

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder appHolder = (AppViewHolder) holder;
        appHolder.name.setText(((AppModel) apps.get(position)).getName());
        RequestManager requestManager = Glide.with(activity);
        String icon = ((AppModel) apps.get(position)).getIcon();
        requestManager.load(icon).into(appHolder.icon);
        // The listener captures the bound position, and each rebind of a recycled row replaces the
        // previous listener.
        appHolder.itemView.setOnClickListener( new ItemClickListener(position, 0, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_horizontal, parent, false);

        AppViewHolder holder = new AppViewHolder(v);
        holder.icon = v.findViewById(R.id.ahIcon);
        holder.name = v.findViewById(R.id.ahName);
        return holder;

    }
}
