/*
 * One-argument callback whose branch is picked by kind. With 0, it treats the argument as a Match
 * and, for a blocked match, launches LeaveBlockedChatJob on the main dispatcher in the activity's
 * lifecycle scope. With any other kind, it treats the argument as a Message, appends it to the
 * activity's messages, runs ScrollToLatestMessage on the main thread and logs the message text.
 * Both branches cast the argument, so the wrong type for the kind fails with ClassCastException,
 * and a null argument fails the not-null check.
 */
package app.chat;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import chat.procross.flirtvibe.base.ChatActivity;
import chat.procross.flirtvibe.objects.Match;
import chat.procross.flirtvibe.objects.Message;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MatchOrMessageHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChatActivity activity;
    /**
     * 0 selects the match branch; every other value selects the message branch.
     */
    public final int kind;

    public MatchOrMessageHandler(ChatActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object data) {
        switch (this.kind)
        {
            case 0: {
                Match match = (Match)data;
                Intrinsics.checkNotNullParameter(match, "data");
                // Only the exact string "true" launches LeaveBlockedChatJob; null, "True" or "1" do
                // nothing.
                if (Intrinsics.areEqual(match.getBlock(), "true")) {
                    ChatActivity activity = this.activity;
                    // Jobs launched in the lifecycle scope are cancelled when the activity is
                    // destroyed.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> LeaveBlockedChatJobKt.LeaveBlockedChatJob(match, activity, continuation));
                }
                return Unit.INSTANCE;
            }
            default: {
                Message newMessage = (Message) data;
                Intrinsics.checkNotNullParameter(newMessage, "newMessage");
                ChatActivity activity = this.activity;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                // The list is changed on the main thread, where the adapter reads it; appending
                // first makes size - 1 point at this message when the scroll runs.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            activity.messages.add(newMessage);
                            // The block is built with a null completion only so invoke can copy it
                            // and run the copy inside this coroutine.
                            return new ScrollToLatestMessage(activity, null).invoke(scope, continuation);
                        });
                // This log runs right after launch returns, so it may be written before the
                // message is added to the list.
                Log.d("chat Activity realMessage", String.valueOf(newMessage.getMessage()));

                break;
            }

        }

        // Only the message branch reaches this return; the match branch returns from inside its
        // case.
        return Unit.INSTANCE;
    }
}
