// Stand-in (stubs/) for Play's module-backed providers: kind 0 gives the app's package name,
// kind 1 the filter of the install-status broadcast.
package install;

import android.content.Context;
import android.content.IntentFilter;

import app.core.ObjectHolder;

import inject.Provider;

public class ModuleProvider implements Provider {
    public final ObjectHolder module;
    public final int kind;

    public ModuleProvider(ObjectHolder module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return ((Context) module.get()).getPackageName();
        }
        return new IntentFilter(ListenerRegistry.ACTION_INSTALL_STATUS);
    }
}
