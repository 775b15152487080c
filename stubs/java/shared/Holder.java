// Stand-in (stubs/) for a shared Play-services holder of three parts. As a provider (kind 3) it
// builds the update manager from the registry, package-name and context providers; fetch() stands
// for an app-set-ID client that is not here.
package shared;

import android.content.Context;

import inject.Provider;

import install.ListenerRegistry;

import tasks.Task;

import update.UpdateManager;

public class Holder implements Provider {
    public final Object first, second, third;
    public final int kind;

    public Holder(Object first, Object second, Object third, int kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new UpdateManager((ListenerRegistry) ((Provider) first).get(), (String) ((Provider) second).get(),
                (Context) ((Provider) third).get());
    }

    public Task fetch() {
        Task task = new Task();
        task.setException(new UnsupportedOperationException("App set ID is not available here."));
        return task;
    }
}
