// Stand-in: an invented description of a captured WebView.
package webdump;

/** A WebView's id and bounds. */
public class WebViewInfo {
    public String id;
    public Integer left, top, width, height;
}
