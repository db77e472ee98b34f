// Stand-in for the Hippo chat SDK's zoomable image view (not served): a plain ImageView, no zooming.
package com.hippo.utils.zoomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Inflatable from XML; shows its image like any ImageView.
 */
public class ZoomageView extends ImageView {

    public ZoomageView(Context context) {
        super(context);
    }

    public ZoomageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
