package app.realtime;

public final class ClearSessionAction extends V4.i implements d5.c_2 {

	public final d5.a_2 session;

	public ClearSessionAction(d5.a_2 completionAction, T4.d_2 dVar) {
		super(2, dVar);
		session = completionAction;
	}

	@Override 
	public final T4.d_2 d(T4.d_2 dVar, Object obj) {
		// The copy shares the same session action; obj is ignored.
		return new ClearSessionAction(session, dVar);
	}

	@Override 
	public final Object f(Object value) {
		P4.a_2.d(value);
		// Each run calls the action exactly once.
		session.b();
		return P4.x_2.a;
	}

	@Override 
	public final Object j(Object obj, Object obj2) {
		y6.E_2 e = (y6.E_2)obj;
		obj2 = ((ClearSessionAction)d((T4.d_2)obj2, e)).f(P4.x_2.a);
		return obj2;
	}

}
