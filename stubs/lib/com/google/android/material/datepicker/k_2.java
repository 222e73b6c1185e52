// Stand-in for an unidentified Material datepicker internal (obfuscated datepicker.k_2), for the library copy in app/chat/ClickHandler.java (default case); no job reaches it.
package com.google.android.material.datepicker;

public class k_2 {
    public void V() {
        throw new UnsupportedOperationException("stand-in");
    }
}
