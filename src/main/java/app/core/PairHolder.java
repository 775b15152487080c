package app.core;

import android.content.Context;
import android.content.IntentFilter;

import inject.Provider;

import install.ListenerRegistry;

import shared.Holder;

/**
 * Provides the in-app update's listener registry from a pair: the module holder (the context) and
 * the provider of the install-status filter. client is the app-set-ID client ObjectHolder falls
 * back to.
 */
public final class PairHolder implements Provider {
    public final int type;
    public final ObjectHolder module;
    public final Provider filterProvider;
    public Holder client;

    public PairHolder(int type, ObjectHolder module, Provider filterProvider) {
        this.type = type;
        this.module = module;
        this.filterProvider = filterProvider;
    }

    /**
     * Builds a new registry on every call, casting the module holder's value to Context and the
     * filter provider's value to IntentFilter.
     */
    @Override
    public Object get() {
        return new ListenerRegistry((Context) module.get(), (IntentFilter) filterProvider.get());
    }
}
