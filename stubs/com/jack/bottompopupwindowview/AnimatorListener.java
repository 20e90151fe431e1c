// Stand-in for BottomPopupWindowView (com.jack.bottompopupwindowview): told the animated value while the popup opens and closes.
package com.jack.bottompopupwindowview;

public interface AnimatorListener {
    void startValue(int value);

    void endValue(int value);
}
