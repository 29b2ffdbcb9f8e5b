/*
 * Mutable record for one unit row, filled field by field from the constructor; the constructor's
 * textColor argument is stored in sizeCode.
 */
package app.units.model;

public class UnitItem {

    public int categoryId, position, iconRes, sizeCode;
    public String name, symbol, baseUnit;

    public UnitItem(int category, int unitPos, String unitName, String unitSymbol,
                    String baseUnitStr, int unitIconRes, int textColor) {
        categoryId = category;
        position = unitPos;
        name = unitName;
        symbol = unitSymbol;
        baseUnit = baseUnitStr;
        iconRes = unitIconRes;
        sizeCode = textColor;
    }
}
