// Stand-in for Android-PickerView (com.bigkoo.pickerview): wheel dialogs that hand the picked value to the listener.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
