// Stand-in (stubs/) for lifecycle's internal view-model initializer: only the members the first commit names; no job reaches it.
package androidx.lifecycle;

import viewmodel.CreationExtras;

public class H_2 {
    public static final H_2 k = new H_2();

    public Object c(CreationExtras extras) {
        return null;
    }
}
