package camera;

/** Checks, and asks for, the camera permission before the camera is used. */
public interface CameraPermissionChecker {
    boolean checkCameraPermission();
}
