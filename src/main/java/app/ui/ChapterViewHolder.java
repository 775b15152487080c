package app.ui;

import android.view.View;
import android.widget.TextView;

import k0.Y_2;

/**
 * Holds a chapter row's unit and chapter labels, filled in by ChapterAdapter.
 */
public final class ChapterViewHolder extends Y_2 {

    public ChapterViewHolder(View itemView) {
        super(itemView);
    }

    public TextView unit;
    public TextView chapter;
}
