package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mileria.ninthsolutions.activities.SubjectActivity;
import com.mileria.ninthsolutions.model.SubModel;
import com.mileria.ninthsolutions.utility.LocalContent;

import java.util.Arrays;
import java.util.List;

/**
 * Caches and shows the subjects the server sent for the section; on an error closes the loading
 * dialog so that the retry button can be used.
 */
public class SubjectsRequestCallback implements Response.Listener<String>, Response.ErrorListener {
    public final SubjectActivity activity;

    public SubjectsRequestCallback(SubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        List<SubModel> subjects = Arrays.asList(new Gson().fromJson(response, SubModel[].class));
        // Keyed by the static SubjectActivity.subjectKey, e.g. "SUB_MODEL_LISTnotes". That key
        // must name the section these subjects were requested for.
        LocalContent.saveList(activity, "SUB_MODEL_LIST" + SubjectActivity.subjectKey, subjects);
        activity.showSubjects(subjects);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressHelper.dismissDialog();
    }
}
