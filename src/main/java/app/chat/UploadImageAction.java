/*
 * No-argument action that builds a storage path for a chat image from the activity's profile
 * storage base, its matchId, timeMillis and randomCode. It then launches SendImageCoroutine on the
 * main dispatcher in the activity's lifecycle scope to send that path as an image message. invoke
 * returns right after launch, without waiting for the send.
 */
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

public final class UploadImageAction extends Lambda<Unit> implements Function0<Unit> {
    public final ChatActivity activity;
    public UploadImageAction(ChatActivity activity, long timeMillis, int randomCode) {
        super(0);
        this.activity = activity;
        this.timeMillis = timeMillis;
        this.randomCode = randomCode;
    }
    public final long timeMillis;
    public final int randomCode;

    @Override
    public final Unit invoke() {
        ChatActivity activity = this.activity;
        // timeMillis and randomCode are joined with no separator: 17 with 2 gives "172.png", and
        // so does 1 with 72.
        String url = activity.getIds().getIdBaseStorageProfiles() + activity.matchId + "/" + timeMillis + randomCode + ".png";
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new SendImageCoroutine(activity, url, null));
        return Unit.INSTANCE;
    }

}
