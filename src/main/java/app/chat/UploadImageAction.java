package app.chat;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import chat.procross.flirtvibe.base.ChatActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UploadImageAction extends Lambda<Unit> implements Function0<Unit> {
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
    public final Unit invoke() {
        ChatActivity activity = this.activity;
        // id and index are joined with no separator: id 17 with index 2 gives "172.png", and so
        // does id 1 with index 72.
        String url = activity.getIds().getIdBaseStorageProfiles() + activity.matchId + "/" + id + index + ".png";
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // reading the field loads the dispatchers before launching on the main one
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Sending goes through the activity's lifecycle scope, so the work is cancelled once that
        // scope ends.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new SendImageCoroutine(activity, url, null));
        return Unit.INSTANCE;
    }

}
