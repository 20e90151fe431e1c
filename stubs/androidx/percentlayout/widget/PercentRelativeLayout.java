// Stand-in for androidx.percentlayout (not served): a RelativeLayout for layouts that use PercentRelativeLayout.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
