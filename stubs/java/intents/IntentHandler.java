// Stand-in (stubs/) for an ad SDK's internal intent handler: only the members the first commit names; no job reaches it.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
