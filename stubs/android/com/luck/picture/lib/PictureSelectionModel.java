// Stand-in for PictureSelector v2 (not served by any registry here): the picker's options; styling, crop and compression options are accepted and ignored.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

/**
 * Every option method returns this and stores nothing, so forResult opens the same picker for any
 * chain of calls.
 */
public class PictureSelectionModel {

    private final Activity activity;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel theme(int styleId) { return this; }

    public PictureSelectionModel maxSelectNum(int n) { return this; }

    public PictureSelectionModel minSelectNum(int n) { return this; }

    public PictureSelectionModel imageSpanCount(int n) { return this; }

    public PictureSelectionModel selectionMode(int mode) { return this; }

    public PictureSelectionModel previewImage(boolean b) { return this; }

    public PictureSelectionModel previewVideo(boolean b) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }

    public PictureSelectionModel isCamera(boolean b) { return this; }

    public PictureSelectionModel isZoomAnim(boolean b) { return this; }

    public PictureSelectionModel enableCrop(boolean b) { return this; }

    public PictureSelectionModel compress(boolean b) { return this; }

    public PictureSelectionModel synOrAsy(boolean b) { return this; }

    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    public PictureSelectionModel isGif(boolean b) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }

    public PictureSelectionModel showCropFrame(boolean b) { return this; }

    public PictureSelectionModel showCropGrid(boolean b) { return this; }

    public PictureSelectionModel openClickSound(boolean b) { return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    /** Opens the system image picker; the pick comes back to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        // One image comes back whatever maxSelectNum says, and no camera tile is offered, unlike
        // PictureSelector.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
