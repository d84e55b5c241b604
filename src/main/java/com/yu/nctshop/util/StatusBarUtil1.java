/*
 * Colours the status bar and chooses dark or light icons for it.
 */
package com.yu.nctshop.util;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class StatusBarUtil1 {

    public static void setStatusBarMode(Activity activity, boolean darkIcons, int colorRes) {
        // Below API 23 nothing changes, not even the colour, since the light-status-bar flag needs
        // API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // colorRes is a resource id and is turned into a colour here.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags, so only the light-status-bar bit changes and the others
        // are kept.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
