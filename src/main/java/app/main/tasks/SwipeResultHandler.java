/*
 * Callback holding two handlers chosen by kind: kind 0 takes a SwipesDecisions, and any other kind
 * takes a Match. Each works out which user is not MainActivity's currentUser, then launches
 * follow-up work on Dispatchers.IO in the activity's lifecycle scope. A yes decision goes to
 * SwipeDecisionsMatcher, and a match goes to MatchProfileLoader.
 */
package app.main.tasks;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import chat.procross.flirtvibe.fragments.main.MainActivity;
import chat.procross.flirtvibe.objects.Match;
import chat.procross.flirtvibe.objects.SwipesDecisions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SwipeResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final int kind;
    public final MainActivity activity;

    public SwipeResultHandler(MainActivity mainActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 0:
                SwipesDecisions swipesDecisions = (SwipesDecisions) value;
                Intrinsics.checkNotNullParameter(swipesDecisions, "data");
                String otherUserId = swipesDecisions.getCurrentId();
                String matchUserId = swipesDecisions.getMatchUserId();
                MainActivity mainActivity = this.activity;
                String currentUser = mainActivity.currentUser;
                // currentUser must be set before either path runs, or this throws.
                if (currentUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                    throw null;
                }
                // Whichever id is not the current user's is kept. Example: currentId "u1",
                // matchUserId "u2" and currentUser "u1" give "u2"; if currentId is "u3", it stays
                // "u3".
                if (Intrinsics.areEqual(otherUserId, currentUser)) {
                    otherUserId = matchUserId;
                }
                // Matching starts only for a decision exactly equal to "yes" with a non-null other
                // id; any other value does nothing.
                if (otherUserId != null && Intrinsics.areEqual(swipesDecisions.getDecisions(), "yes")) {
                    String userId = mainActivity.currentUser;
                    if (userId != null) {
                        SwipeDecisionsMatcher matcher = new SwipeDecisionsMatcher(mainActivity, userId, otherUserId);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> matcher.match(continuation));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            default:
                Match match = (Match) value;
                Intrinsics.checkNotNullParameter(match, "data");
                String userA = match.getUserA();
                String userB = match.getUserB();
                Log.d("userA", String.valueOf(userA));
                Log.d("userA", String.valueOf(userB));
                MainActivity activity = this.activity;
                String currentUserId = activity.currentUser;
                if (currentUserId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                    throw null;
                }
                // The same choice for a match: with userA "a", userB "b" and currentUser "b", the
                // other user is "a". If currentUser equals neither, userA is chosen.
                String otherUser = Intrinsics.areEqual(userA, currentUserId) ? userB : userA;
                // The whole Match is passed to the loader along with the chosen user id.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new MatchProfileLoader(activity, otherUser, match).load(continuation));
                return Unit.INSTANCE;
        }
    }
}
