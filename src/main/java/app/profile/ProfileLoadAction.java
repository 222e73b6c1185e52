package app.profile;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.chat.BaseBindingFragment;
import app.profile.handlers.SaveProfileCoroutine;
import app.profile.handlers.ShowMessageCoroutine;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;
import chat.procross.flirtvibe.objects.Profile;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import functions.EmitTarget;
import functions.SuspendFunction;

import jobs.Dispatch;
import jobs.Launcher;

import outcome.Done;

import pools.DefaultPool;
import pools.IoPool;

import runtime.LambdaBase;
import runtime.NullChecks;

import scopes.FragmentScope;
import scopes.MainThread;

/**
 * Receives the loaded Profile and chooses by its main avatar. A null avatar leads to a message,
 * and any other value saves the five captured field values. Kind 0 expects a FragmentProfileMain
 * and every other kind a FragmentProfile.
 */
public final class ProfileLoadAction extends LambdaBase implements EmitTarget {
    public final int kind;
    public final BaseBindingFragment owner;
    public final String nameValue;
    public final String ageValue;
    public final String cityValue;
    public final String bioValue;
    public final String photoValue;

    public ProfileLoadAction(BaseBindingFragment fragment, String nameValue, String ageValue, String cityValue, String bioValue, String photoValue, int kind) {
        super(1);
        this.kind = kind;
        this.owner = fragment;
        this.nameValue = nameValue;
        this.ageValue = ageValue;
        this.cityValue = cityValue;
        this.bioValue = bioValue;
        this.photoValue = photoValue;
    }

    @Override
    public final Object invoke(Object v) {
        Done unit = Done.INSTANCE;
        BaseBindingFragment fragment = this.owner;
        int i = this.kind;
        Profile data = (Profile) v;
        switch (i) {
            case 0: {
                // A null Profile fails the parameter check before any launch.
                NullChecks.checkParameter("data", data);
                String mainAvatar = data.getMainAvatar();
                FragmentProfileMain fragmentProfileMain = (FragmentProfileMain) fragment;
                FragmentScope scope;
                SuspendFunction block;
                // Kind 0 shows the message on mainScope and saves on defaultScope. Neither launch
                // passes a dispatcher, so each runs on its scope's own context.
                if (mainAvatar == null) {
                    scope = fragmentProfileMain.mainScope;
                    block = new ShowErrorCoroutine(fragmentProfileMain, null);
                } else {
                    Log.d("FragmentProfile fetch", mainAvatar);
                    scope = fragmentProfileMain.defaultScope;
                    block = new ProfileFieldsSaveCoroutine(fragmentProfileMain, this.nameValue, this.ageValue, this.cityValue, this.bioValue, this.photoValue, null);
                }
                Launcher.launch(scope, null, null, block, 3);
                return unit;
            }
            default: {
                NullChecks.checkParameter("data", data);
                String mainAvatar = data.getMainAvatar();
                FragmentProfile fragmentProfile = (FragmentProfile) fragment;
                // In this branch the message runs on the main-thread dispatcher and the save runs
                // on the IO pool, both in the lifecycle scope. Both end with the fragment's
                // lifecycle.
                if (mainAvatar == null) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragmentProfile);
                    DefaultPool defaultPool = Dispatch.defaultPool;
                    Launcher.launch(scope, MainThread.dispatcher, null, new ShowMessageCoroutine(fragmentProfile, null), 2);
                } else {
                    Log.d("FragmentProfile fetch", mainAvatar);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragmentProfile);
                    IoPool ioPool = Dispatch.ioPool;
                    Launcher.launch(scope, ioPool, null, new SaveProfileCoroutine(fragmentProfile, this.nameValue, this.ageValue, this.cityValue, this.bioValue, this.photoValue, null), 2);
                }
                return unit;
            }
        }
    }
}
