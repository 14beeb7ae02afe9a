// Stands in for the cloud SDK and its server (an in-process replacement): result of a
// background query, delivered on the main looper.
package com.avos.avoscloud;

import java.util.List;

public abstract class FindCallback<T> {

    public FindCallback() {
    }

    /** list is null when e is set. */
    public abstract void done(List<T> list, AVException e);
}
