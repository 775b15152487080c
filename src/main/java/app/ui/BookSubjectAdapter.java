/*
 * Backs a grid that shows either BookModel entries (mode 0, hosted by BooksActivity) or SubModel
 * entries (any other mode, hosted by SubjectActivity) from a single items list, each cell with a
 * Glide-loaded image and a title. The mode decides how items and activity are cast and which
 * ItemClickListener kind is attached: 1 opens a book's chapters and 3 opens a subject's books.
 * activity and items must be set before the grid asks for views, and they must match the mode or
 * the casts throw ClassCastException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mileria.ninthsolutions.R;
import com.mileria.ninthsolutions.activities.BooksActivity;
import com.mileria.ninthsolutions.activities.SubjectActivity;
import com.mileria.ninthsolutions.model.BookModel;
import com.mileria.ninthsolutions.model.SubModel;

import java.util.List;

public final class BookSubjectAdapter extends BaseAdapter {
    // 0 lists books, anything else lists subjects
    public final int mode;
    public AppCompatActivity activity;
    public List items;

    public BookSubjectAdapter(int mode){
        super();
        this.mode = mode;
    }

    /**
     * Both branches return the same size, so the count does not depend on mode.
     */
    @Override
    public int getCount() {
        switch (mode){
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Returns null here and 0 from getItemId for every row; click handling reads items directly
     * instead.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                BooksActivity booksActivity = (BooksActivity) activity;
                // Reuses convertView when the grid recycles a cell; both branches inflate the same
                // layout, so a recycled cell fits either mode.
                View bookView = convertView != null ? convertView : LayoutInflater.from(booksActivity).inflate(R.layout.listitem_grid, parent, false);
                ImageView coverView = bookView.findViewById(R.id.liCover);
                TextView titleView = bookView.findViewById(R.id.liName);
                BookModel book = (BookModel) items.get(position);

                titleView.setText(book.getBook());
                RequestManager bookRequestManager = Glide.with(booksActivity);
                String cover = book.getCover();
                bookRequestManager.load(cover).into(coverView);

                // Kind 1 makes the listener start ChaptersActivity for this book.
                bookView.setOnClickListener(new ItemClickListener(position, 1, this));


                return bookView;
            default:
                SubjectActivity activity = (SubjectActivity) this.activity;
                View rootView = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.listitem_grid, parent, false);
                ImageView icon = rootView.findViewById(R.id.liCover);
                TextView name = rootView.findViewById(R.id.liName);
                SubModel subject = (SubModel) items.get(position);

                name.setText(subject.getName());
                RequestManager requestManager = Glide.with(activity);
                String image = subject.getImage();
                requestManager.load(image).into(icon);

                // Kind 3 reaches the listener's fall-through branch, which starts BooksActivity
                // for this subject.
                rootView.setOnClickListener(new ItemClickListener(position, 3, this));

                return rootView;
        }
    }
}
