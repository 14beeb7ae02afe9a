// Stands in for the cloud SDK and its server (an in-process replacement): this device's
// installation, kept in the store as class "_Installation".
package com.avos.avoscloud;

@AVClassName("_Installation")
public class AVInstallation extends AVObject {

    public AVInstallation() {
    }

    /** The one installation of this application (made when the store is made). */
    public static AVInstallation getCurrentInstallation() {
        return Store.get().installation();
    }

    public String getInstallationId() {
        return getString("installationId");
    }

    public static AVQuery<AVInstallation> getQuery() {
        return new AVQuery<>("_Installation");
    }
}
