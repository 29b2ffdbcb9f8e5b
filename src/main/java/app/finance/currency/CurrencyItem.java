/*
 * Immutable holder for one currency entry: index, name, symbol, code and description are set once
 * in the constructor. Only name and symbol have getters; the rest are read as public fields.
 */
package app.finance.currency;

public class CurrencyItem {
    public final int index;
    public final String name;
    public final String symbol;
    public final String code;
    public final String description;

    public CurrencyItem(int index, String name, String symbol, String code, String description) {
        this.index = index;
        this.name = name;
        this.symbol = symbol;
        this.code = code;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

}
