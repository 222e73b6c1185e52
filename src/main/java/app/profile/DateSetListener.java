/*
 * Reacts to a date picked in a DatePickerDialog by checking that the date lies at least 18 full
 * years before today. Two owner fragment types are served, and kind chooses between them. Each
 * branch computes the age the same way. It then either writes the date as dd.MM.yyyy into the
 * owner's birthDateText or shows the age-restriction string through the owner's showSnackbar.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.chat.BaseBindingFragment;

import chat.procross.flirtvibe.R;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the branch in onDateSet. 0 treats owner as FragmentProfileMain and any other value
     * treats it as FragmentProfile. An owner of the wrong type makes the cast throw
     * ClassCastException.
     */
    public final int kind;
    public final BaseBindingFragment owner;

    public DateSetListener(BaseBindingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                FragmentProfileMain fragmentProfileMain = (FragmentProfileMain) this.owner;
                Intrinsics.checkNotNullParameter(fragmentProfileMain, "this$0");
                Calendar birthDate = Calendar.getInstance();
                // Only year, month and day are replaced, so the current time of day stays. The
                // month is zero-based, as DatePickerDialog delivers it.
                birthDate.set(year, month, dayOfMonth);
                Calendar today = Calendar.getInstance();
                // The year gap drops by one before the birthday's month and day.
                // Example: 20.07.2000 against 30.05.2018 gives 17.
                int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
                // Packing month and day as month*100+day orders dates within a year, since a day
                // never reaches 100. On the birthday itself both sides are equal, so no year is
                // taken off: someone born 30.05.2000 counts as 18 on 30.05.2018.
                if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.MONTH) * 100 + birthDate.get(Calendar.DAY_OF_MONTH)) {
                    age--;
                }
                // Exactly 18 passes. At 17 or less the code falls through to the snackbar, and the
                // birth date text keeps its old value.
                if (age >= 18) {
                    String formatted = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(birthDate.getTime());
                    fragmentProfileMain.getBinding().birthDateText.setText(formatted);
                    return;
                }
                String message = fragmentProfileMain.getString(R.string.profile_age_restriction);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                fragmentProfileMain.showSnackbar(message);
                return;
            default:
                FragmentProfile fragmentProfile = (FragmentProfile) this.owner;
                Intrinsics.checkNotNullParameter(fragmentProfile, "this$0");
                Calendar pickedDate = Calendar.getInstance();
                pickedDate.set(year, month, dayOfMonth);
                Calendar now = Calendar.getInstance();
                int years = now.get(Calendar.YEAR) - pickedDate.get(Calendar.YEAR);
                // Same month*100+day comparison as the first branch, here against the
                // FragmentProfile owner.
                if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < pickedDate.get(Calendar.MONTH) * 100 + pickedDate.get(Calendar.DAY_OF_MONTH)) {
                    years--;
                }
                if (years >= 18) {
                    String dateText = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(pickedDate.getTime());
                    fragmentProfile.getBinding().birthDateText.setText(dateText);
                    return;
                }
                String ageMessage = fragmentProfile.getString(R.string.profile_age_restriction);
                Intrinsics.checkNotNullExpressionValue(ageMessage, "getString(...)");
                fragmentProfile.showSnackbar(ageMessage);
                return;
        }
    }
}
