// Stand-in for the photo picker library's PhotoPickerIntent: an Intent for the picker screen
// (me.iwf.photopicker.PhotoPickerActivity, provided by the host) with its options as extras.
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

public class PhotoPickerIntent extends Intent {

    public static final String PICKER_ACTIVITY = "me.iwf.photopicker.PhotoPickerActivity";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";

    public PhotoPickerIntent(Context context) {
        setClassName(context, PICKER_ACTIVITY);
    }

    public void setMaxCount(int maxCount) {
        putExtra(EXTRA_MAX_COUNT, maxCount);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(EXTRA_SHOW_CAMERA, showCamera);
    }
}
