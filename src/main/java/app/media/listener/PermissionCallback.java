package app.media.listener;

/**
 * Told once the permissions the app needs are held: by the permission dialog after they are
 * granted (true), or directly when nothing had to be asked (false).
 */
public interface PermissionCallback {
    void onPermissionResult(boolean granted);
}
