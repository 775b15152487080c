// Stand-in (stubs/) for core's internal content-info wrapper: only the members the first commit names; no job reaches it.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoImpl {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
