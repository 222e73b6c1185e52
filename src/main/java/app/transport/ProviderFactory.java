package app.transport;

import android.content.Context;

import clocks.Clock;
import clocks.ClockDefaults;

import factories.InstanceFactory;

import app.ui.holder.MultiTypeHolder;

import providers.ValueProvider;

import storage.StorageDefaults;
import storage.StorageHelper;

import timing.ClockProvider;

import values.ConstantProvider;

import versions.VersionProvider;

// Variant 0 builds a BackendConfig, any other variant a StorageHelper.
public final class ProviderFactory implements InstanceFactory {

    public final int variant;
    public final ValueProvider firstSource;
    public final ValueProvider secondSource;
    public final ValueProvider contextSource;

    /**
     * Variant 0 takes its two clock providers from ClockDefaults, and the holder supplies the
     * Context.
     */
    public ProviderFactory(MultiTypeHolder multiTypeHolder) {
        this.variant = 0;
        ClockProvider clockProvider = ClockDefaults.firstClock;
        ConstantProvider constantProvider = ClockDefaults.secondClock;
        this.firstSource = clockProvider;
        this.secondSource = constantProvider;
        this.contextSource = multiTypeHolder;
    }

    /**
     * Variant 1 takes its name and version providers from StorageDefaults.
     */
    public ProviderFactory(ValueProvider contextSource) {
        this.variant = 1;
        ConstantProvider constantProvider = StorageDefaults.nameProvider;
        VersionProvider versionProvider = StorageDefaults.versionProvider;
        this.firstSource = constantProvider;
        this.secondSource = versionProvider;
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        // Providers are queried on every call, so each get builds a new object. A provider value
        // of the wrong type fails at the cast.
        switch (this.variant) {
            case 0:
                Object obj = this.contextSource.get();
                return new BackendConfig((Context) obj, (Clock) this.firstSource.get(), (Clock) this.secondSource.get());
            default:
                Object obj2 = this.contextSource.get();
                String name = (String) this.firstSource.get();
                // A null version would throw NullPointerException on unboxing.
                int version = ((Integer) this.secondSource.get()).intValue();
                return new StorageHelper(version, (Context) obj2, name);
        }
    }
}
