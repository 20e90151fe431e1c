// Stand-in for the maker's private framework base (cn.com.mytest.framework.AbsApp): a plain Application.
package cn.com.mytest.framework;

import android.app.Application;

public abstract class AbsApp extends Application {
}
