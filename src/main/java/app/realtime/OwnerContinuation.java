package app.realtime;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public int label;
	public final kotlinx.coroutines.flow.AbstractFlow owner;

	public OwnerContinuation(kotlinx.coroutines.flow.AbstractFlow flow, kotlin.coroutines.Continuation completion) {
		super(completion);
		owner = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Saves the result and sets label's top bit, then re-enters owner.collect with this object.
		this.label |= Integer.MIN_VALUE;
		return owner.collect(null, this);
	}

}
