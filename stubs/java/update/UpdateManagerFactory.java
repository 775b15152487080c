// Stand-in (stubs/) for Play's update-manager module: it hands its context to the provider graph
// that app.core.ObjectHolder builds.
package update;

import android.content.Context;

import install.InstallModule;

public class UpdateManagerFactory extends InstallModule {
    public UpdateManagerFactory(Context context, int kind) {
        super(context);
    }
}
