/*
 * Holds a list row together with its icon and name views, which AppsAdapter fills in after
 * construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public AppViewHolder(View itemView) {
        super(itemView);
    }

    public ImageView icon;
    public TextView name;
}
