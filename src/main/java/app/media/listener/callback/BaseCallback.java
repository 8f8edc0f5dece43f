/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package app.media.listener.callback;

public interface BaseCallback {
}
