// Stand-in (stubs/) for an internal per-context store: only the members the first commit names; no job reaches it.
package storage;

import android.content.Context;

public class ContextStore {
    public ContextStore(Context context, int kind) {
    }
}
