package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley queue for the whole app, and the content server's addresses.
 */
public final class ApiClient {
    /**
     * The content server's address, a setting that points at this machine; the system property
     * ninthsolutions.server overrides it.
     */
    public static final String SERVER = System.getProperty("ninthsolutions.server", "http://127.0.0.1:8080/");

    /**
     * These addresses are fixed when the class loads, so the server property must be set before
     * ApiClient is first touched.
     */
    public static final String subjectsUrl = SERVER + "api/subjects";
    public static final String booksUrl = SERVER + "api/books";
    public static final String chaptersUrl = SERVER + "api/chapters";
    public static final String appsUrl = SERVER + "api/apps";

    // each section's PDF folder; a chapter's pdf file name is appended to it
    public static final String solutionsFolder = SERVER + "pdf/solutions/";
    public static final String booksFolder = SERVER + "pdf/books/";
    public static final String notesFolder = SERVER + "pdf/notes/";

    private static ApiClient instance;
    private final RequestQueue requestQueue;

    private ApiClient(Context context) {
        // The application context keeps the queue from holding an activity alive.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * synchronized so that two first callers cannot create two queues. Later calls ignore their
     * context.
     */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }
        return instance;
    }

    public void addToRequestQueue(Request<?> request) {
        requestQueue.add(request);
    }
}
