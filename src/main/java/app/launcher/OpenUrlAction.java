/*
 * Each call opens the held url through CommonUtils.openLink with the held context; the view passed
 * in is not read.
 */
package app.launcher;

import android.content.Context;

/** Opens a web page. */
public final class OpenUrlAction implements ActionFunction {
    public final Context context;
    public final String url;

    public OpenUrlAction(Context context, int defaults, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public Object invoke(Object view) {
        CommonUtils.openLink(context, url);
        return UnitValue.INSTANCE;
    }
}
