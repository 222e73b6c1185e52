package app.realtime;

public final class RefreshContinuation extends V4.c_2 {

	public Object result;
	public int label;
	public final SupabaseRepository owner;

	public RefreshContinuation(SupabaseRepository supabaseRepository, T4.d_2 dVar) {
		super(dVar);
		owner = supabaseRepository;
	}

	@Override
	public final Object f(Object obj) {
		this.result = obj;
		// Saves the result and sets label's top bit, then re-enters fetchSwipes passing this
		// object.
		this.label |= Integer.MIN_VALUE;
		return owner.fetchSwipes(null, null, null, this);
	}

}
