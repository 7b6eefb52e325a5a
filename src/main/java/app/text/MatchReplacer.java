// Replaces a playlist's AES-128 key line with one that names the given key address.
package app.text;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Kind 9: gives the key line for keyUri in place of the matched one. */
public class MatchReplacer implements Function1<MatchResult, CharSequence> {
    final String keyUri;

    public MatchReplacer(String keyUri, int kind) {
        this.keyUri = keyUri;
    }

    @Override
    public CharSequence invoke(MatchResult match) {
        return "#EXT-X-KEY:METHOD=AES-128,URI=\"" + keyUri + "\",";
    }
}
