package app.realtime;

import chat.procross.flirtvibe.objects.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
		int stable = ChatList.stable;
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
		// Kinds 0 to 3 configure a Json builder identically, setting c to true.
		switch (this.kind) {
			case 0: {
				O6.g_2 builder = (O6.g_2)obj;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.c = true;
				return v;
			}
			case 1: {
				O6.g_2 builder = (O6.g_2)obj;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.c = true;
				return v;
			}
			case 2: {
				O6.g_2 builder = (O6.g_2)obj;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.c = true;
				return v;
			}
			case 3: {
				O6.g_2 builder = (O6.g_2)obj;
				Intrinsics.checkNotNullParameter(builder, "$this$Json");
				builder.c = true;
				return v;
			}
			// Covers kind 4 and any other value; obj must be a Message.
			default: {
				Intrinsics.checkNotNullParameter(obj, "it");
				int stable = ChatList.stable;
				return String.valueOf(((Message)obj).getChatId());
			}
		}
	}

}
