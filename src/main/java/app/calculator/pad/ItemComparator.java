package app.calculator.pad;

import java.util.Comparator;

/**
 * Comparator to rearrange list items in ascending order
 * to display page in the right order.
 */
public final class ItemComparator implements Comparator {
    /**
     * Orders ItemInfo entries by position, ascending; both arguments must be ItemInfo.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        // Subtraction is fine for page indices, but it would overflow for values far apart.
        return ((BasePager.ItemInfo) lhs).position - ((BasePager.ItemInfo) rhs).position;
    }
}
