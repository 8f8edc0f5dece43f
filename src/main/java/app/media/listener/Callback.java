package app.media.listener;

/**
 * Declares no methods, so implementing it adds no behaviour, only a type.
 */
public interface Callback {
}
