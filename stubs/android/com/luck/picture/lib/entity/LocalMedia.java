// Stand-in for PictureSelector v2 (not served by any registry here): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() { return path; }

    /** No crop is done, so the "cropped" file is the picked file. */
    public String getCutPath() { return path; }
}
