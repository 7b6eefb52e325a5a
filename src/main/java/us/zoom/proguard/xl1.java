// A shrunk meeting-SDK class passed along with a voicemail.
package us.zoom.proguard;

/** An SDK instance. */
public class xl1 {
}
