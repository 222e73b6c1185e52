package app.realtime;

public final class SignInContinuation extends V4.c_2 {

	public Object result;
	public int label;
	public final SupabaseRepository owner;

	public SignInContinuation(SupabaseRepository supabaseRepository, T4.d_2 dVar) {
		super(dVar);
		owner = supabaseRepository;
	}

	@Override
	public final Object f(Object obj) {
		this.result = obj;
		// Saves the result and sets label's top bit, then re-enters fetchDecisions passing this
		// object.
		this.label |= Integer.MIN_VALUE;
		return owner.fetchDecisions(null, null, null, this);
	}

}
