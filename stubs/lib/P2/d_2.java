// Stand-in for Material's package-private textfield ClearTextEndIconDelegate (obfuscated P2.d_2), for the library copy in app/chat/ClickHandler.java (case 3); no job reaches it.
package P2;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
    }
}
