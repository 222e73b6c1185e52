/*
 * One-argument function whose behaviour depends on kind. Kinds 0 to 3 configure a kotlinx
 * JsonBuilder and return Unit. They are exposed as four shared static instances used when building
 * decoders for realtime records. Any other kind maps a Message to the string form of its chat id.
 */
package app.realtime;

import chat.procross.flirtvibe.objects.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonLambda extends Lambda implements Function1 {

	/**
	 * Chooses the switch branch in invoke; fixed at construction.
	 */
	public final int kind;
	public static final JsonLambda DECISION_INSERT_JSON;
	public static final JsonLambda MATCH_INSERT_JSON;
	public static final JsonLambda MESSAGE_INSERT_JSON;
	public static final JsonLambda MATCH_UPDATE_JSON;

	/**
	 * The no-argument form gets kind 4, which falls to the default branch and maps a Message to
	 * its chat id.
	 */
	public JsonLambda() {
		super(1);
		this.kind = 4;
	}

	public JsonLambda(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	static {
		// Each instance is built once at class load and reused wherever that Json configuration is
		// needed.
		DECISION_INSERT_JSON = new JsonLambda(1, 0);
		MATCH_INSERT_JSON = new JsonLambda(1, 1);
		MESSAGE_INSERT_JSON = new JsonLambda(1, 2);
		MATCH_UPDATE_JSON = new JsonLambda(1, 3);
	}

	@Override 
	public final Object invoke(Object arg) {
		Unit unit = Unit.INSTANCE;
		// Kinds 0 to 3 configure a Json builder identically, setting ignoreUnknownKeys to true.
		switch (this.kind) {
			case 0: {
				JsonBuilder builder = (JsonBuilder)arg;
				// Throws if the builder passed in is null.
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.setIgnoreUnknownKeys(true);
				return unit;
			}
			case 1: {
				JsonBuilder builder = (JsonBuilder)arg;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.setIgnoreUnknownKeys(true);
				return unit;
			}
			case 2: {
				JsonBuilder builder = (JsonBuilder)arg;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.setIgnoreUnknownKeys(true);
				return unit;
			}
			case 3: {
				JsonBuilder builder = (JsonBuilder)arg;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.setIgnoreUnknownKeys(true);
				return unit;
			}
			// Covers kind 4 and any other value; arg must be a Message.
			default: {
				Intrinsics.checkNotNullParameter(arg, "it");
				// A non-Message argument throws ClassCastException here.
				return String.valueOf(((Message)arg).getChatId());
			}
		}
	}

}
