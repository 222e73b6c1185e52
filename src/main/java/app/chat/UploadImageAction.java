package app.chat;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import chat.procross.flirtvibe.base.ChatActivity;

import concurrency.Builders;
import concurrency.Dispatchers;
import dispatch.MainDispatcherLoader;
import functions.CompletionAction;
import internal.Lambda;
import runtime.Unit;
import scheduling.DefaultScheduler;

public final class UploadImageAction extends Lambda implements CompletionAction {
    public final ChatActivity activity;
    public UploadImageAction(ChatActivity activity,long id, int index) {
        super(0);
        this.activity = activity;
        this.id = id;
        this.index = index;
    }
    public final long id;
    public final int index;

    @Override
    public final Object invoke() {
        ChatActivity activity = this.activity;
        // id and index are joined with no separator: id 17 with index 2 gives "172.png", and so
        // does id 1 with index 72.
        String url = activity.getIds().getIdBaseStorageProfiles() + activity.matchId + "/" + id + index + ".png";
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // reading the field loads the dispatchers before launching on the main one
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        // Sending goes through the activity's lifecycle scope, so the work is cancelled once that
        // scope ends.
        Builders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, null,
                new SendImageCoroutine(activity, url, null), 2);
        return Unit.INSTANCE;
    }

}
