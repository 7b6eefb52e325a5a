// Stand-in: the shrunk name of Preference.SummaryProvider; hands on to it.
package j3;

import androidx.preference.Preference;

/** Gives a preference's summary. */
public interface b_2 extends Preference.SummaryProvider<Preference> {
    CharSequence b(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return b(preference);
    }
}
