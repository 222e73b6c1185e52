/*
 * Builds one process-wide registry that finds Initializer classes listed as keys in a metadata
 * Bundle and creates each one after its dependencies. getInstance creates the instance lazily with
 * double-checked locking on lock, and the instance keeps the application context rather than the
 * context it was passed. registerModules first gathers matching classes into moduleClasses and
 * then calls initialize on each one. initialize recurses through dependencies() before it calls
 * create, and it caches each result in moduleInstances, so a class that has already been created
 * is returned from the cache. A single in-progress set is passed down the recursion to detect
 * cycles.
 */
package app.init;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ModuleRegistry {
    public static final Object lock = new Object();
    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile ModuleRegistry instance;

    public final Context appContext;
    /**
     * Raw set of Initializer classes found in metadata. It is never cleared, so classes from
     * earlier registerModules calls are visited again on later calls and return their cached
     * instance.
     */
    public final HashSet moduleClasses;
    /**
     * Maps each Initializer class to the object its create call returned.
     */
    public final HashMap moduleInstances;

    public ModuleRegistry(Context context) {
        // The application context is stored, so the registry never holds the shorter-lived context
        // that was passed in.
        this.appContext = context.getApplicationContext();
        this.moduleClasses = new HashSet();
        this.moduleInstances = new HashMap();
    }

    public static ModuleRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ModuleRegistry(context);
                }
            }
        }
        return instance;
    }

    // Collects metadata keys whose value matches the marker string and initializes those classes.
    public final void registerModules(Bundle bundle) {
        // The marker value comes from a string resource. A metadata entry counts only when its
        // string value equals the marker exactly.
        String expected = this.appContext.getString(2131951645);
        // A null bundle does nothing: no classes are collected and none are initialized.
        if (bundle != null) {
            try {
                // One in-progress set is shared by every top-level initialize call in this pass.
                HashSet initializing = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    // Missing or non-string values read as null here and never match, because
                    // equals is called on the marker and not on the value.
                    if (expected.equals(bundle.getString(key, null))) {
                        // A key that names no class makes forName throw ClassNotFoundException,
                        // which the catch below wraps in StartupException.
                        Class clazz = Class.forName(key);
                        // Classes that do not implement Initializer are ignored without
                        // error.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.moduleClasses.add(clazz);
                        }
                    }
                }
                // Initialization starts only after every key has been scanned. Creation order
                // therefore follows dependencies() rather than the order of the metadata.
                Iterator modules = this.moduleClasses.iterator();
                while (modules.hasNext()) {
                    initialize((Class) modules.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initialize(Class cls, HashSet initializing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                // Each trace section is named after the initializer's simple class name, so a
                // trace shows time per initializer.
                Trace.beginSection(cls.getSimpleName());
            }
            // A class still in the set is being created higher up the recursion, so meeting it
            // again means a loop. For example, A depends on B and B depends on A: initializing A
            // reaches B, B asks for A, and A is found here.
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            } else if (this.moduleInstances.containsKey(cls)) {
                return this.moduleInstances.get(cls);
            } else {
                initializing.add(cls);
                try {
                    // Initializers need a no-argument constructor. Reflection failures, and
                    // anything thrown by dependencies() or create, are wrapped in StartupException
                    // by the catch below.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class<?>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator<Class<?>> it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class<?> dependency = it.next();
                            if (!this.moduleInstances.containsKey(dependency)) {
                                // Depth-first order: each dependency is created and cached before
                                // this initializer's create runs. If A lists B and B lists C,
                                // create is called on C, then B, then A.
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    Object created = initializer.create(this.appContext);
                    // The class leaves the in-progress set only after success. A nested cycle
                    // error is caught below and surfaces as StartupException.
                    initializing.remove(cls);
                    // Cached under the requested class, so later calls and dependents skip
                    // creating it again.
                    this.moduleInstances.put(cls, created);
                    return created;
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            }
        } finally {
            Trace.endSection();
        }
    }

}
