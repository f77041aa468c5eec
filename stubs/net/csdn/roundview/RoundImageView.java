// Stand-in for the net.csdn RoundView library (not served by any registry): only the members this app calls.
package net.csdn.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view for layouts; corners are not rounded. */
public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
