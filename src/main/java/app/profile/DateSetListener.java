package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.chat.BaseBindingFragment;

import databinding.ProfileMainBinding;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final BaseBindingFragment owner;

    public DateSetListener(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.owner = baseBindingFragment;
    }

    /**
     * DatePicker gives a zero-based month, which Calendar.set expects, so it is passed through
     * unchanged.
     */
    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                FragmentProfileMain fragmentProfileMain = (FragmentProfileMain) this.owner;
                Intrinsics.checkNotNullParameter(fragmentProfileMain, "this$0");
                Calendar instance = Calendar.getInstance();
                instance.set(i, i2, i3);
                Calendar instance2 = Calendar.getInstance();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The year gap drops by one
                // before the birthday's month and day. Example: 20.07.2000 against 30.05.2018
                // gives 17.
                int i4 = instance2.get(1) - instance.get(1);
                if (instance2.get(2) * 100 + instance2.get(5) < instance.get(2) * 100 + instance.get(5)) {
                    i4--;
                }
                // At 18 or older the date is shown as dd.MM.yyyy. Younger users get a message
                // instead, and the field stays as it was.
                if (i4 >= 18) {
                    String format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(instance.getTime());
                    ((ProfileMainBinding) fragmentProfileMain.getBinding()).birthDateText.setText(format.toString());
                    return;
                }
                String l = fragmentProfileMain.getString(2131951830);
                Intrinsics.checkNotNullExpressionValue(l, "getString(...)");
                fragmentProfileMain.launchCoroutine(l);
                return;
            // This repeats kind 0 for FragmentProfile.
            default:
                FragmentProfile fragmentProfile = (FragmentProfile) this.owner;
                Intrinsics.checkNotNullParameter(fragmentProfile, "this$0");
                Calendar instance3 = Calendar.getInstance();
                instance3.set(i, i2, i3);
                Calendar instance4 = Calendar.getInstance();
                int i5 = instance4.get(1) - instance3.get(1);
                if (instance4.get(2) * 100 + instance4.get(5) < instance3.get(2) * 100 + instance3.get(5)) {
                    i5--;
                }
                if (i5 >= 18) {
                    String format2 = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(instance3.getTime());
                    ((ProfileMainBinding) fragmentProfile.getBinding()).birthDateText.setText(format2.toString());
                    return;
                }
                String l2 = fragmentProfile.getString(2131951830);
                Intrinsics.checkNotNullExpressionValue(l2, "getString(...)");
                fragmentProfile.launchCoroutine(l2);
                return;
        }
    }
}
