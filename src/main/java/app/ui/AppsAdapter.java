package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mileria.ninthsolutions.R;
import com.mileria.ninthsolutions.activities.AppsActivity;
import com.mileria.ninthsolutions.model.AppModel;

import java.util.ArrayList;

import k0.B_2;
import k0.Y_2;

/**
 * Lists apps in a horizontal row. Both activity and apps must be set before binding, since nothing
 * here checks them for null.
 */
public final class AppsAdapter extends B_2 {
    public AppsActivity activity;
    public ArrayList apps;

    @Override
    public int a() {
        return apps.size();
    }

    @Override
    public void c(Y_2 holder, int position) {
        AppViewHolder holder1 =  (AppViewHolder) holder;
        holder1.name.setText(((AppModel) apps.get(position)).getName());
        // Glide is tied to the activity, so image loads follow its lifecycle.
        RequestManager requestManager = Glide.with(activity);
        String icon = ((AppModel) apps.get(position)).getIcon();
        new RequestBuilder<Drawable>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                .load(icon)
                .j().into(holder1.icon);
        // A new listener per bind captures this position. A tap opens the app's link through an
        // ACTION_VIEW intent.
        holder1.a.setOnClickListener( new ItemClickListener(position, 0, this));
    }

    @Override
    public Y_2 d(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_horizontal, parent, false);

        AppViewHolder holder = new AppViewHolder(v);
        holder.icon = (ImageView) v.findViewById(R.id.ahIcon);
        holder.name = (TextView) v.findViewById(R.id.ahName);
        return holder;

    }
}
