package app.tools.converter.units.batch.contracts;

/**
 * Marks the batch conversion screen.
 */
public interface BatchConvertView {
}
