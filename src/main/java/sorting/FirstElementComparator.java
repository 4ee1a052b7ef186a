package sorting;

import java.util.Comparator;

/**
 * Orders int arrays by their first element only, ascending.
 */
public class FirstElementComparator
        implements Comparator<int[]> {
    public int compare(int[] win1, int[] win2) {
        // Compared, not subtracted, so values far apart in sign cannot overflow.
        return Integer.compare(win1[0], win2[0]);
        }

    public FirstElementComparator(ArraySorter sorter) {}
}
