package app.realtime;

import y6.y0_2;

public abstract class DataStores {

	public static final k5.q_2[] properties;
	public static final b0.b_2 dataStore;
	
	static {
		e5.n_2 reference = new e5.n_2(DataStores.class, "dataStore",
				"getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
		// Holds the reference for the "dataStore" getter named in the descriptor.
		properties = new k5.q_2[]{ e5.t_2.a.f(reference) };
		b0.a_2 serializer = b0.a_2.o;
		F6.d_2 dispatcher = y6.O_2.c;
		y0_2 job = y6.G_2.e();
		D6.e_2 scope = y6.G_2.c(com.bumptech.glide.c_2.i0(dispatcher, job));
		// Built once at class load and shared by every caller.
		dataStore = new b0.b_2(serializer, scope);
	}

}
