// Stand-in for PictureSelector v2 (not served by any registry here): media kinds the picker offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
