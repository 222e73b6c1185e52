package app.profile;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import databinding.ProfileMainBinding;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import kotlin.jvm.internal.Intrinsics;

// Mode 0 handles the gender group, any other mode the preference group.
public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Both modes close both sections after a pick and clear both open flags.
     */
    public final int mode;

    public final FragmentProfileMain profile;

    public RadioSelectionListener(FragmentProfileMain p, int i) {
        this.mode = i;
        this.profile = p;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.mode) {
            case 0:
                FragmentProfileMain this$0 = this.profile;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // i is the id of the newly checked button, and its label is copied into the
                // summary text.
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
                ((ProfileMainBinding) this$0.getBinding()).textGender.setText(radioButton.getText().toString());
                ImageView imageView = ((ProfileMainBinding) this$0.getBinding()).arrow;
                Intrinsics.checkNotNullExpressionValue(imageView, "arrow");
                // The gender arrow turns from 180 back to 0, while the preference arrow is set to
                // 0 without turning.
                this$0.rotateView(imageView, 180.0f, 0.0f);
                ImageView imageView2 = ((ProfileMainBinding) this$0.getBinding()).arrowPref;
                Intrinsics.checkNotNullExpressionValue(imageView2, "arrowPref");
                this$0.rotateView(imageView2, 0.0f, 0.0f);
                LinearLayout linearLayout = ((ProfileMainBinding) this$0.getBinding()).linearGender;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "linearGender");
                // Animating from 0 to 0 leaves both sections collapsed.
                this$0.playLayoutAnimation(linearLayout, 0, 0);
                LinearLayout linearLayout2 = ((ProfileMainBinding) this$0.getBinding()).linearPrefer;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "linearPrefer");
                this$0.playLayoutAnimation(linearLayout2, 0, 0);
                // Clearing both flags makes the next tap on either header open its section instead
                // of closing it.
                this$0.isEditMode = false;
                this$0.isLoading = false;
                return;
            default:
                FragmentProfileMain this$02 = this.profile;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                RadioButton radioButton2 = (RadioButton) radioGroup.findViewById(i);
                ((ProfileMainBinding) this$02.getBinding()).textPrefer.setText(radioButton2.getText().toString());
                ImageView imageView3 = ((ProfileMainBinding) this$02.getBinding()).arrow;
                Intrinsics.checkNotNullExpressionValue(imageView3, "arrow");
                // This mirrors mode 0 with the arrows swapped: the preference arrow turns from 180
                // to 0.
                this$02.rotateView(imageView3, 0.0f, 0.0f);
                ImageView imageView4 = ((ProfileMainBinding) this$02.getBinding()).arrowPref;
                Intrinsics.checkNotNullExpressionValue(imageView4, "arrowPref");
                this$02.rotateView(imageView4, 180.0f, 0.0f);
                LinearLayout linearLayout3 = ((ProfileMainBinding) this$02.getBinding()).linearGender;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "linearGender");
                this$02.playLayoutAnimation(linearLayout3, 0, 0);
                LinearLayout linearLayout4 = ((ProfileMainBinding) this$02.getBinding()).linearPrefer;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "linearPrefer");
                this$02.playLayoutAnimation(linearLayout4, 0, 0);
                // Both flags are reset, for the same reason as in mode 0.
                this$02.isEditMode = false;
                this$02.isLoading = false;
                return;
        }
    }
}
