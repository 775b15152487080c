// Stand-in (stubs/) for core's internal input-content wrapper: only the members the first commit names; no job reaches it.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformInputContent {
    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
