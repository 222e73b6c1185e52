/*
 * Provider contract that returns all its items and finds one item matching a Criteria.
 */
package app.contracts;

import java.util.Collection;

import app.model.Item;
import app.query.Criteria;

public interface ItemProvider extends BaseProvider {
    Collection getItems();
    Item find(Criteria spec);
}
