package app.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.chat.adapter.ChatAdapter;

import chat.procross.flirtvibe.objects.Profile;
import chat.procross.flirtvibe.objects.Reports;

import coni.dating.newester.fragments.main.FragmentSwipes;

import databinding.SwipesBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 files a report against the user id held in payload. Any other kind opens the tapped
 * profile from the chat adapter.
 */
public final class SwipeActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target, payload;

    public SwipeActionClickListener(Object object, int indexactionType, Object hobbyItem) {
        this.kind = indexactionType;
        this.target = object;
        this.payload = hobbyItem;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentSwipes fragmentSwipes = (FragmentSwipes) target;
                String reportedUserId = (String) payload;
                Intrinsics.checkNotNullParameter(fragmentSwipes, "this$0");
                Intrinsics.checkNotNullParameter(reportedUserId, "$idUser");
                // The selected reasons are joined with ", ", for example "spam, fake".
                String reasonsReport = CollectionsKt.joinToString(fragmentSwipes.selectedOptions, ", ", "", "", -1, "...", null);
                // Ten random alphanumeric characters form the report id
                IntProgression r = new IntRange(1, 10);
                // Capacity 10 matches the ten characters drawn.
                ArrayList arrayDig = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(r, 10));
                IntIterator it = r.iterator();
                while (it.hasNext()) {
                    it.nextInt();
                    Random random = Random.Default;
                    Intrinsics.checkNotNullParameter(random, "random");
                    String alphaNumeric = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
                    // 62 is the alphabet length: 26 upper case, 26 lower case and 10 digits.
                    char digit = alphaNumeric.charAt(random.nextInt(62));
                    arrayDig.add(Character.valueOf(digit));
                }
                // The characters are joined with no separator into one 10-character key.
                String digitKey = CollectionsKt.joinToString(arrayDig, "", "", "", -1, "...", null);
                String currentUser = fragmentSwipes.currentUser;
                // Without a current user no report is built, and this throws.
                if (currentUser != null) {
                    Reports reportData = new Reports(digitKey, currentUser, reportedUserId, reasonsReport);
                    String reportsAdd = reportData.toString();
                    Intrinsics.checkNotNullParameter(reportsAdd, "m");
                    Log.d("FragmentSwipe", reportsAdd);
                    CoroutineScope scope = fragmentSwipes.dataScope;
                    // The upload and the user observer are only launched here. The panel hides
                    // without waiting for either to finish.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ReportsUploadJob(fragmentSwipes, reportData).run(completion));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ObserveUserJob(fragmentSwipes).run(completion));
                    SwipesBinding swipesBinding = (SwipesBinding)fragmentSwipes.getBinding();
                    View reportContainer = swipesBinding.reportContainer;
                    reportContainer.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentUser");
                    throw null;
                }
                break;
            default:
                ChatAdapter adapter = (ChatAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Profile profile = (Profile) payload;
                Intrinsics.checkNotNullParameter(profile, "$profile");
                FragmentSwipes fragmentSwipes2 = (FragmentSwipes)adapter.clickTarget;
                fragmentSwipes2.getClass();
                // The id is passed as a string under "profileUserId" for the destination screen.
                String idUser = String.valueOf(profile.getIdUser());
                NavController navController = NavHostFragment.findNavController(fragmentSwipes2);
                navController.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("profileUserId", idUser);
                navController.navigate(2131296513, bundle, null);
                break;
        }
    }
}
