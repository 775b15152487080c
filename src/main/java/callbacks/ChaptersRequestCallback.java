package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mileria.ninthsolutions.activities.ChaptersActivity;
import com.mileria.ninthsolutions.model.ChapterModel;
import com.mileria.ninthsolutions.utility.LocalContent;

import java.util.Arrays;
import java.util.List;

/**
 * Makes each chapter's pdf the full address in the section's server folder, then caches and shows
 * the chapters; on an error closes the loading dialog so that the retry button can be used.
 */
public class ChaptersRequestCallback implements Response.Listener<String>, Response.ErrorListener {
    public final ChaptersActivity activity;

    public ChaptersRequestCallback(ChaptersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        List<ChapterModel> chapters = Arrays.asList(new Gson().fromJson(response, ChapterModel[].class));
        // Rewritten in place before caching, so the cache holds full addresses, e.g. the notes
        // folder plus "french-revolution.pdf".
        for (ChapterModel chapter : chapters) {
            chapter.setPdf(activity.subjectFolder + chapter.getPdf());
        }
        // Keyed by book id, e.g. "CHAP_MODEL_LIST13" for book "13".
        LocalContent.saveList(activity, "CHAP_MODEL_LIST" + activity.bookId, chapters);
        activity.showChapters(chapters);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressHelper.dismissDialog();
    }
}
