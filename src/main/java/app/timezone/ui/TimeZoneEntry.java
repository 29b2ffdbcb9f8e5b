/*
 * Value object holding a time zone's code, display name and label. All three fields are final and
 * are set once in the constructor.
 */
package app.timezone.ui;

public class TimeZoneEntry {
    public final String code;
    public final String displayName;
    public final String label;

    public TimeZoneEntry(String code, String displayName, String label) {
        this.code = code;
        this.displayName = displayName;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
