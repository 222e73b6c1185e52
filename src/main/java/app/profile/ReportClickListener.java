package app.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import databinding.SwipesBinding;

import chat.procross.flirtvibe.objects.Profile;

import coni.dating.newester.fragments.main.FragmentSwipes;

import app.chat.databinding.ReportBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the report panel for the profile at a fixed list position.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final FragmentSwipes fragment;
    public final int position;

    public ReportClickListener(FragmentSwipes swipes, int i) {
        this.fragment = swipes;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FragmentSwipes this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The position is read at click time, so it must still index the intended entry in
        // profiles.
        String idUser = ((Profile) this$0.profiles.get(this.position)).getIdUser();
        // A profile with no user id makes the click do nothing.
        if (idUser != null) {
            ((SwipesBinding) this$0.getBinding()).reportContainer.setVisibility(0);
            ReportBinding reportBinding = ((SwipesBinding) this$0.getBinding()).includeReport;
            Intrinsics.checkNotNullExpressionValue(reportBinding, "includeReport");
            // Reason labels are read once here and handed to the checkbox listeners with indices 0
            // and 1.
            String obj = ((TextView) reportBinding.reason1Text).getText().toString();
            String obj2 = ((TextView) reportBinding.reason2Text).getText().toString();
            ((ImageView) reportBinding.closeIcon).setOnClickListener(new SwipeButtonClickListener(this$0, 2));
            ((AppCompatCheckBox) reportBinding.checkbox1).setOnCheckedChangeListener(new ReportReasonCheckListener(this$0, obj, reportBinding, 0));
            ((AppCompatCheckBox) reportBinding.checkbox2).setOnCheckedChangeListener(new ReportReasonCheckListener(this$0, obj2, reportBinding, 1));
            ((AppCompatButton) reportBinding.reportBtn).setOnClickListener(new SwipeActionClickListener(this$0, 0, idUser));
        }
    }
}
