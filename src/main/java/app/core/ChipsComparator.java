/*
 * Sorts HashMap entries by the integer stored under their "chips" key, largest first.
 */
package app.core;

import java.util.Comparator;
import java.util.HashMap;

public class ChipsComparator implements Comparator<HashMap<String, String>> {
    public final DatabaseHelper databaseHelper;

   public ChipsComparator(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public int compare(HashMap<String, String> first, HashMap<String, String> second) {
        Integer firstChips = Integer.valueOf(first.get("chips"));
        Integer secondChips = Integer.valueOf(second.get("chips"));
       // The arguments are swapped to get descending order, so chips "500" sorts before "200". A
       // missing or non-numeric value makes Integer.valueOf throw NumberFormatException.
       return Integer.compare(secondChips, firstChips);
    }
}
