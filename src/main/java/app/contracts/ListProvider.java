/*
 * Provider contract that hands out its contents as an ArrayList.
 */
package app.contracts;

import java.util.ArrayList;

public interface ListProvider extends BaseProvider {
    ArrayList getList();
}
