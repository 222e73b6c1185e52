// Stand-in for Material's package-private textfield PasswordToggleEndIconDelegate (obfuscated P2.w_2), for the library copy in app/chat/ClickHandler.java (case 5); no job reaches it.
package P2;

import android.widget.EditText;

public class w_2 {
    public EditText f;

    public void q() {
    }
}
