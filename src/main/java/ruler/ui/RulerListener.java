package ruler.ui;

/**
 * Marker interface for listeners of ruler events.
 */
public interface RulerListener {
}
