/*
 * Handles clicks on the swipe screen: kind 0 submits a report about a user, and any other kind
 * opens another user's profile from a chat list item. The report path joins the fragment's
 * selected reasons, builds a random id, logs the Reports object, and launches an upload and a
 * confirmation on the fragment's data scope, then hides the report panel. The profile path gets
 * the navigation controller from the fragment held by the adapter and navigates with the user id
 * as a string argument.
 */
package app.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.chat.adapter.ChatAdapter;

import chat.procross.flirtvibe.R;

import chat.procross.flirtvibe.objects.Profile;
import chat.procross.flirtvibe.objects.Reports;

import coni.dating.newester.fragments.main.FragmentSwipes;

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

public final class SwipeActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * target and payload are cast according to kind. Kind 0 expects the fragment and the reported
     * user's id, and other kinds expect a ChatAdapter and a Profile.
     */
    public final Object target, payload;

    public SwipeActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentSwipes fragmentSwipes = (FragmentSwipes) target;
                String reportedUserId = (String) payload;
                Intrinsics.checkNotNullParameter(fragmentSwipes, "this$0");
                Intrinsics.checkNotNullParameter(reportedUserId, "$idUser");
                // Reasons are joined with no limit (-1). For example, ["Spam", "Fake"] gives
                // "Spam, Fake", and an empty selection gives an empty string.
                String reasons = CollectionsKt.joinToString(fragmentSwipes.selectedOptions, ", ", "", "", -1, "...", null);
                // Ten random alphanumeric characters form the report id
                IntProgression range = new IntRange(1, 10);
                ArrayList chars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator it = range.iterator();
                while (it.hasNext()) {
                    it.nextInt();
                    Random random = Random.Default;
                    Intrinsics.checkNotNullParameter(random, "random");
                    String alphaNumeric = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
                    // nextInt(62) returns 0 to 61, which reaches each of the 62 characters, so
                    // there are 62^10 possible ids. Nothing here checks an id for uniqueness.
                    char ch = alphaNumeric.charAt(random.nextInt(62));
                    chars.add(Character.valueOf(ch));
                }
                String reportId = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
                String currentUser = fragmentSwipes.currentUser;
                // currentUser must be set before a report is sent. If it is null, the
                // uninitialized-property exception is thrown and no report is built.
                if (currentUser != null) {
                    Reports reportData = new Reports(reportId, currentUser, reportedUserId, reasons);
                    String reportText = reportData.toString();
                    Intrinsics.checkNotNullParameter(reportText, "m");
                    Log.d("FragmentSwipe", reportText);
                    CoroutineScope scope = fragmentSwipes.dataScope;
                    // The upload and the report-sent message are only launched here. The panel hides
                    // without waiting for either to finish.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ReportsUploadJob(fragmentSwipes, reportData).run(completion));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ShowReportSentJob(fragmentSwipes).run(completion));
                    View reportContainer = fragmentSwipes.getBinding().reportContainer;
                    reportContainer.setVisibility(View.GONE);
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
                FragmentSwipes swipes = (FragmentSwipes) adapter.clickTarget;
                // This getClass() call acts only as a null check: a null click target throws here.
                swipes.getClass();
                String idUser = String.valueOf(profile.getIdUser());
                // findNavController throws unless the fragment sits inside a navigation host.
                NavController navController = NavHostFragment.findNavController(swipes);
                navController.getClass();
                Bundle bundle = new Bundle();
                // The id is stored under the profileUserId key as a string, whatever type
                // getIdUser returns.
                bundle.putString("profileUserId", idUser);
                navController.navigate(R.id.fragmentDetailsOtherProfile, bundle, null);
                break;
        }
    }
}
