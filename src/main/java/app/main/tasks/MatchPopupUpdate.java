/*
 * Coroutine body that turns a Profile and a Match into the plain strings MatchPopupShower needs,
 * then launches that popup coroutine in MainActivity's lifecycle scope on the main dispatcher.
 * launch returns at once, so this body does not wait for the popup.
 */
package app.main.tasks;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import chat.procross.flirtvibe.fragments.main.MainActivity;
import chat.procross.flirtvibe.objects.Match;
import chat.procross.flirtvibe.objects.Profile;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MatchPopupUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final MainActivity activity;
    public final Profile profile;
    public final Match match;
    public final String otherUserId;

    public MatchPopupUpdate(MainActivity mainActivity, Profile profile, Match match, String otherUserId, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.profile = profile;
        this.match = match;
        this.otherUserId = otherUserId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MatchPopupUpdate(this.activity, this.profile, this.match, this.otherUserId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A missing name or avatar stays null, so MatchPopupShower's null checks see it.
        String name = this.profile.getName();
        String avatarUrl = this.profile.getMainAvatar();
        // String.valueOf turns a null object into the text "null". The id and the other user's id
        // therefore never trip the shower's null checks; only the name and the avatar can.
        String matchId = String.valueOf(this.match.getMatchId());
        // When the chat later opens, this.otherUserId becomes the "matchUser" extra and the match's
        // id becomes "matchId".
        String matchUser = String.valueOf(this.otherUserId);
        MainActivity mainActivity = this.activity;
        // getClass() here only forces a null check: a null activity throws NullPointerException
        // before the scope is read.
        mainActivity.getClass();
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(mainActivity);
        // Dispatchers.Main is needed because MatchPopupShower inflates views and shows a
        // PopupWindow. The lifecycle scope cancels the popup job if the activity is destroyed
        // before it runs.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MatchPopupShower(name, avatarUrl, mainActivity, matchId, matchUser, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((MatchPopupUpdate) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
