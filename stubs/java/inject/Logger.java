// Stand-in (stubs/) for Play's logger.
package inject;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
