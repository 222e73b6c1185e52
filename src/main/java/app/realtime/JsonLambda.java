package app.realtime;

import chat.procross.flirtvibe.objects.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonLambda extends Lambda implements Function1 {

	public final int kind;
	public static final JsonLambda DEFAULT_JSON;
	public static final JsonLambda SWIPE_JSON;
	public static final JsonLambda MATCH_JSON;
	public static final JsonLambda MESSAGE_JSON;

	/**
	 * Kind 4 turns a Message into its chat id string.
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
		DEFAULT_JSON = new JsonLambda(1, 0);
		SWIPE_JSON = new JsonLambda(1, 1);
		MATCH_JSON = new JsonLambda(1, 2);
		MESSAGE_JSON = new JsonLambda(1, 3);
	}

	@Override 
	public final Object invoke(Object obj) {
		Unit v = Unit.INSTANCE;
		// Kinds 0 to 3 configure a Json builder identically, setting ignoreUnknownKeys to true.
		switch (this.kind) {
			case 0: {
				JsonBuilder builder = (JsonBuilder)obj;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.setIgnoreUnknownKeys(true);
				return v;
			}
			case 1: {
				JsonBuilder builder = (JsonBuilder)obj;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.setIgnoreUnknownKeys(true);
				return v;
			}
			case 2: {
				JsonBuilder builder = (JsonBuilder)obj;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.setIgnoreUnknownKeys(true);
				return v;
			}
			case 3: {
				JsonBuilder builder = (JsonBuilder)obj;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.setIgnoreUnknownKeys(true);
				return v;
			}
			// Covers kind 4 and any other value; obj must be a Message.
			default: {
				Intrinsics.checkNotNullParameter(obj, "it");
				return String.valueOf(((Message)obj).getChatId());
			}
		}
	}

}
