/*
 * Dismisses or resets a UI element on click. kind chooses how target is cast: 0 Snackbar, 1
 * Dialog, 2 PopupWindow, 3 to 5 types from P2, and any other kind a class from the Material
 * datepicker package. The cast happens on each click, so a mismatched kind and target fails with
 * ClassCastException when clicked, not at construction.
 */
package app.chat;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;


import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Snackbar)target).dismiss();
                return;
            case 1: {
                Dialog dialog = (Dialog)target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 2: {
                PopupWindow popupWindow = (PopupWindow)target;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return;
            }
            // The text is cleared only when the field i and its Editable are both non-null, and q
            // runs whenever the field exists. A null field makes the click do nothing.
            case 3: {
                P2.d_2 delegate = (P2.d_2)target;
                EditText editText = (EditText)delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
            }
            case 4:
                ((P2.j)target).u();
                return;
            // Toggles masking on f: a field already masked by PasswordTransformationMethod is
            // unmasked, and anything else is masked. A null f does nothing, and q is skipped too.
            case 5: {
                P2.w_2 toggleDelegate = (P2.w_2)target;
                TextView textView = (TextView)toggleDelegate.f;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = (TextView)toggleDelegate.f;
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        ((TextView)toggleDelegate.f).setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        ((TextView)toggleDelegate.f).setTransformationMethod(null);
                    }
                    // getSelectionEnd returns -1 when there is no selection, so only a real caret
                    // position is restored. Here f is cast to EditText, not TextView.
                    if (selectionEnd >= 0) {
                        ((EditText)toggleDelegate.f).setSelection(selectionEnd);
                    }
                    toggleDelegate.q();
                    return;
                }
                return;
            }
            // Calls V, and then throw null raises NullPointerException, so this branch never
            // returns normally.
            default:
                ((com.google.android.material.datepicker.k_2)target).V();
                throw null;
        }
    }
}
