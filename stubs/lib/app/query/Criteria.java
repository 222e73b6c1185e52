// Stand-in for an unidentified library class (app.query.Criteria), for the library copy in app/contracts/ItemProvider.java; no job reaches it.
package app.query;

public class Criteria {
}
