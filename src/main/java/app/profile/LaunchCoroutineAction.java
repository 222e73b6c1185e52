/*
 * No-argument function object that, when invoked, starts one coroutine on the main profile
 * fragment's mainScope. kind 0 starts ShowLoaderCoroutine, and any other kind starts
 * SnackbarMessageLambda.
 */
package app.profile;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Lambda;

public final class LaunchCoroutineAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects which coroutine invoke launches. Only 0 is singled out, and every other value takes
     * the default branch.
     */
    public final int kind;
    public final FragmentProfileMain fragment;

    public LaunchCoroutineAction(FragmentProfileMain fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Either branch only launches its coroutine and returns Unit without waiting for it.
        switch (kind) {
            case 0: {
                FragmentProfileMain fragmentProfileMain = this.fragment;
                // Launched with an empty context, so the coroutine uses whatever dispatcher
                // mainScope carries. CoroutineStart.DEFAULT schedules it right away.
                BuildersKt.launch(fragmentProfileMain.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoaderCoroutine(fragmentProfileMain, null));
                break;
            }
            default: {
                FragmentProfileMain fragmentProfileMain = this.fragment;
                BuildersKt.launch(fragmentProfileMain.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessageLambda(fragmentProfileMain, null));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
