// Stand-in for LitePal's LitePalApplication: an Application that remembers itself so the
// database code can reach the app's context.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static LitePalApplication sInstance;

    public LitePalApplication() {
        sInstance = this;
    }

    /** The running application (usable once it has been attached to its base context). */
    public static Context getContext() {
        return sInstance;
    }
}
