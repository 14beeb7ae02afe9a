// Stands in for the cloud SDK and its server (an in-process replacement): result of a
// background fetch, delivered on the main looper.
package com.avos.avoscloud;

public abstract class GetCallback<T> {

    public GetCallback() {
    }

    /** object is null when e is set. */
    public abstract void done(T object, AVException e);
}
