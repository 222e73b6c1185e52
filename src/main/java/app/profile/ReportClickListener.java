/*
 * Opens the report panel for the profile at a fixed list position and wires the panel's controls
 * to listeners bound to the same fragment. Nothing happens when that profile has no user id.
 */
package app.profile;

import android.view.View;

import coni.dating.newester.fragments.main.FragmentSwipes;

import app.chat.databinding.ReportBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {
    public final FragmentSwipes fragment;
    /**
     * Index into the fragment's profiles list, fixed when the listener is made. The profile is
     * looked up at click time, so if the list changes, the click uses whatever profile is at that
     * index then.
     */
    public final int position;

    public ReportClickListener(FragmentSwipes fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FragmentSwipes swipes = this.fragment;
        Intrinsics.checkNotNullParameter(swipes, "this$0");
        String idUser = swipes.profiles.get(this.position).getIdUser();
        if (idUser != null) {
            swipes.getBinding().reportContainer.setVisibility(View.VISIBLE);
            ReportBinding reportBinding = swipes.getBinding().includeReport;
            Intrinsics.checkNotNullExpressionValue(reportBinding, "includeReport");
            // The reason labels are read once here and handed to the checkbox listeners, so later
            // changes to those text views do not reach them.
            String reason1 = reportBinding.reason1Text.getText().toString();
            String reason2 = reportBinding.reason2Text.getText().toString();
            // Each setter replaces the previous listener, so opening the panel again does not
            // stack handlers. The report button always carries the user id from the latest click.
            reportBinding.closeIcon.setOnClickListener(new SwipeButtonClickListener(swipes, 2));
            reportBinding.checkbox1.setOnCheckedChangeListener(new ReportReasonCheckListener(swipes, reason1, reportBinding, 0));
            reportBinding.checkbox2.setOnCheckedChangeListener(new ReportReasonCheckListener(swipes, reason2, reportBinding, 1));
            reportBinding.reportBtn.setOnClickListener(new SwipeActionClickListener(swipes, 0, idUser));
        }
    }
}
