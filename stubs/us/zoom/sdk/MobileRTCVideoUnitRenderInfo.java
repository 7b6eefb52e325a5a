// Stand-in: the meeting SDK's video unit placement (percent of the view: left, top, width, height).
package us.zoom.sdk;

/** Where a video unit goes. */
public class MobileRTCVideoUnitRenderInfo {
    public final int xPercent;
    public final int yPercent;
    public final int widthPercent;
    public final int heightPercent;

    public MobileRTCVideoUnitRenderInfo(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
    }
}
