/*
 * Flow collector for Supabase Postgres change events, handled in one of three modes chosen by
 * kind. Mode 0 decodes inserted swipe decisions; mode 1 decodes inserted matches; any other mode
 * decodes updated matches. A decoded record goes to the callback only when one of its ids equals
 * the userId field, and most events are also logged. emit always returns Unit, except that a
 * Select in mode 0 throws NotImplementedError.
 */
package app.realtime;

import android.util.Log;

import chat.procross.flirtvibe.objects.Match;
import chat.procross.flirtvibe.objects.SwipesDecisions;

import io.github.jan.supabase.realtime.PostgresAction;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Collects realtime change events, logs them and passes the records that concern the given id to the callback.
 */
public final class RealtimeEventCollector implements FlowCollector<Object> {

	/**
	 * 0 selects decision inserts, 1 match inserts, and any other value match updates.
	 */
	public final int kind;
	public final String userId;
	public final Function1 onRecord;

	public RealtimeEventCollector(String userId, Function1 onRecord, int kind) {
		this.kind = kind;
		this.userId = userId;
		this.onRecord = onRecord;
	}

	@Override 
	public final Object emit(Object value, Continuation<? super Unit> completion) {
		// Throws ClassCastException if the flow emits anything but a PostgresAction.
		final PostgresAction event = (PostgresAction)value;
		switch (kind) {
			case 0:
				if (event instanceof PostgresAction.Insert) {
					// A new Json is built per event with ignoreUnknownKeys, so record columns
					// absent from SwipesDecisions do not fail decoding.
					Json json = JsonKt.Json(Json.Default, JsonLambda.DECISION_INSERT_JSON);
					JsonObject record = ((PostgresAction.Insert)event).getRecord();
					SwipesDecisions decisions = json.decodeFromJsonElement(SwipesDecisions.Companion.serializer(), record);
					// Logged before the relevance check, so every decoded insert appears under
					// realtime1 and only relevant ones under realtime2.
					Log.d("realtime1", "Relevant decision inserted: " + decisions.getDesId());
					String currentId = decisions.getCurrentId();
					String userId = this.userId;
					// Relevant when userId equals either side: for userId "u1", currentId "u2" and
					// matchUserId "u1", the record is passed on.
					if (Intrinsics.areEqual(currentId, userId) || Intrinsics.areEqual(decisions.getMatchUserId(), userId)) {
						onRecord.invoke(decisions);
						Log.d("realtime2", "Relevant decision inserted: " + decisions.getDesId());
					}
				} else if (!(event instanceof PostgresAction.Update) && !(event instanceof PostgresAction.Delete) && event instanceof PostgresAction.Select) {
					throw new NotImplementedError("An operation is not implemented.");
				}
				return Unit.INSTANCE;
			case 1: {
				Object record;
				StringBuilder builder;
				String message;
				// Deleted matches are only logged, never passed to the callback.
				if (event instanceof PostgresAction.Delete) {
					record = ((PostgresAction.Delete)event).getOldRecord();
					builder = new StringBuilder("Deleted: ");
					message = builder.append(record).toString();
					Log.d("realtime insert match", message);
				} else if (event instanceof PostgresAction.Insert) {
					Json json = JsonKt.Json(Json.Default, JsonLambda.MATCH_INSERT_JSON);
					JsonObject data = ((PostgresAction.Insert)event).getRecord();
					Match match = json.decodeFromJsonElement(Match.Companion.serializer(), data);
					record = match;
					String userA = match.getUserA();
					String userId = this.userId;
					// Either participant matching userId is enough to pass the match on.
					if (Intrinsics.areEqual(userA, userId) || Intrinsics.areEqual(match.getUserB(), userId)) {
						onRecord.invoke(record);
						Log.d("realtime insert match", "Relevant decision inserted: " + match.getMatchId());
					}
					// Logged for every decoded insert, relevant or not, under an "Updated" label.
					builder = new StringBuilder("Updated: with ");
					message = builder.append(record).toString();
					Log.d("realtime insert match", message);
				} else if (!(event instanceof PostgresAction.Select)) {
					// Updates are ignored.
				} else {
					// A Select is logged with its raw record, not decoded.
					record = ((PostgresAction.Select)event).getRecord();
					builder = new StringBuilder("Selected: ");
					message = builder.append(record).toString();
					Log.d("realtime insert match", message);
				}
				return Unit.INSTANCE;
			}
			default:
				// In this mode inserts (PostgresAction.Insert) are ignored entirely.
				if (event instanceof PostgresAction.Delete) {
					// Deletes in this mode are logged with the old record only.
					Log.d("realtime", "Deleted: " + ((PostgresAction.Delete)event).getOldRecord());
				} else if (!(event instanceof PostgresAction.Insert)) {
					Object record;
					StringBuilder builder;
					String message;
					if (event instanceof PostgresAction.Select) {
						record = ((PostgresAction.Select)event).getRecord();
						builder = new StringBuilder("Selected: ");
						message = builder.append(record).toString();
						Log.d("realtime message", message);
					} else if (event instanceof PostgresAction.Update) {
						Json json = JsonKt.Json(Json.Default, JsonLambda.MATCH_UPDATE_JSON);
						JsonObject data = ((PostgresAction.Update)event).getRecord();
						Match match = json.decodeFromJsonElement(Match.Companion.serializer(), data);
						record = match;
						// Only a match whose matchId equals the userId field reaches the callback;
						// every decoded update is still logged below.
						if (Intrinsics.areEqual(match.getMatchId(), this.userId)) {
							onRecord.invoke(record);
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
