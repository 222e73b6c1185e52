/*
 * Coroutine body that fills the other-profile details screen. It writes the name with the age and
 * two more text fields into the fragment's binding, then sets up a photo pager with its page
 * indicator. All values are captured when the instance is made, and create copies them for each
 * run.
 */
package app.main.tasks;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentDetailsBinding;
import app.chat.adapter.ImageAdapter;

import chat.procross.flirtvibe.fragments.main.FragmentDetailsOtherProfile;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProfileDetailsUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final String name;
    public final int age;
    public final String yourGender;
    public final String aboutMe;
    public final FragmentDetailsOtherProfile fragment;

    public ProfileDetailsUpdate(FragmentDetailsOtherProfile fragment, String name, int age, String yourGender, String aboutMe, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.name = name;
        this.age = age;
        this.yourGender = yourGender;
        this.aboutMe = aboutMe;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileDetailsUpdate(this.fragment, this.name, this.age, this.yourGender, this.aboutMe, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FragmentDetailsOtherProfile fragment = this.fragment;
        // Views are touched only while the fragment is added. Otherwise the run ends with no effect.
        if (fragment.isAdded()) {
            FragmentDetailsBinding binding = fragment.getBinding();
            // The name and age are joined with a comma and a space: for example, name "N" and age
            // 27 give "N, 27". A null name shows as "null".
            binding.nameText.setText(this.name + ", " + this.age);
            // yourGender goes into descriptionText and aboutMe into locationText, in that order.
            binding.descriptionText.setText(this.yourGender);
            binding.locationText.setText(this.aboutMe);
            // A new ImageAdapter over fragment.photos replaces any earlier adapter on each run.
            ImageAdapter imageAdapter = new ImageAdapter(fragment.photos);
            ViewPager2 viewPager2 = binding.photoPager;
            viewPager2.setAdapter(imageAdapter);
            binding.pageIndicator.setViewPager(viewPager2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ProfileDetailsUpdate) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
