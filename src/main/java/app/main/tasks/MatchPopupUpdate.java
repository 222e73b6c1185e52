package app.main.tasks;

import androidx.lifecycle.S_2;
import androidx.lifecycle.q_2;

import chat.procross.flirtvibe.fragments.main.MainActivity;
import chat.procross.flirtvibe.objects.Match;
import chat.procross.flirtvibe.objects.Profile;

import continuation.Continuation;

import coroutines.Builders;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import dispatch.MainDispatcherLoader;

import functions.SuspendFunction;

import lang.ResultKt;
import lang.Unit;

import scheduling.DefaultScheduler;

import suspending.SuspendLambda;

/**
 * Turns the loaded profile and match into strings and hands them to MatchPopupShower on the main
 * dispatcher, because that step inflates and shows views.
 */
public final class MatchPopupUpdate extends SuspendLambda implements SuspendFunction {

    public final MainActivity activity;
    public final Profile profile;
    public final Match match;
    public final String chatId;

    public MatchPopupUpdate(MainActivity mainActivity, Profile profile, Match match, String chatId, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.profile = profile;
        this.match = match;
        this.chatId = chatId;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new MatchPopupUpdate(this.activity, this.profile, this.match, this.chatId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // String.valueOf turns null into the text "null". Because of this, MatchPopupShower's null
        // checks on name and avatar never trigger from this caller.
        String name = String.valueOf(this.profile.getName());
        String avatarUrl = String.valueOf(this.profile.getMainAvatar());
        String matchId = String.valueOf(this.match.getMatchId());
        // When the chat later opens, this.chatId becomes the "matchUser" extra and the match's id
        // becomes "matchId".
        String matchUser = String.valueOf(this.chatId);
        int marker = MainActivity.initMarker;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        q_2 scope = S_2.g(mainActivity);
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        // Launched from the activity's scope. This body returns without waiting for the popup to
        // appear.
        Builders.launch(scope, MainDispatcherLoader.dispatcher, null, new MatchPopupShower(name, avatarUrl, mainActivity, matchId, matchUser, null), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MatchPopupUpdate) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
