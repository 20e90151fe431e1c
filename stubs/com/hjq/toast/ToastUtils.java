// Stand-in for ToastUtils (com.hjq.toast): shows a short toast from any thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static Application application;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        HANDLER.post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
    }
}
