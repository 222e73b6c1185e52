/*
 * Builds a profile image's storage path from the fragment's base storage id, the current user id
 * and the ImageView's tag, then logs it. Before building the path, it starts a coroutine that
 * hides the loading indicator. After logging, it passes the image and path to a second coroutine.
 * Kind 0 does this for FragmentProfileMain through that fragment's own scopes, and kind 9 does it
 * for FragmentProfile through its lifecycleScope. Any other kind returns Unit and does nothing.
 * Nothing waits on the launched coroutines, so the dispatchers decide when they run relative to
 * invoke()'s return.
 */
package app.profile;

import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.profile.handlers.HideProgressCoroutine;
import app.profile.handlers.LoadProfileImageCoroutine;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs one of several bodies in invoke(), chosen by kind. owner and imageView hold the captured
 * values, and what type each must have depends on the kind.
 */
public final class SwitchContinuation extends Lambda<Unit> implements Function0<Unit> {
   /**
    * Only 0 and 9 have a case; every other value falls through to the final return.
    */
   public final int kind;
   /**
    * Must be a FragmentProfileMain for kind 0 and a FragmentProfile for kind 9; imageView must be
    * an ImageView for both.
    */
   public final Object owner;
   public final Object imageView;

   /**
    * The kind must match the argument types that its case casts to. A mismatch throws
    * ClassCastException when invoke() runs.
    */
   public SwitchContinuation(final Object owner, final int kind, final Object imageView) {
      // Arity 0, matching Function0.
      super(0);
      this.kind = kind;
      this.owner = owner;
      this.imageView = imageView;
   }

   // The kind picks which of the merged lambda bodies runs.
   @Override
   public final Unit invoke() {
      Unit unit = Unit.INSTANCE;
      Object owner = this.owner;
      Object imageView = this.imageView;
      switch (this.kind) {
         case 0: {
            FragmentProfileMain main = (FragmentProfileMain) owner;
            // The hide-loader coroutine is launched first, on mainScope, and runs apart from the
            // path building below.
            BuildersKt.launch(main.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideLoaderCoroutine(main, null));
            String storageBase = main.getIds().getIdBaseStorageProfiles();
            String user = main.userId;
            // A null userId throws UninitializedPropertyAccessException naming currentUser, so the
            // throw null after it is never reached.
            if (user == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentUser");
               throw null;
            }
            ImageView image = (ImageView) imageView;
            // With base "profiles/", user "u1" and tag "avatar", the path is
            // "profiles/u1/avatar.png"; a null tag becomes "null.png" through string
            // concatenation.
            String imagePath = storageBase + user + "/" + image.getTag() + ".png";
            // The same field is read and checked again for the log line.
            String currentUser = main.userId;
            if (currentUser == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentUser");
               throw null;
            }
            String message = imagePath + " user: " + currentUser;
            // Both log messages are null-checked under the name m before Log.d writes them.
            Intrinsics.checkNotNullParameter(message, "m");
            Log.d("imageToBase", message);
            String pathMessage = imagePath.toString();
            Intrinsics.checkNotNullParameter(pathMessage, "m");
            Log.d("imageToBase currentUser", pathMessage);
            // Launched without waiting. invoke() returns before the image work runs.
            BuildersKt.launch(main.defaultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> SaveImagePathAfterDelayKt.saveImagePathAfterDelay(main, image, imagePath, completion));
            return unit;
         }
         case 9: {
            FragmentProfile profile = (FragmentProfile) owner;
            // Same steps as case 0, but both coroutines run in profile's lifecycleScope, each
            // on its own context.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profile), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HideProgressCoroutine(profile, null));
            String storageBase = profile.getIds().getIdBaseStorageProfiles();
            String user = profile.userId;
            if (user == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentUser");
               throw null;
            }
            ImageView image = (ImageView) imageView;
            String imagePath = storageBase + user + "/" + image.getTag() + ".png";
            String currentUser = profile.userId;
            if (currentUser == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentUser");
               throw null;
            }
            String message = imagePath + " user: " + currentUser;
            Intrinsics.checkNotNullParameter(message, "m");
            Log.d("imageToBase", message);
            String pathMessage = imagePath.toString();
            Intrinsics.checkNotNullParameter(pathMessage, "m");
            Log.d("imageToBase currentUser", pathMessage);
            // Unlike case 0, the image work here is a LoadProfileImageCoroutine on the IO
            // dispatcher, given the same fragment, view and path.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profile), Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, completion) -> new LoadProfileImageCoroutine(profile, image, imagePath).invoke(completion));
            return unit;
         }
      }
      // Reached for any kind other than 0 or 9.
      return unit;
   }
}
