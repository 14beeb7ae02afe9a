// Stands in for the cloud SDK and its server (an in-process replacement): initialize binds the
// in-process store to the running application.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {

    private AVOSCloud() {
    }

    /**
     * Binds the store to context's application. A new application object gets a new, empty store
     * (no objects, no current user, a fresh installation); the same one keeps its store.
     * The app id and key are not used.
     */
    public static void initialize(Context context, String applicationId, String clientKey) {
        Store.bind(context);
    }
}
