/*
 * One callback class shared by unrelated listener roles: activity and permission results, cursor
 * handling, Firebase component creation, task success and completion, and owner resets. Each
 * instance holds an integer kind and an untyped owner. The interface method that is called, and
 * within it the kind, decide what owner is cast to and what runs. Switches end in a default
 * branch, so any unlisted kind lands there. The owner must match the type the chosen branch casts
 * to, or a ClassCastException follows. onSuccess, apply and notifyOwner ignore kind.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.chat.UploadImageJobKt;
import app.profile.handlers.UploadProfileImageCoroutine;
import com.google.firebase.platforminfo.UserAgentPublisher;

import chat.procross.flirtvibe.base.ChatActivity;
import chat.procross.flirtvibe.base.ReadTermsActivity;
import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageRegistrar;

import com.google.firebase.components.ComponentContainer;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import controls.Resettable;

import com.google.firebase.FirebaseApp;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import eventstore.CursorFunction;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import listeners.OwnerCallback;

import messaging.NotificationIntents;
import messaging.PendingReply;
import messaging.TopicSync;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

import status.StatusController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MultiCallback<O> implements ActivityResultCallback<O>, CursorFunction, ComponentFactory, OwnerCallback, OnSuccessListener, OnCompleteListener {
    public final int kind;
    /**
     * Target of the callback. Its real type depends on the method called and on kind: for example
     * an Intent, a PendingReply, a ScheduledFuture, a Qualified executor key or a fragment.
     */
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        // 19 hands the owner Intent to NotificationIntents.process, and 20 completes the
        // PendingReply's source with null. Any other kind cancels the owner ScheduledFuture. The
        // finished task itself is never read.
        switch (this.kind) {
            case 19:
                NotificationIntents.process((Intent) this.owner);
                return;
            case 20:
                ((PendingReply) this.owner).source.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.owner).cancel(false);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Owner is a FirebaseMessaging instance and the success result is a TopicSync. With
        // auto-init off nothing happens. With it on, a sync is scheduled with zero delay only when
        // the store has a pending entry and no sync is running.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        TopicSync topicSync = (TopicSync) result;
        if (firebaseMessaging.isAutoInitEnabled()) {
            if (topicSync.store.peek() == null) {
                return;
            }
            boolean syncing;
            // syncing is read while holding the TopicSync monitor, and the lock is released before
            // scheduleSync is called.
            synchronized (topicSync) {
                syncing = topicSync.syncing;
            }
            if (!syncing) {
                topicSync.scheduleSync(0L);
            }
        }
    }

    @Override
    public Object create(ComponentContainer dependencies) {
        // 12 returns the owner itself as the component, and 13 delegates to StorageRegistrar.a
        // with the owner and the container. Any other kind builds a StatusController from the
        // container: Context, the app's persistence key, the HeartBeatConsumer set, a
        // UserAgentPublisher provider, and the Executor registered under the owner Qualified key.
        switch (this.kind) {
            case 12:
                return this.owner;
            case 13:
                return StorageRegistrar.a((StorageRegistrar) this.owner, dependencies);
            default:
                return new StatusController((Context) dependencies.get(Context.class), ((FirebaseApp) dependencies.get(FirebaseApp.class)).getPersistenceKey(),
                        dependencies.setOf(Qualified.unqualified(HeartBeatConsumer.class)), dependencies.getProvider(UserAgentPublisher.class), (Executor) dependencies.get((Qualified) this.owner));
        }
    }

    @Override
    public Object apply(Object input) {
        // Each row holds a drop count in column 0 and a transport name in column 1. That many
        // drops are recorded per transport with reason MESSAGE_TOO_OLD. An empty cursor records
        // nothing, the cursor is not closed here, and the result is always null.
        Cursor cursor = (Cursor) input;
        SQLiteEventStore store = (SQLiteEventStore) this.owner;
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            store.recordLogEventDropped(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    @Override
    public void notifyOwner() {
        // Owner must be a Resettable, and calling its reset is the only effect.
        Resettable target = (Resettable) this.owner;
        Intrinsics.checkNotNullParameter(target, "this$0");
        target.reset();
    }

    @Override
    public void onActivityResult(O output) {
        Object owner = this.owner;
        // 0 and the default branch show a picked image in an avatar view and upload it. 6 uploads
        // a picked chat image, and 7 reacts to a permission answer.
        switch (this.kind) {
            case 0: {
                ActivityResult result = (ActivityResult) output;
                FragmentProfileMain fragmentProfileMain = (FragmentProfileMain) owner;
                Intrinsics.checkNotNullParameter(fragmentProfileMain, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Any result other than RESULT_OK, or a result without data, is ignored. A result
                // that has data but no URI fails checkNotNull.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        Intrinsics.checkNotNull(data);
                        ImageView imageView = fragmentProfileMain.avatarImage;
                        // Without an avatar view on the fragment, neither the preview nor the
                        // upload happens.
                        if (imageView != null) {
                            // Glide shows the picked image using the application context before
                            // the upload starts. The upload then runs on the fragment's
                            // defaultScope.
                            Glide.with(fragmentProfileMain.requireContext().getApplicationContext()).load(data).into(imageView);
                            Function2<CoroutineScope, Continuation<? super Unit>, Object> uploadCoroutine = (coroutineScope, completion) -> ImageUploadCoroutineKt.uploadImage(fragmentProfileMain, data, imageView, completion);
                            BuildersKt.launch(fragmentProfileMain.defaultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, uploadCoroutine);
                        }
                    }
                }
                return;
            }
            case 6: {
                ActivityResult result = (ActivityResult) output;
                ChatActivity chatActivity = (ChatActivity) owner;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        Intrinsics.checkNotNull(data);
                        // Time and code are fixed before launch, so the job gets the values from
                        // when the result arrived. nextInt excludes its upper bound, so the code
                        // falls between 10000 and 99998.
                        long currentTimeMillis = System.currentTimeMillis();
                        int code = Random.Default.nextInt(10000, 99999);
                        // Runs on the activity's lifecycle scope with the IO dispatcher, so the
                        // job is cancelled when that lifecycle is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                (coroutineScope, completion) -> UploadImageJobKt.UploadImageJob(chatActivity, data, currentTimeMillis, code, completion));
                    }
                }
                return;
            }
            case 7: {
                Boolean granted = (Boolean) output;
                ReadTermsActivity readTermsActivity = (ReadTermsActivity) owner;
                Intrinsics.checkNotNullParameter(readTermsActivity, "this$0");
                // Only a granted permission opens the image picker, and a refusal does nothing.
                if (granted.booleanValue()) {
                    readTermsActivity.launchImagePicker();
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) output;
                FragmentProfile fragmentProfile = (FragmentProfile) owner;
                Intrinsics.checkNotNullParameter(fragmentProfile, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        Intrinsics.checkNotNull(data);
                        ImageView imageView = fragmentProfile.avatarImage;
                        if (imageView != null) {
                            Glide.with(fragmentProfile.requireContext().getApplicationContext()).load(data).into(imageView);
                            // Unlike kind 0, this upload runs on the fragment's lifecycle scope
                            // with the IO dispatcher.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentProfile), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                    (coroutineScope, completion) -> new UploadProfileImageCoroutine(fragmentProfile, data, imageView).invoke(completion));
                        }
                    }
                }
                return;
            }
        }
    }
}
