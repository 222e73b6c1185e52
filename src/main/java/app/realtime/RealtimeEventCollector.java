package app.realtime;

import android.util.Log;

import chat.procross.flirtvibe.objects.Match;
import chat.procross.flirtvibe.objects.SwipesDecisions;

import com.google.android.gms.internal.measurement.d1_2;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects realtime change events, logs them and passes the records that concern the given id to the callback.
 */
public final class RealtimeEventCollector implements FlowCollector<Object> {

	public final int kind;
	public final String userId;
	public final Function1 onDecision;

	public RealtimeEventCollector(String userId, Function1 t, int kind) {
		this.kind = kind;
		this.userId = userId;
		this.onDecision = t;
	}

	@Override 
	public final Object emit(Object t, Continuation<? super Unit> dVar) {
		// Kind 0 handles decisions, kind 1 matches, and any other value the message updates.
		final int kind = this.kind;
		final U3.m_2 event = (U3.m_2)t;
		switch (kind) {
			case 0:
				// A new decoder is built for every event.
				if (event instanceof U3.j) {
					O6.b_2 json = d1_2.a(JsonLambda.DEFAULT_JSON);
					O6.z_2 record = ((U3.j)event).a;
					SwipesDecisions decisions = (SwipesDecisions)json.a(SwipesDecisions.Companion.serializer(), record);
					String message = "Relevant decision inserted: " + decisions.getDesId();
					Log.d("realtime1", message);
					String currentId = decisions.getCurrentId();
					String userId = this.userId;
					// Only decisions naming the user on either side reach the callback; every
					// insert is still logged.
					if (Intrinsics.areEqual(currentId, userId) || Intrinsics.areEqual(decisions.getMatchUserId(), userId)) {
						onDecision.invoke(decisions);
						String relevant = "Relevant decision inserted: " + decisions.getDesId();
						Log.d("realtime2", relevant);
					}
				} else if (!(event instanceof U3.l_2) && !(event instanceof U3.i) && event instanceof U3.k_2) {
					throw new NotImplementedError("An operation is not implemented.");
				}
				return Unit.INSTANCE;
			case 1: {
				Object record;
				StringBuilder builder;
				String message;
				// Deletions are only logged.
				if (event instanceof U3.i) {
					record = ((U3.i)event).a;
					builder = new StringBuilder("Deleted: ");
					message = builder.append(record).toString();
					Log.d("realtime insert match", message);
				} else if (event instanceof U3.j) {
					O6.b_2 json = d1_2.a(JsonLambda.SWIPE_JSON);
					O6.z_2 data = ((U3.j)event).a;
					Match match = (Match)json.a(Match.Companion.serializer(), data);
					record = match;
					String userA = match.getUserA();
					String userId = this.userId;
					// Matches are forwarded when the user is userA or userB.
					if (Intrinsics.areEqual(userA, userId) || Intrinsics.areEqual(match.getUserB(), userId)) {
						onDecision.invoke(record);
						String relevant = "Relevant decision inserted: " + match.getMatchId();
						Log.d("realtime insert match", relevant);
					}
					// Logged for every inserted match, relevant or not.
					builder = new StringBuilder("Updated: with ");
					message = builder.append(record).toString();
					Log.d("realtime insert match", message);
				} else if (!(event instanceof U3.k_2)) {
					boolean isUpdate = event instanceof U3.l_2;
				} else {
					record = ((U3.k_2)event).a;
					builder = new StringBuilder("Selected: ");
					message = builder.append(record).toString();
					Log.d("realtime insert match", message);
				}
				return Unit.INSTANCE;
			}
			default:
				// In this mode inserts (U3.j) are ignored entirely.
				if (event instanceof U3.i) {
					String message = "Deleted: " + ((U3.i)event).a;
					Log.d("realtime", message);
				} else if (!(event instanceof U3.j)) {
					Object record;
					StringBuilder builder;
					String message;
					if (event instanceof U3.k_2) {
						record = ((U3.k_2)event).a;
						builder = new StringBuilder("Selected: ");
						message = builder.append(record).toString();
						Log.d("realtime message", message);
					} else if (event instanceof U3.l_2) {
						// Only updates are decoded here, as Match records.
						O6.b_2 json = d1_2.a(JsonLambda.MESSAGE_JSON);
						O6.z_2 data = ((U3.l_2)event).a;
						Match match = (Match)json.a(Match.Companion.serializer(), data);
						record = match;
						// Compares the match id, not a user id, so this mode needs a match id
						// passed as userId.
						if (Intrinsics.areEqual(match.getMatchId(), this.userId)) {
							onDecision.invoke(record);
						}
						builder = new StringBuilder("Updated: with ");
						message = builder.append(record).toString();
						Log.d("realtime message", message);
					}
				}
				return Unit.INSTANCE;
		}
	}

}
