package app.realtime;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class ShowLoginErrorAction extends V4.i implements d5.c_2 {

	public final G3.a_2 error;
	public final Context context;

	public ShowLoginErrorAction(G3.a_2 authException, Context context, T4.d_2 dVar) {
		super(2, dVar);
		error = authException;
		this.context = context;
	}

	@Override 
	public final T4.d_2 d(T4.d_2 dVar, Object obj) {
		return new ShowLoginErrorAction(error, context, dVar);
	}

	@Override 
	public final Object f(Object value) {
		P4.a_2.d(value);
		// A null message is appended as the text "null".
		StringBuilder d = new StringBuilder();
		d.append(error.getMessage());
		Log.d("supabase Login", d.toString());
		// Always shows the same long toast (1 is Toast.LENGTH_LONG), whatever the error says.
		Toast.makeText(context, "Check your email or password", 1).show();
		return P4.x_2.a;
	}

	@Override 
	public final Object j(Object obj, Object obj2) {
		y6.E_2 e = (y6.E_2)obj;
		// Runs a fresh copy; the first argument is ignored by d.
		obj2 = ((ShowLoginErrorAction)d((T4.d_2)obj2, e)).f(P4.x_2.a);
		return obj2;
	}

}
