// Stand-in: the invented name of ProfileInstaller's DiagnosticsCallback result hook.
package profiling;

import java.io.Serializable;

/** Told the result of a profile install. */
public interface InstallResultCallback {
    void onResult(int code, Serializable data);
}
