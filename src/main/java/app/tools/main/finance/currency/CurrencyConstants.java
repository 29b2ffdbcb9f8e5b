package app.tools.main.finance.currency;

import com.qp966.cocosandroid.R;

/**
 * The currency table: flag drawables, name strings, codes, English names and symbols, read at the
 * same index. The order is that of each code's rate list on the rates server.
 */
public interface CurrencyConstants {
    int[] ids = {
            R.drawable.ic_flag_usd,
            R.drawable.ic_flag_eur,
            R.drawable.ic_flag_gbp,
            R.drawable.ic_flag_jpy,
            R.drawable.ic_flag_inr,
            R.drawable.ic_flag_cny,
            R.drawable.ic_flag_cad,
            R.drawable.ic_flag_aud};
    int[] nameResIds = {
            R.string.currency_name_usd,
            R.string.currency_name_eur,
            R.string.currency_name_gbp,
            R.string.currency_name_jpy,
            R.string.currency_name_inr,
            R.string.currency_name_cny,
            R.string.currency_name_cad,
            R.string.currency_name_aud};
    String[] codes = {"USD", "EUR", "GBP", "JPY", "INR", "CNY", "CAD", "AUD"};
    String[] englishNames = {
            "US Dollar",
            "Euro",
            "British Pound",
            "Japanese Yen",
            "Indian Rupee",
            "Chinese Yuan",
            "Canadian Dollar",
            "Australian Dollar"};
    String[] symbols = {"$", "€", "£", "¥", "₹", "元", "C$", "A$"};
}
