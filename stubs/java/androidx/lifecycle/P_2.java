// Stand-in (stubs/) for lifecycle's internal view-model factory: only the members the first commit names; no job reaches it.
package androidx.lifecycle;

import viewmodel.CreationExtras;

public interface P_2 {
    N_2 s(Class modelClass, CreationExtras creationExtras);
}
