package app.realtime;

public final class OwnerContinuation extends V4.c_2 {

	public Object result;
	public int label;
	public final B6.m_2 owner;

	public OwnerContinuation(B6.m_2 flowGuard, T4.d_2 dVar) {
		super(dVar);
		owner = flowGuard;
	}

	@Override
	public final Object f(Object obj) {
		this.result = obj;
		// Saves the result and sets label's top bit, then re-enters owner.a with this object.
		this.label |= Integer.MIN_VALUE;
		return owner.a(null, this);
	}

}
