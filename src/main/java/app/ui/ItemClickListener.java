/*
 * Click handler shared by every list in the package: kind decides how owner is cast and what the
 * tap does, and position picks the row in that owner's list. Kind 0 opens an app's link, 1 starts
 * ChaptersActivity for a book, 2 hands a chapter to ChapterAdapter's ad-then-PDF flow, and any
 * other kind starts BooksActivity for a subject. kind and the owner's type must match, or the cast
 * throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.ninthsolutions.activities.BooksActivity;
import com.mileria.ninthsolutions.activities.ChaptersActivity;
import com.mileria.ninthsolutions.model.AppModel;
import com.mileria.ninthsolutions.model.BookModel;
import com.mileria.ninthsolutions.model.SubModel;

public final class ItemClickListener implements View.OnClickListener {
    // Selects the owner type: 0 apps, 1 books, 2 chapters, anything else subjects
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * The item is looked up at click time, not at construction, so if the list changed after
     * binding the tap acts on whatever item is now at that index.
     */
    public ItemClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // ACTION_VIEW with the parsed link lets the system pick a handler; startActivity
                // throws ActivityNotFoundException if none exists.
                Uri uri = Uri.parse(((AppModel) ((AppsAdapter) owner).apps.get(position)).getLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ((AppsAdapter) owner).activity.startActivity(intent);
                return;

            case 1:
                Intent chaptersIntent = new Intent(((BookSubjectAdapter) owner).activity, ChaptersActivity.class);
                // The bookID and bookName extras carry the book's id and title.
                chaptersIntent.putExtra("bookID", ((BookModel) ((BookSubjectAdapter) owner).items.get(position)).getId());
                chaptersIntent.putExtra("bookName", ((BookModel) ((BookSubjectAdapter) owner).items.get(position)).getBook());
                ((BookSubjectAdapter) owner).activity.startActivity(chaptersIntent);
                return;

            case 2:
                ((ChapterAdapter) owner).selectedIndex = position;
                InterstitialAd ad = ((ChapterAdapter) owner).ad;
                if (ad != null) {
                    ad.show(((ChapterAdapter) owner).activity);
                } else {
                    ChapterAdapter.launchPdfActivity((ChapterAdapter) owner);
                }
                return;

        }


        // Reached for any kind other than 0, 1 and 2, because each of those cases returns;
        // BookSubjectAdapter uses 3 for this branch.
        Intent booksIntent = new Intent(((BookSubjectAdapter) owner).activity, BooksActivity.class);
        booksIntent.putExtra("id", ((SubModel) ((BookSubjectAdapter) owner).items.get(position)).getId());
        booksIntent.putExtra("subject", ((SubModel) ((BookSubjectAdapter) owner).items.get(position)).getName());
        ((BookSubjectAdapter) owner).activity.startActivity(booksIntent);


    }
}
