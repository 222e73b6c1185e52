package app.profile;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import databinding.ProfileMainBinding;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 toggles the gender section, any other mode the preference section.
public final class ExpandToggleListener implements View.OnClickListener {
    public final int mode;

    public final FragmentProfileMain profile;

    /**
     * value is the expanded size: opening animates from 0 to value and closing from value to 0. A
     * null value throws at checkNotNull.
     */
    public final Integer value;

    public ExpandToggleListener(FragmentProfileMain p, Integer i, int i2) {
        this.mode = i2;
        this.profile = p;
        this.value = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                FragmentProfileMain this$0 = this.profile;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Integer num = this.value;
                // isEditMode records whether the gender section is open, and isLoading records the
                // same for the preference section.
                if (!this$0.isEditMode) {
                    Log.d("clickEdit", "true");
                    ImageView imageView = ((ProfileMainBinding) this$0.getBinding()).arrow;
                    Intrinsics.checkNotNullExpressionValue(imageView, "arrow");
                    // Turning from 0 to 180 shows the open state.
                    this$0.rotateView(imageView, 0.0f, 180.0f);
                    LinearLayout linearLayout = ((ProfileMainBinding) this$0.getBinding()).linearGender;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "linearGender");
                    Intrinsics.checkNotNull(num);
                    this$0.playLayoutAnimation(linearLayout, 0, num.intValue());
                    LinearLayout linearLayout2 = ((ProfileMainBinding) this$0.getBinding()).linearPrefer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "linearPrefer");
                    // Opening gender also collapses the preference section and resets its arrow
                    // and flag, so only the gender section is left open.
                    this$0.playLayoutAnimation(linearLayout2, 0, 0);
                    ImageView imageView2 = ((ProfileMainBinding) this$0.getBinding()).arrowPref;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "arrowPref");
                    this$0.rotateView(imageView2, 180.0f, 0.0f);
                    this$0.isEditMode = true;
                    this$0.isLoading = false;
                } else {
                    Log.d("clickEdit", "false");
                    ImageView imageView3 = ((ProfileMainBinding) this$0.getBinding()).arrow;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "arrow");
                    this$0.rotateView(imageView3, 180.0f, 0.0f);
                    LinearLayout linearLayout3 = ((ProfileMainBinding) this$0.getBinding()).linearGender;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "linearGender");
                    Intrinsics.checkNotNull(num);
                    // Closing gender leaves the preference section and isLoading unchanged.
                    this$0.playLayoutAnimation(linearLayout3, num.intValue(), 0);
                    this$0.isEditMode = false;
                }
                return;
            default:
                FragmentProfileMain this$02 = this.profile;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Integer num2 = this.value;
                // This branch reads and sets only isLoading. The gender section and isEditMode are
                // never changed here.
                if (!this$02.isLoading) {
                    ImageView imageView4 = ((ProfileMainBinding) this$02.getBinding()).arrowPref;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "arrowPref");
                    this$02.rotateView(imageView4, 0.0f, 180.0f);
                    LinearLayout linearLayout4 = ((ProfileMainBinding) this$02.getBinding()).linearPrefer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "linearPrefer");
                    Intrinsics.checkNotNull(num2);
                    // Opening the preference section does not collapse the gender section.
                    this$02.playLayoutAnimation(linearLayout4, 0, num2.intValue());
                    this$02.isLoading = true;
                } else {
                    ImageView imageView5 = ((ProfileMainBinding) this$02.getBinding()).arrowPref;
                    Intrinsics.checkNotNullExpressionValue(imageView5, "arrowPref");
                    this$02.rotateView(imageView5, 180.0f, 0.0f);
                    LinearLayout linearLayout5 = ((ProfileMainBinding) this$02.getBinding()).linearPrefer;
                    Intrinsics.checkNotNullExpressionValue(linearLayout5, "linearPrefer");
                    Intrinsics.checkNotNull(num2);
                    // Closing animates from value back to 0 and turns the arrow from 180 to 0.
                    this$02.playLayoutAnimation(linearLayout5, num2.intValue(), 0);
                    this$02.isLoading = false;
                }
                return;
        }
    }
}
