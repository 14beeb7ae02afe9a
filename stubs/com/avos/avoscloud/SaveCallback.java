// Stands in for the cloud SDK and its server (an in-process replacement): result of a
// background save, delivered on the main looper.
package com.avos.avoscloud;

public abstract class SaveCallback {

    public SaveCallback() {
    }

    /** e is null when the save worked. */
    public abstract void done(AVException e);
}
