package app.realtime;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import io.github.jan.supabase.exceptions.RestException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLoginErrorAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

	public final RestException error;
	public final Context context;

	public ShowLoginErrorAction(RestException authException, Context context, Continuation dVar) {
		super(2, dVar);
		error = authException;
		this.context = context;
	}

	@Override 
	public final Continuation create(Object obj, Continuation<?> dVar) {
		return new ShowLoginErrorAction(error, context, dVar);
	}

	@Override 
	public final Object invokeSuspend(Object value) {
		ResultKt.throwOnFailure(value);
		// A null message is appended as the text "null".
		StringBuilder d = new StringBuilder();
		d.append(error.getMessage());
		Log.d("supabase Login", d.toString());
		// Always shows the same long toast (1 is Toast.LENGTH_LONG), whatever the error says.
		Toast.makeText(context, "Check your email or password", 1).show();
		return Unit.INSTANCE;
	}

	@Override 
	public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
		CoroutineScope e = obj;
		// Runs a fresh copy; the first argument is ignored by create.
		Object result = ((ShowLoginErrorAction)create(e, obj2)).invokeSuspend(Unit.INSTANCE);
		return result;
	}

}
