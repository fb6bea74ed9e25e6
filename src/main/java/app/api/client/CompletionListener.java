/*
 * Callback contract with one method, onComplete, that takes no arguments and returns nothing.
 */
package app.api.client;

public interface CompletionListener {
    void onComplete();
}
