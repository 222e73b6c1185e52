/*
 * Single-argument function object called with a loaded Profile. It checks the profile's main
 * avatar and decides whether to save the profile fields it was built with or to show a message
 * instead. The five strings are only held and passed on to the save coroutine. kind picks the
 * fragment type and the scopes. 0 uses FragmentProfileMain's own mainScope and defaultScope. Any
 * other kind uses FragmentProfile's lifecycle scope with the Main or IO dispatcher.
 */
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileLoadAction extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * 0 selects the FragmentProfileMain branch and any other value the FragmentProfile branch.
     * owner must be of the matching type, or the cast throws.
     */
    public final int kind;
    public final BaseBindingFragment owner;
    public final String name;
    public final String ages;
    public final String genderPref;
    public final String yourGender;
    public final String aboutMe;

    public ProfileLoadAction(BaseBindingFragment fragment, String name, String ages, String genderPref, String yourGender, String aboutMe, int kind) {
        super(1);
        this.kind = kind;
        this.owner = fragment;
        this.name = name;
        this.ages = ages;
        this.genderPref = genderPref;
        this.yourGender = yourGender;
        this.aboutMe = aboutMe;
    }

    @Override
    public final Unit invoke(Object loaded) {
        Unit unit = Unit.INSTANCE;
        BaseBindingFragment fragment = this.owner;
        Profile data = (Profile) loaded;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(data, "data");
                String mainAvatar = data.getMainAvatar();
                FragmentProfileMain fragmentProfileMain = (FragmentProfileMain) fragment;
                CoroutineScope scope;
                Function2<CoroutineScope, Continuation<? super Unit>, Object> block;
                // A missing main avatar means nothing is saved. The message coroutine goes to
                // mainScope, where its view changes are made, while the save goes to defaultScope.
                if (mainAvatar == null) {
                    scope = fragmentProfileMain.mainScope;
                    block = new ShowErrorCoroutine(fragmentProfileMain, null);
                } else {
                    Log.d("FragmentProfile fetch", mainAvatar);
                    scope = fragmentProfileMain.defaultScope;
                    block = (coroutineScope, completion) -> ProfileFieldsSaveCoroutineKt.saveProfileFields(fragmentProfileMain, this.name, this.ages, this.genderPref, this.yourGender, this.aboutMe, completion);
                }
                // launch returns at once, so invoke gives back Unit before either coroutine has
                // run.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(data, "data");
                String mainAvatar = data.getMainAvatar();
                FragmentProfile fragmentProfile = (FragmentProfile) fragment;
                if (mainAvatar == null) {
                    // The lifecycle scope ties both coroutines to the fragment, so they are
                    // cancelled when its lifecycle is destroyed.
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragmentProfile);
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowMessageCoroutine(fragmentProfile, null));
                } else {
                    Log.d("FragmentProfile fetch", mainAvatar);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragmentProfile);
                    // The lambda builds a new SaveProfileCoroutine on each run and passes the five
                    // stored strings unchanged.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, completion) -> new SaveProfileCoroutine(fragmentProfile, this.name, this.ages, this.genderPref, this.yourGender, this.aboutMe).invoke(completion));
                }
                return unit;
            }
        }
    }
}
