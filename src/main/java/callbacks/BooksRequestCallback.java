package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mileria.ninthsolutions.activities.BooksActivity;
import com.mileria.ninthsolutions.model.BookModel;
import com.mileria.ninthsolutions.utility.LocalContent;

import java.util.Arrays;
import java.util.List;

/**
 * Caches and shows the books the server sent for the subject; on an error closes the loading
 * dialog so that the retry button can be used.
 */
public class BooksRequestCallback implements Response.Listener<String>, Response.ErrorListener {
    public final BooksActivity activity;

    public BooksRequestCallback(BooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Arrays.asList keeps the array's fixed size. The same list is both cached and shown.
        List<BookModel> books = Arrays.asList(new Gson().fromJson(response, BookModel[].class));
        // Cached before showing. The key carries the subject id, e.g. "BOOK_MODEL_LIST3" for
        // subject "3".
        LocalContent.saveList(activity, "BOOK_MODEL_LIST" + activity.subjectId, books);
        activity.showBooks(books);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressHelper.dismissDialog();
    }
}
