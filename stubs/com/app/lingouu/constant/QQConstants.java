// Stand-in for the maker's private QQConstants (com.app.lingouu.constant): the QQ app id, which is not known here.
package com.app.lingouu.constant;

public class QQConstants {
    public static final String APP_ID = "";
}
