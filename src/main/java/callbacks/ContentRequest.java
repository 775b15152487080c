package callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs one id to the content server: kind 0 asks for the books of a subject, 1 for the chapters
 * of a book, 2 for the subjects of a section.
 */
public class ContentRequest extends StringRequest {
    public final String id;
    public final int kind;

    public ContentRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String id, int kind) {
        super(Method.POST, url, listener, errorListener);
        this.id = id;
        this.kind = kind;
    }

    /**
     * Volley calls this to build the form body. Any kind other than 0 or 1 sends "section", so
     * unknown kinds ask for subjects.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(kind == 0 ? "subID" : kind == 1 ? "bookID" : "section", id);
        return params;
    }
}
