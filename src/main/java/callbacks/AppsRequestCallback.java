package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mileria.ninthsolutions.activities.AppsActivity;
import com.mileria.ninthsolutions.model.AppModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows the apps the server sent (nothing is cached); on an error closes the loading dialog so
 * that the retry button can be used.
 */
public class AppsRequestCallback implements Response.Listener<String>, Response.ErrorListener {
    public final AppsActivity activity;

    public AppsRequestCallback(AppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Arrays.asList is fixed-size, so it is copied into a growable ArrayList before showApps
        // gets it.
        activity.showApps(new ArrayList<>(Arrays.asList(new Gson().fromJson(response, AppModel[].class))));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressHelper.dismissDialog();
    }
}
