/*
 * Factory that builds one of two transport objects from three providers, chosen by which
 * constructor was used. Each get call asks the providers for new values and passes them in a fixed
 * order to a generated newInstance method. Variant 0 passes a Context and two Clocks to
 * CreationContextFactory_Factory. Variant 1 passes a Context, a String name and an int version to
 * SchemaManager_Factory.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import app.ui.holder.MultiTypeHolder;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;

// Variant 0 builds a CreationContextFactory, any other variant a SchemaManager.
public final class ProviderFactory implements Factory {

    /**
     * Set only by the constructors, to 0 or 1. get() treats any value other than 0 as variant 1.
     */
    public final int variant;
    /**
     * A Clock provider in variant 0 and a String provider in variant 1. What it returns must match
     * the cast in get(), or a ClassCastException follows.
     */
    public final Provider firstSource;
    public final Provider secondSource;
    public final Provider contextSource;

    /**
     * Variant 0 takes its two clock providers from TimeModule, and the holder supplies the
     * Context.
     */
    public ProviderFactory(MultiTypeHolder multiTypeHolder) {
        this.variant = 0;
        TimeModule_EventClockFactory eventClockProvider = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory uptimeClockProvider = TimeModule_UptimeClockFactory.create();
        this.firstSource = eventClockProvider;
        this.secondSource = uptimeClockProvider;
        // The holder is used as the Context provider, so its get must return a Context.
        this.contextSource = multiTypeHolder;
    }

    /**
     * Variant 1 takes its name and version providers from EventStoreModule.
     */
    public ProviderFactory(Provider contextSource) {
        this.variant = 1;
        EventStoreModule_DbNameFactory nameProvider = EventStoreModule_DbNameFactory.create();
        EventStoreModule_SchemaVersionFactory versionProvider = EventStoreModule_SchemaVersionFactory.create();
        this.firstSource = nameProvider;
        this.secondSource = versionProvider;
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Arguments go in the order context, first clock (event), second clock (uptime).
                return CreationContextFactory_Factory.newInstance((Context) this.contextSource.get(), (Clock) this.firstSource.get(), (Clock) this.secondSource.get());
            default:
                Object context = this.contextSource.get();
                String name = (String) this.firstSource.get();
                // Unboxing here throws NullPointerException if the version provider returns null.
                int version = ((Integer) this.secondSource.get()).intValue();
                return SchemaManager_Factory.newInstance((Context) context, name, version);
        }
    }
}
