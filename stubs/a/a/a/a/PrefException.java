// Stand-in for the preference helper library's exception: thrown when a key cannot be read.
package a.a.a.a;

public class PrefException extends Exception {

    public PrefException(String message) {
        super(message);
    }

    public PrefException(String message, Throwable cause) {
        super(message, cause);
    }
}
