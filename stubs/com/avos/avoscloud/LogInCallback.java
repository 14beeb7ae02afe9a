// Stands in for the cloud SDK and its server (an in-process replacement): result of a
// background login, delivered on the main looper.
package com.avos.avoscloud;

public abstract class LogInCallback<T> {

    public LogInCallback() {
    }

    /** user is null when e is set. */
    public abstract void done(T user, AVException e);
}
