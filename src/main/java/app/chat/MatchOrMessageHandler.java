package app.chat;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import chat.procross.flirtvibe.base.ChatActivity;
import chat.procross.flirtvibe.objects.Match;
import chat.procross.flirtvibe.objects.Message;

import concurrency.Builders;
import concurrency.Dispatchers;
import dispatch.MainDispatcherLoader;
import functions.EmitTarget;
import internal.Intrinsics;
import internal.Lambda;
import runtime.Unit;
import scheduling.DefaultScheduler;

/**
 * kind 0 treats the data as a Match; every other kind treats it as a Message.
 */
public final class MatchOrMessageHandler extends Lambda implements EmitTarget {
    public final ChatActivity activity;
    public final int kind;

    public MatchOrMessageHandler(ChatActivity activity, int klass) {
        super(1);
        this.kind = klass ;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object data) {
        switch (this.kind)
        {
            case 0: {
                Match data2 = (Match)data;
                Intrinsics.checkNotNullParameter("data", data2);
                // Only the exact string "true" launches the update; null, "True" or "1" do
                // nothing.
                if (Intrinsics.areEqual(data2.getBlock(), "true")) {
                    ChatActivity activity = this.activity;
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                    // reading the field loads the dispatchers before launching on the main one
                    DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                    Builders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, null,
                            new UpdateBlockStateJob(data2, activity, null), 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Message newMessage = (Message) data;
                Intrinsics.checkNotNullParameter("newMessage", newMessage);
                ChatActivity activity = this.activity;
                // The add holds the list's own lock; other threads touching messages need the same
                // lock.
                synchronized (activity.messages) {
                    // Appending before the launch makes size - 1 point at this message when the
                    // coroutine runs.
                    activity.messages.add(newMessage);
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                // reading the field loads the dispatchers before launching on the main one
                DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
                Builders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, null,
                        new ScrollToLatestMessage(activity, null), 2);
                // launch only queues work on the main dispatcher, so this log can print before
                // that work runs.
                Log.d("chat Activity realMessage", String.valueOf(newMessage.getMessage()));

                break;
            }

        }

        return Unit.INSTANCE;
    }
}
