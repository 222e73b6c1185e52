/*
 * Continuation for fetchSwipes that keeps the resumed result and a label, then re-enters the same
 * method on its owner.
 */
package app.realtime;

public final class FetchSwipesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public int label;
	public final SupabaseRepository owner;

	public FetchSwipesContinuation(SupabaseRepository supabaseRepository, kotlin.coroutines.Continuation completion) {
		super(completion);
		owner = supabaseRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets label's top bit and re-enters fetchSwipes with this object; the other three
		// arguments are passed as null.
		this.label |= Integer.MIN_VALUE;
		return owner.fetchSwipes(null, null, null, this);
	}

}
