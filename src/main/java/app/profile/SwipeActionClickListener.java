package app.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.chat.adapter.ChatAdapter;

import chat.procross.flirtvibe.objects.Profile;
import chat.procross.flirtvibe.objects.Reports;

import coni.dating.newester.fragments.main.FragmentSwipes;

import databinding.SwipesBinding;

import java.util.ArrayList;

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
                e5.i.f("this$0", fragmentSwipes);
                e5.i.f("$idUser", reportedUserId);
                // The selected reasons are joined with ", ", for example "spam, fake".
                String reasonsReport = Q4.k_2.B0(fragmentSwipes.selectedOptions, ", ", null, null, null, 62);
                // Ten random alphanumeric characters form the report id
                j5.d_2 r = new j5.f_2(1, 10, 1);
                // Capacity 10 matches the ten characters drawn.
                ArrayList arrayDig = new ArrayList<>(Q4.m_2.h0(r, 10));
                j5.e_2 it = r.iterator();
                while (it.p) {
                    it.a();
                    h5.c_2 random = h5.d_2.n;
                    e5.i.f("random", random);
                    String alphaNumeric = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
                    // 62 is the alphabet length: 26 upper case, 26 lower case and 10 digits.
                    char digit = alphaNumeric.charAt(random.f(62));
                    arrayDig.add(Character.valueOf(digit));
                }
                // The characters are joined with no separator into one 10-character key.
                String digitKey = Q4.k_2.B0(arrayDig, "", null, null, null, 62);
                String currentUser = fragmentSwipes.currentUser;
                // Without a current user no report is built, and this throws.
                if (currentUser != null) {
                    Reports reportData = new Reports(digitKey, currentUser, reportedUserId, reasonsReport);
                    String reportsAdd = reportData.toString();
                    e5.i.f("m", reportsAdd);
                    Log.d("FragmentSwipe", reportsAdd);
                    D6.e_2 scope = fragmentSwipes.dataScope;
                    // The upload and the user observer are only launched here. The panel hides
                    // without waiting for either to finish.
                    y6.G_2.w(scope, null, null, new ReportsUploadJob(fragmentSwipes, reportData, null), 3);
                    y6.G_2.w(scope, null, null, new ObserveUserJob(fragmentSwipes, null), 3);
                    SwipesBinding swipesBinding = (SwipesBinding)fragmentSwipes.getBinding();
                    View reportContainer = swipesBinding.reportContainer;
                    reportContainer.setVisibility(8);
                } else {
                    e5.i.k("currentUser");
                    throw null;
                }
                break;
            default:
                ChatAdapter adapter = (ChatAdapter) target;
                e5.i.f("this$0", adapter);
                Profile profile = (Profile) payload;
                e5.i.f("$profile", profile);
                FragmentSwipes fragmentSwipes2 = (FragmentSwipes)adapter.clickTarget;
                fragmentSwipes2.getClass();
                // The id is passed as a string under "profileUserId" for the destination screen.
                String idUser = String.valueOf(profile.getIdUser());
                p0.w_2 navController = Z1.a_2.z(fragmentSwipes2);
                navController.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("profileUserId", idUser);
                navController.j(2131296513, bundle, null);
                break;
        }
    }
}
