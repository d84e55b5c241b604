// Stand-in for youth Banner 1.x (not served by any registry here): makes and fills the view of one banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    T createImageView(Context context);

    void displayImage(Context context, Object path, T imageView);
}
