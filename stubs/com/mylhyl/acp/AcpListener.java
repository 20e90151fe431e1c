// Stand-in for Acp (com.mylhyl.acp): asks for runtime permissions through the Activity and reports granted/denied.
package com.mylhyl.acp;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
