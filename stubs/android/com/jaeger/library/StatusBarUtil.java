// Stand-in for jaeger StatusBarUtil (not served by any registry here): colours the status bar.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Sets the status bar to color darkened by alpha (0 = the colour itself, 255 = black); API 21+. */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        float a = 1 - alpha / 255f;
        int blended = Color.argb(255, (int) (Color.red(color) * a + 0.5f),
                (int) (Color.green(color) * a + 0.5f), (int) (Color.blue(color) * a + 0.5f));
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blended);
    }
}
