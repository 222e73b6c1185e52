/*
 * Builds one shared data store when the class loads. It pairs a migrations producer with a
 * coroutine scope on the IO dispatcher. A property reference array sits beside it for reflective
 * access under the name dataStore.
 */
package app.realtime;

import kotlinx.coroutines.CompletableJob;

public abstract class DataStores {

	public static final kotlin.reflect.KProperty[] properties;
	public static final b0.b_2 dataStore;
	
	static {
		kotlin.jvm.internal.PropertyReference1Impl reference = new kotlin.jvm.internal.PropertyReference1Impl(DataStores.class, "dataStore",
				"getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
		properties = new kotlin.reflect.KProperty[]{ kotlin.jvm.internal.Reflection.property1(reference) };
		b0.a_2 produceMigrations = b0.a_2.o;
		kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
		// A supervisor job keeps one failed child from cancelling the scope or its other children.
		CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
		kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
		dataStore = new b0.b_2(produceMigrations, scope);
	}

}
