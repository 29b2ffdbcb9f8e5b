/*
 * Declares no methods, so it is a plain marker type with no behaviour.
 */
package app.finance.currency;

public interface CurrencyListener {

}
