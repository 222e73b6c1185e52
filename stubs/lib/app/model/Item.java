// Stand-in for an unidentified library class (app.model.Item), for the library copy in app/contracts/ItemProvider.java; no job reaches it.
package app.model;

public class Item {
}
