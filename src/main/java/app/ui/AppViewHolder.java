package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import k0.Y_2;

/**
 * Holds an app row's icon and name, filled in by AppsAdapter.
 */
public final class AppViewHolder extends Y_2 {

    public AppViewHolder(View itemView) {
        super(itemView);
    }

    public ImageView icon;
    public TextView name;
}
