/*
 * Lists ChapterModel rows, each showing a unit and a chapter title, for ChaptersActivity, and puts
 * an optional interstitial ad in front of opening a chapter's PDF. A tap records selectedIndex
 * through ItemClickListener kind 2. If ad holds a loaded ad it is shown and AdDismissCallback
 * opens the PDF afterwards; otherwise launchPdfActivity runs at once. loadAd starts each cycle,
 * and AdLoadCallback fills or clears ad.
 */
package app.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.ninthsolutions.R;
import com.mileria.ninthsolutions.activities.ChaptersActivity;
import com.mileria.ninthsolutions.activities.PdfActivity;
import com.mileria.ninthsolutions.model.ChapterModel;

import java.util.List;

public final class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ChaptersActivity activity;
    public List chapters;
    /**
     * Null means no ad is ready; AdLoadCallback sets it and AdDismissCallback clears it after
     * showing.
     */
    public InterstitialAd ad;
    /**
     * Must be set before launchPdfActivity runs, because that method reads the chapter through
     * this field instead of taking an index.
     */
    public int selectedIndex;

    /**
     * Static so that the ad callbacks can open the selected chapter's PDF, passed as the pdfUrl
     * and pdfName extras, once the ad is done.
     */
    public static void launchPdfActivity(ChapterAdapter adapter) {
        Intent intent = new Intent(adapter.activity, PdfActivity.class);

        intent.putExtra("pdfUrl", ((ChapterModel) adapter.chapters.get(adapter.selectedIndex)).getPdf());
        intent.putExtra("pdfName", ((ChapterModel) adapter.chapters.get(adapter.selectedIndex)).getChap());
        adapter.activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterViewHolder chapterHolder = (ChapterViewHolder) holder;
        chapterHolder.unit.setText(((ChapterModel) chapters.get(position)).getUnit());
        chapterHolder.chapter.setText(((ChapterModel) chapters.get(position)).getChap());
        chapterHolder.itemView.setOnClickListener( new ItemClickListener(position, 2, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from activity, so activity must be set before any row is created.
        View v = LayoutInflater.from(activity).inflate(R.layout.listitem, parent, false);

        ChapterViewHolder holder = new ChapterViewHolder(v);
        holder.chapter = v.findViewById(R.id.liChapter);
        holder.unit = v.findViewById(R.id.liUnit);
        return holder;
    }

    /**
     * Loads asynchronously; ad stays null until AdLoadCallback.onAdLoaded runs, so taps made
     * before then open the PDF directly.
     */
    public void loadAd() {
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(activity, activity.getString(R.string.full_ad), request, new AdLoadCallback(this));

    }


}
