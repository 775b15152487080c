/*
 * Holds a chapter row with its unit and chapter text views, which ChapterAdapter assigns after
 * construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterViewHolder extends RecyclerView.ViewHolder {

    public ChapterViewHolder(View itemView) {
        super(itemView);
    }

    public TextView unit;
    public TextView chapter;
}
