// Stand-in for the SVGAPlayer library (not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Keeps the playback settings; with nothing decoded there are no frames to step through, so start does nothing. */
public class SVGAImageView extends ImageView {

    public enum FillMode { Forward }

    private FillMode fillMode = FillMode.Forward;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void startAnimation() {
    }

    public void stopAnimation() {
        if (clearsAfterStop) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clearsAfterDetached) {
            stopAnimation();
        }
    }
}
