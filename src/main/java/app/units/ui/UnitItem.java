package app.units.ui;

/**
 * One row of the unit picker: the English name, the translated name, the "[ code ]" label and the
 * unit's index in the category arrays.
 */
public class UnitItem {

    public String category;
    public final String name, symbol;
    public final int position;

    public UnitItem(String englishName, String translatedName, String symbol, int position) {
        this.category = englishName;
        this.name = translatedName;
        this.symbol = symbol;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }
}
