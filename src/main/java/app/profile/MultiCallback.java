package app.profile;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import activityresults.PickResult;
import activityresults.ResultListener;

import app.chat.UploadImageJobKt;
import app.input.ContentInfoSource;
import app.profile.handlers.UploadProfileImageCoroutine;
import app.ui.holder.MultiTypeHolder;
import app.ui.holder.VersionSource;

import chat.procross.flirtvibe.base.ChatActivity;
import chat.procross.flirtvibe.base.ReadTermsActivity;
import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import checks.Checks;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.StorageRegistrar;

import commit.CommitListener;

import components.Dependencies;
import components.EventContext;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import content.CompatContentBuilder;
import content.ContentBuilder;
import content.ContentPayload;
import content.ViewContent;

import controls.Resettable;

import core.AppInstance;

import di.Factory;
import di.Qualified;

import eventstore.CursorFunction;
import eventstore.EventStore;

import guard.GuardedTask;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import listeners.OwnerCallback;

import messaging.NotificationIntents;
import messaging.PendingReply;
import messaging.Selector;
import messaging.TopicSync;

import metrics.DropReason;
import metrics.MetricsSnapshot;

import query.ContextQuery;

import kotlin.random.Random;

import readers.DroppedRowReader;

import kotlin.jvm.internal.Intrinsics;

import status.StatusController;
import status.StatusListener;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskFailure;

import upload.StartupRescheduler;
import upload.Uploader;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One object serves many callback interfaces. The kind chosen at construction picks the behaviour,
 * and owner must have the runtime type that behaviour casts it to, or a ClassCastException
 * follows.
 */
public final class MultiCallback implements ResultListener, GuardedTask, CursorFunction, Factory, OwnerCallback, CommitListener, SuccessListener, TaskContinuation, CompletionListener {
    public final int kind;
    public final Object owner;

    public MultiCallback(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    /**
     * Reads a task that has already finished, under its lock, and turns the returned Bundle into a
     * token string. Every reply that is not a token ends as an exception.
     */
    @Override
    public Object awaitToken(PendingTask task) throws IOException {
        Object obj;
        synchronized (task.lock) {
            // This never waits: calling it before the task completes fails the state check.
            Checks.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // An IOException failure is rethrown as it is, so callers keep its message. Any other
            // failure is wrapped in TaskFailure.
            if (IOException.class.isInstance(task.failure)) {
                throw IOException.class.cast(task.failure);
            }
            Exception exception = task.failure;
            if (exception != null) {
                throw new TaskFailure(exception);
            }
            obj = task.result;
        }
        // A null Bundle means there was no reply, and it is reported as SERVICE_NOT_AVAILABLE.
        Bundle extras = (Bundle) obj;
        if (extras == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = extras.getString("registration_id");
        // Without "registration_id", the "unregistered" value is returned in its place.
        if (string == null) {
            string = extras.getString("unregistered");
            if (string == null) {
                String string2 = extras.getString("error");
                // "RST" maps to INSTANCE_ID_RESET. Any other error string becomes the exception
                // message unchanged.
                if ("RST".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string2 != null) {
                    throw new IOException(string2);
                }
                // A reply with none of the three keys is logged with a stack trace and then
                // treated as the service being unavailable.
                Log.w("FirebaseMessaging", "Unexpected response: " + extras, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    /**
     * Kind 19 processes the owner Intent and kind 20 completes the reply's source with null. Every
     * other kind cancels owner as a ScheduledFuture with cancel(false), so a run already in
     * progress is not interrupted.
     */
    @Override
    public void cancelPending(PendingTask task) {
        switch (this.kind) {
            case 19:
                NotificationIntents.process((Intent) this.owner);
                return;
            case 20:
                ((PendingReply) this.owner).source.complete(null);
                return;
            default:
                ((ScheduledFuture) this.owner).cancel(false);
                return;
        }
    }

    /**
     * An immediate sync is scheduled only when the owner's check passes, the store has a pending
     * entry and no sync is already running. The syncing flag is read under the topicSync lock.
     */
    @Override
    public void syncTopics(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        TopicSync topicSync = (TopicSync) obj;
        if (firebaseMessaging.e.g()) {
            if (topicSync.store.peek() == null) {
                return;
            }
            boolean z;
            synchronized (topicSync) {
                z = topicSync.syncing;
            }
            if (!z) {
                topicSync.scheduleSync(0L);
            }
        }
    }

    /**
     * Kind 12 hands out owner itself for every request and kind 13 delegates to StorageRegistrar.
     * Other kinds build a StatusController whose executor is looked up with owner as its
     * qualifier.
     */
    @Override
    public Object create(Dependencies dependencies) {
        switch (this.kind) {
            case 12:
                return this.owner;
            case 13:
                return StorageRegistrar.a((StorageRegistrar) this.owner, dependencies);
            default:
                return new StatusController((Context) dependencies.get(Context.class), ((AppInstance) dependencies.get(AppInstance.class)).getKey(),
                        dependencies.setOf(Qualified.of(StatusListener.class)), dependencies.providerOf(VersionSource.class), (Executor) dependencies.getQualified((Qualified) this.owner));
        }
    }

    /**
     * Each row must be (count, transport_name), in the order the kind 2 query selects them. That
     * many events are recorded as dropped with MESSAGE_TOO_OLD. An empty cursor records nothing.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EventStore store = (EventStore) this.owner;
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            store.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    /**
     * Every branch that touches the database runs in its own transaction. endTransaction sits in
     * finally, so the work is rolled back unless setTransactionSuccessful was reached.
     */
    @Override
    public Object runDatabaseTask() {
        Object obj = this.owner;
        switch (this.kind) {
            case 1: {
                EventStore store = (EventStore) obj;
                int defaultValue = MetricsSnapshot.defaultValue;
                Selector selector = new Selector(4);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                MetricsSnapshot snapshot;
                try {
                    Cursor rawQuery = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
                    // The snapshot is built only from the dropped-event table, and the row reader
                    // fills map and selector while it reads.
                    snapshot = (MetricsSnapshot) EventStore.readCursor(rawQuery, new DroppedRowReader(store, map, selector, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return snapshot;
            }
            case 2: {
                EventStore store = (EventStore) obj;
                // Example: clock 1,000,000 with maxEventAgeMs 600,000 gives a cutoff of 400,000,
                // and every event stamped before it expires.
                long cutoff = store.clock.getTime() - store.config.maxEventAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int delete;
                try {
                    String[] strArr = new String[]{String.valueOf(cutoff)};
                    // Counting per transport before the delete, inside the same transaction and
                    // with the same cutoff, makes the recorded drops match exactly the rows that
                    // are removed.
                    Cursor rawQuery2 = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    EventStore.readCursor(rawQuery2, new MultiCallback(5, store));
                    // The returned value is the number of deleted event rows.
                    delete = database.delete("events", "timestamp_ms < ?", strArr);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return delete;
            }
            case 3: {
                EventStore store = (EventStore) ((Uploader) obj).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the counters and stamping the upload time commit together, so one
                    // never lands without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                StartupRescheduler rescheduler = (StartupRescheduler) obj;
                // Every context loaded with this query is handed back to the scheduler.
                for (EventContext context : (Iterable<EventContext>) ((EventStore) rescheduler.store).loadContexts(new ContextQuery(5))) {
                    rescheduler.scheduler.schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void notifyOwner() {
        Resettable target = (Resettable) this.owner;
        // A null owner fails the parameter check before reset is called.
        NullChecks.checkParameter("this$0", target);
        target.reset();
    }

    /**
     * Returns false if the permission request throws. Otherwise returns true only when
     * performReceive returns null.
     */
    public boolean commitContent(MultiTypeHolder multiTypeHolder, int i, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and later with bit 1 of the flags set, read permission is requested before
        // anything is built.
        if (sdk >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoSource) multiTypeHolder.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable unwrap = (Parcelable) ((ContentInfoSource) multiTypeHolder.value).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, so adding the content info never changes it.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrap);
        }
        ContentInfoSource info = (ContentInfoSource) multiTypeHolder.value;
        ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentBuilder builder;
        // API 31 and later use MultiTypeHolder as the builder. Older levels fill a
        // CompatContentBuilder with the same clip and source.
        if (sdk >= 31) {
            builder = new MultiTypeHolder(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(bundle);
        ContentPayload payload = builder.buildContentInfo();
        return ViewContent.performReceive((View) this.owner, payload) == null;
    }

    @Override
    public void onActivityResult(Object obj) {
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0: {
                PickResult result = (PickResult) obj;
                FragmentProfileMain fragmentProfileMain = (FragmentProfileMain) obj2;
                Intrinsics.checkNotNullParameter(fragmentProfileMain, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK. Any other result, or a result without data, is
                // ignored. A result that has data but no URI fails checkNotNull.
                if (result.resultCode == -1) {
                    Intent intent = result.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        Intrinsics.checkNotNull(data);
                        ImageView imageView = fragmentProfileMain.avatarImage;
                        // Without the avatar view, neither the preview nor the upload starts.
                        if (imageView != null) {
                            Glide.with(fragmentProfileMain.requireContext().getApplicationContext()).load(data).into(imageView);
                            Function2<CoroutineScope, Continuation<? super Unit>, Object> uploadCoroutine = (coroutineScope, completion) -> ImageUploadCoroutineKt.uploadImage(fragmentProfileMain, data, imageView, completion);
                            BuildersKt.launch(fragmentProfileMain.defaultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, uploadCoroutine);
                        }
                    }
                }
                return;
            }
            case 6: {
                PickResult result = (PickResult) obj;
                int counter = ChatActivity.counter;
                ChatActivity chatActivity = (ChatActivity) obj2;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.resultCode == -1) {
                    Intent intent = result.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        Intrinsics.checkNotNull(data);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The upload gets the current time and a five-digit random code.
                        int code = Random.Default.nextInt(10000, 99999);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                (coroutineScope, completion) -> UploadImageJobKt.UploadImageJob(chatActivity, data, currentTimeMillis, code, completion));
                    }
                }
                return;
            }
            case 7: {
                Boolean bool = (Boolean) obj;
                ValueCallback callback = ReadTermsActivity.filePathCallback;
                ReadTermsActivity readTermsActivity = (ReadTermsActivity) obj2;
                Intrinsics.checkNotNullParameter(readTermsActivity, "this$0");
                // A false result does nothing. Only true opens the picker.
                if (bool.booleanValue()) {
                    readTermsActivity.launchImagePicker();
                }
                return;
            }
            // This does the same as kind 0, but the upload runs in the fragment's lifecycle scope
            // on the IO pool.
            default: {
                PickResult result = (PickResult) obj;
                FragmentProfile fragmentProfile = (FragmentProfile) obj2;
                Intrinsics.checkNotNullParameter(fragmentProfile, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.resultCode == -1) {
                    Intent intent = result.data;
                    if (intent != null) {
                        Uri data = intent.getData();
                        Intrinsics.checkNotNull(data);
                        ImageView imageView = fragmentProfile.avatarImage;
                        if (imageView != null) {
                            Glide.with(fragmentProfile.requireContext().getApplicationContext()).load(data).into(imageView);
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
