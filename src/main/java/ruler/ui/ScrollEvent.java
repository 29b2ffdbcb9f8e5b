package ruler.ui;

public class ScrollEvent {
  /**
   * The action argument is not stored.
   */
  public ScrollEvent(final int action) {
    // nothing to initialize
  }
}
