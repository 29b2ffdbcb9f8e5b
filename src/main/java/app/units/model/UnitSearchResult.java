/*
 * Immutable holder for one search hit. It pairs the hit's id and list index with the category and
 * in-category position that SearchResultClickListener sends back, plus display strings exposed
 * through three getters.
 */
package app.units.model;

public class UnitSearchResult {

    public final int unitId, listIndex, category, unitPosition;
    public final String name, symbol, description;

    public UnitSearchResult(int position, int index, int categoryId, int unitPos,
                            String unitName, String unitSymbol, String unitTitle) {
        unitId = position;
        listIndex = index;
        category = categoryId;
        unitPosition = unitPos;
        name = unitName;
        symbol = unitSymbol;
        description = unitTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }
}
