/*
 * Suspend lambda that reports a failed login: it logs the RestException's message under the
 * supabase Login tag and shows a fixed toast. invoke makes a fresh copy through create that shares
 * the same error and context, then runs it synchronously. The toast needs a context that can show
 * UI, and this code does not switch threads itself.
 */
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

	/**
	 * Used only for its message, which goes to the log and never to the user.
	 */
	public final RestException error;
	public final Context context;

	public ShowLoginErrorAction(RestException error, Context context, Continuation completion) {
		super(2, completion);
		this.error = error;
		this.context = context;
	}

	@Override 
	public final Continuation create(Object value, Continuation<?> completion) {
		return new ShowLoginErrorAction(error, context, completion);
	}

	@Override 
	public final Object invokeSuspend(Object result) {
		// Rethrows if the incoming result is a failure, so neither log nor toast happens then.
		ResultKt.throwOnFailure(result);
		StringBuilder logText = new StringBuilder();
		// A null message is appended as the text "null".
		logText.append(error.getMessage());
		// Logged at debug level, so the detail is visible only in logcat.
		Log.d("supabase Login", logText.toString());
		// Always shows the same long toast, whatever the error says.
		Toast.makeText(context, "Check your email or password", Toast.LENGTH_LONG).show();
		return Unit.INSTANCE;
	}

	@Override 
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		// Runs a fresh copy; the first argument is ignored by create.
		return ((ShowLoginErrorAction)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}

}
