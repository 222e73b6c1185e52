// Stand-in for Material's package-private textfield DropdownMenuEndIconDelegate (obfuscated P2.j), for the library copy in app/chat/ClickHandler.java (case 4); no job reaches it.
package P2;

public class j {
    public void u() {
    }
}
