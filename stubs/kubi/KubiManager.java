// Stand-in: the robotic stand SDK's manager (the device is not rebuilt).
package kubi;

/** A stand manager with its listener. */
public class KubiManager {
    public KubiManagerDelegate delegate;
}
