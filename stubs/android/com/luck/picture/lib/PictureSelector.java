// Stand-in for PictureSelector v2 (not served by any registry here): picks an image through the system picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** Remembered at create(...): obtainMultipleResult copies content:// picks into its cache dir. */
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** Only images are offered, whatever mimeType says. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** The picked image as one LocalMedia, or an empty list if there is none or it can't be read. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return result;
        }
        if ("file".equals(uri.getScheme())) {
            result.add(new LocalMedia(uri.getPath()));
            return result;
        }
        ContentResolver resolver = appContext.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(appContext.getCacheDir(),
                "picked_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            return result;
        }
        result.add(new LocalMedia(file.getPath()));
        return result;
    }
}
