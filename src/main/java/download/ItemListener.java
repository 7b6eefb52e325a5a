package download;

/** A listener type of the download and unzip helpers; it names no call. */
public interface ItemListener {
}
