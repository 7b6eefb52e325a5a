// Stand-in: the shrunk name of Preference.SummaryProvider.
package j3;

import androidx.preference.Preference;

/** Gives a preference's summary. */
public interface b_2 {
    CharSequence b(Preference preference);
}
