/*
 * Wraps the report dialog layout and keeps references to its two reason rows (icon, checkbox and
 * text each), the close icon and the report button. inflate builds the tree and bind looks each
 * view up once by id; getRoot returns the top LinearLayout.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import chat.procross.flirtvibe.R;

/** View binding of layout chat_report (the report dialog of the chat screen). */
public final class ReportBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView reason1Icon;
    /**
     * Reason 1's checkbox, looked up as reportCheckbox1; checkbox2 belongs to reason 2.
     */
    public final AppCompatCheckBox checkbox1;
    public final AppCompatCheckBox checkbox2;
    public final ImageView reason2Icon;
    public final ImageView closeIcon;
    public final AppCompatButton reportBtn;
    public final TextView reason1Text;
    public final TextView reason2Text;

    public ReportBinding(LinearLayout rootView, ImageView reason1Icon, AppCompatCheckBox checkbox1, AppCompatCheckBox checkbox2,
            ImageView reason2Icon, ImageView closeIcon, AppCompatButton reportBtn, TextView reason1Text, TextView reason2Text) {
        this.rootView = rootView;
        this.reason1Icon = reason1Icon;
        this.checkbox1 = checkbox1;
        this.checkbox2 = checkbox2;
        this.reason2Icon = reason2Icon;
        this.closeIcon = closeIcon;
        this.reportBtn = reportBtn;
        this.reason1Text = reason1Text;
        this.reason2Text = reason2Text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_report, parent, attachToParent);
        // An attached inflate returns parent, so the dialog view is taken as parent's last child;
        // attachToParent true needs a non-null parent.
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static ReportBinding bind(View root) {
        // Arguments follow the constructor's order, not the layout's: checkbox2 comes before
        // reason2Icon, closeIcon is the view with id reportClose and reportBtn the one with
        // reportButton.
        return new ReportBinding((LinearLayout) root, root.findViewById(R.id.reportReason1Icon), root.findViewById(R.id.reportCheckbox1),
                root.findViewById(R.id.reportCheckbox2), root.findViewById(R.id.reportReason2Icon), root.findViewById(R.id.reportClose),
                root.findViewById(R.id.reportButton), root.findViewById(R.id.reportReason1Text), root.findViewById(R.id.reportReason2Text));
    }
}
