// Stands in for the cloud SDK and its server (an in-process replacement): a file "uploaded" by
// copying it under the app's files dir; its URL is a file:// URL of that copy.
package com.avos.avoscloud;

import java.io.File;

public class AVFile {

    String objectId;
    String name;
    String url;
    // Where the local file to upload is; not needed once saved.
    transient String sourcePath;

    AVFile() {
    }

    public static AVFile withFile(String name, File file) {
        AVFile f = new AVFile();
        f.name = name;
        f.sourcePath = file.getAbsolutePath();
        return f;
    }

    /** Copies the file into the store; does nothing when it is already saved. */
    public void save() throws AVException {
        Store.get().saveFile(this);
    }

    /** file:// URL of the stored copy; null until saved or when it came back as a bare pointer. */
    public String getUrl() {
        return url;
    }
}
