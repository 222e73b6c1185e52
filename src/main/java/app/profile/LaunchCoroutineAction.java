package app.profile;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import functions.CompletionAction;

import jobs.Launcher;

import outcome.Done;

import runtime.LambdaBase;

/**
 * A no-argument action that starts one UI coroutine on the fragment's mainScope. Kind 0 shows the
 * loader and every other kind shows a snackbar message.
 */
public final class LaunchCoroutineAction extends LambdaBase implements CompletionAction {
    public final int kind;
    public final FragmentProfileMain fragment;

    public LaunchCoroutineAction(FragmentProfileMain fragment, int i) {
        super(0);
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Either branch only launches its coroutine and returns Done without waiting for it.
        switch (kind) {
            case 0: {
                FragmentProfileMain fragmentProfileMain = this.fragment;
                Launcher.launch(fragmentProfileMain.mainScope, null, null, new ShowLoaderCoroutine(fragmentProfileMain, null), 3);
                break;
            }
            default: {
                FragmentProfileMain fragmentProfileMain = this.fragment;
                Launcher.launch(fragmentProfileMain.mainScope, null, null, new SnackbarMessageLambda(fragmentProfileMain, null), 3);
                break;
            }
        }
        Done unit = Done.INSTANCE;
        return unit;
    }
}
