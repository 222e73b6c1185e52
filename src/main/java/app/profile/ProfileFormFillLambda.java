/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by stage. It can fill a
 * profile form from a Profile, pass an undelivered channel element to its handler, close a channel
 * and drain it into a callback, or attach a lifecycle observer to a fragment's view. The three
 * object fields hold whatever each branch casts them to, so whoever sets stage must pass matching
 * types. Branches that start work launch coroutines and return Unit at once without waiting for
 * them.
 */
package app.profile;

import android.content.Context;
import android.util.Log;

import chat.procross.flirtvibe.objects.Profile;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import i0.S_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Extends Lambda with arity 1, so Kotlin callers can invoke it like any single-argument function.
 */
public final class ProfileFormFillLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value takes the
     * lifecycle-observer branch.
     */
    public final int stage;
    public final Object owner, extra;
    public final Object callback;

    /**
     * Always builds the stage-2 variant. The handler gets the close cause, the holder supplies the
     * channel, and the fixed Z.p.o value is stored as the callback that stage 2 calls as a
     * two-argument function.
     */
    public ProfileFormFillLambda(Function1 handler, u3.p holder) {
        super(1);
        this.stage = 2;
        this.owner = handler;
        this.extra = holder;
        this.callback = Z.p.o;
    }

    @Override
    public final Unit invoke(Object input) {
        switch (stage) {
            case 0:
                // Loads every non-empty photo slot, then fills in the text fields
                String[] photoArray = new String[5];
                String[] fieldArray = new String[5];
                Profile profile = (Profile) input;
                Intrinsics.checkNotNullParameter(profile, "data");
                // Text fields go into the list in the order name, ages, your-gender, gender
                // preference, about-me, and TextListFillLambda receives them in that order.
                String name = fieldArray[0] = profile.getName();
                String ages = fieldArray[1] = profile.getAges();
                String gender = fieldArray[2] = profile.getYourGender();
                fieldArray[3] = profile.getGender_pref();
                String mainAvatar = profile.getMainAvatar();
                String aboutMe = fieldArray[4] = profile.getAboutMe();
                String secondImage = profile.getSecondImage();
                String thirdImage = profile.getThirdImage();
                String fourImage = profile.getFourImage();
                String fiveImage = profile.getFiveImage();
                photoArray[0] = mainAvatar;
                photoArray[1] = secondImage;
                photoArray[2] = thirdImage;
                photoArray[3] = fourImage;
                photoArray[4] = fiveImage;
                List fields = CollectionsKt.listOf(fieldArray);
                List photos = CollectionsKt.listOf(photoArray);
                // Each photo keeps its slot position, so the index passed to loadImage still
                // matches its slot even when earlier slots are empty.
                int index = 0;
                for (Object item : photos) {
                    int nextIndex = index + 1;
                    // index turns negative only on int overflow, which a five-slot list cannot
                    // reach.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String photoPath = (String) item;
                    if (photoPath != null && photoPath.length() > 0) {
                        // The context is read for each photo separately. If the fragment has none
                        // at that moment, that photo is skipped and nothing here tries again.
                        Context context = ((FragmentProfileMain)this.owner).getContext();
                        if (context != null) {
                            int slot = index;
                            // Each image loads in its own coroutine on mainScope, and nothing here
                            // orders when the loads finish. slot is a per-iteration copy, so each
                            // lambda keeps its own index. Example: slots [a, "", c, null, e]
                            // launch loads for 0, 2 and 4.
                            BuildersKt.launch(((FragmentProfileMain)this.owner).mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> LoadImageCoroutineKt.loadImage(photoPath, context, (List) extra, slot, completion));
                        }
                    }
                    index = nextIndex;
                }
                // String concatenation prints a null field as "null" instead of failing.
                String logMessage = "name:" + name + " date:" + ages + " genderPrefer:" + gender + " aboutMe:" + aboutMe;
                Intrinsics.checkNotNullParameter(logMessage, "m");
                Log.d("ProfileEditActivity", logMessage);
                // Text filling is launched only after every image load has been launched, but it
                // runs as a separate coroutine and does not wait for those loads.
                BuildersKt.launch(((FragmentProfileMain) this.owner).mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextListFillLambda((List) callback, fields, null));
                return Unit.INSTANCE;
            case 1:
                // Passes the element to its handler; a returned exception is reported to the context
                kotlinx.coroutines.internal.UndeliveredElementException undelivered = kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException((Function1) owner, extra, null);
                if (undelivered != null) {
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((kotlin.coroutines.CoroutineContext) callback, undelivered);
                }
                return Unit.INSTANCE;
            case 2:
                // Closes the channel and hands every element still queued to the callback
                Throwable cause = (Throwable) input;
                ((Function1) this.owner).invoke(cause);
                u3.p holder = (u3.p) extra;
                ((kotlinx.coroutines.channels.BufferedChannel) holder.q).close(cause);
                Object element;
                // The queue is drained with poll() until it returns null, which counts as the
                // end. Every remaining element reaches the callback together with the same cause.
                do {
                    element = ((kotlinx.coroutines.channels.BufferedChannel) holder.q).poll();
                    // A failed poll result is turned into null, so it ends the loop instead of
                    // reaching the callback.
                    if (element instanceof kotlinx.coroutines.channels.ChannelResult.Failed) {element = null;}
                    if (element != null) {
                        ((kotlin.jvm.functions.Function2) this.callback).invoke(element, cause);
                    }
                } while (element != null);
                return Unit.INSTANCE;
            default:
                // Adds the observer to the view lifecycle once it is created, unless the fragment's entry is pending
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) input;
                r0.j navigator = (r0.j) this.owner;
                // The value read here is cast to an ArrayList of Pairs. An empty list means no
                // match is found, so the observer step goes ahead.
                Object pending = navigator.g;
                ArrayList entries = (ArrayList) pending;
                boolean created = true;
                boolean found = false;
                search:
                if (!(entries instanceof Collection) || !entries.isEmpty()) {
                    Iterator it = entries.iterator();
                    // The loop stops at the first Pair whose first value equals the fragment's L
                    // value. Reaching the end leaves found false.
                    do {
                        if (!it.hasNext()) {
                            break search;
                        }
                    } while (!Intrinsics.areEqual(((kotlin.Pair) it.next()).getFirst(), ((i0.t_2) this.extra).L));
                    found = true;
                }
                // A null lifecycle owner or a matching pending entry skips the observer step
                // entirely.
                if ((lifecycleOwner != null) && !found) {
                    S_2 viewOwner = ((i0.t_2) this.extra).b0;
                    if (viewOwner == null) {
                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + (i0.t_2) this.extra + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
                    }
                    viewOwner.f();
                    androidx.lifecycle.LifecycleRegistry registry = viewOwner.q;
                    // States below CREATED (DESTROYED or INITIALIZED) leave created false, so no
                    // observer is added.
                    if (registry.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) < 0) {
                        created = false;
                    }
                    if (created) {
                        // The observer is the result of calling the navigator's function with the
                        // NavBackStackEntry held in callback.
                        registry.addObserver((androidx.lifecycle.LifecycleObserver) navigator.i_2.invoke((androidx.navigation.NavBackStackEntry) this.callback));
                    }
                }
                return Unit.INSTANCE;
        }
    }
    /**
     * caseType picks the branch in invoke. The fields must hold the types that branch casts to.
     */
    public ProfileFormFillLambda(Object owner, Object extra, Object callback, int caseType){
        super(1);
        this.stage = caseType;
        this.owner = owner;
        this.extra = extra;
        this.callback = callback;
    }
}
