package app.clothing.ui;

/**
 * Clothing size systems, rows lining up by index across the columns. Men's jackets and suits: US
 * and UK give the chest in inches, French and Italian sizes add 10 to it. Women's dresses: UK adds
 * 4 to the US size, French adds 32 and German 30.
 */
public interface ClothingSizeTable {

    String[] menSizesUs = {"34", "36", "38", "40", "42", "44", "46", "48"};
    String[] menSizesUk = {"34", "36", "38", "40", "42", "44", "46", "48"};
    String[] menSizesFr = {"44", "46", "48", "50", "52", "54", "56", "58"};
    String[] menSizesIt = {"44", "46", "48", "50", "52", "54", "56", "58"};
    String[] menSizesSml = {"XS", "S", "M", "L", "XL", "XXL", "3XL", "4XL"};

    String[] womenSizesUs = {"2", "4", "6", "8", "10", "12", "14", "16"};
    String[] womenSizesUk = {"6", "8", "10", "12", "14", "16", "18", "20"};
    String[] womenSizesFr = {"34", "36", "38", "40", "42", "44", "46", "48"};
    String[] womenSizesDe = {"32", "34", "36", "38", "40", "42", "44", "46"};
    String[] womenSizesSml = {"XS", "S", "S", "M", "M", "L", "L", "XL"};
}
