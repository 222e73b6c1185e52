/*
 * Coroutine body that tells the swipes fragment's adapter its whole data set changed, so the list
 * redraws. invoke builds a fresh instance through create and runs invokeSuspend once. The body has
 * no suspension points, so it finishes in a single step.
 */
package app.profile;

import app.chat.adapter.ChatAdapter;

import kotlin.coroutines.Continuation;

import coni.dating.newester.fragments.main.FragmentSwipes;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdapterRefreshCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FragmentSwipes swipes;

    public AdapterRefreshCoroutine(FragmentSwipes swipes, Continuation continuation) {
        super(2, continuation);
        this.swipes = swipes;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AdapterRefreshCoroutine(this.swipes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value carries a failure it is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        ChatAdapter swipesAdapter = this.swipes.adapter;
        if (swipesAdapter != null) {
            swipesAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // An adapter that was never assigned ends in an uninitialized-property exception. The
        // throw null after it is not reached, because that call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AdapterRefreshCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
