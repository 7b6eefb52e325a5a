// Stand-in: the robotic stand SDK's status listener (the device is not rebuilt).
package kubi;

/** Told of a stand manager's progress. */
public interface KubiManagerDelegate {
    void kubiManagerStatusChanged(KubiManager manager, int current, int total);
}
