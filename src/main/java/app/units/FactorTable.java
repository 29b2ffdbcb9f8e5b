package app.units;

/**
 * Builds the [from][to] factor tables of the unit interfaces from the size of each unit in the
 * table's base unit, so a value in the row unit times the entry gives the value in the column unit.
 */
final class FactorTable {

    private FactorTable() {
    }

    static double[][] of(double... size) {
        return reciprocal(size.length, 1, size);
    }

    /**
     * Units from index split up measure the reciprocal quantity (times constant). For a pair across
     * the split the converter divides the entry by the value, so the entry is
     * constant / (size[from] * size[to]).
     */
    static double[][] reciprocal(int split, double constant, double... size) {
        double[][] table = new double[size.length][size.length];
        for (int from = 0; from < size.length; from++) {
            for (int to = 0; to < size.length; to++) {
                table[from][to] = (from < split) == (to < split)
                        ? size[from] / size[to]
                        : constant / (size[from] * size[to]);
            }
        }
        return table;
    }
}
