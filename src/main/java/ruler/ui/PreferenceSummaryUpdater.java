package ruler.ui;

import android.preference.ListPreference;
import android.preference.Preference;

/**
 * Updates the summary of a preference to its new value. For list
 * preferences the entry matching the new value is shown.
 * 
 */
public final class PreferenceSummaryUpdater
    implements Preference.OnPreferenceChangeListener {
  
  @Override
  public boolean onPreferenceChange(final Preference preference,
      final Object value) {
    // A null value would throw NullPointerException here.
    String stringValue = value.toString();
    if (preference instanceof ListPreference) {
      ListPreference listPreference = (ListPreference) preference;
      int prefIndex = listPreference.findIndexOfValue(stringValue);
      // A value not in the list gives an index of -1 and clears the summary.
      preference.setSummary(prefIndex >= 0
          ? listPreference.getEntries()[prefIndex]
          : null);
    } else {
      preference.setSummary(stringValue);
    }
    // Returning true always lets the change be stored.
    return true;
  }
  
}
