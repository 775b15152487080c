// Stand-in (stubs/) for Glide's internal option set: only the members the first commit names; no job reaches it.
package engine;

import java.util.HashMap;
import java.util.Map;

public class Settings {
    public final Map entries = new HashMap();
}
