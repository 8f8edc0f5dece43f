/*
 * Reacts to a selected file by starting a new thread that decodes the image at a quarter of the
 * screen width and writes it as a PNG avatar file under the external cache directory. It then
 * posts to the UI thread, which stores the saved path in a preference and shows the bitmap, or
 * shows a storage error toast. Whether firstAvatarView is null decides three things together: the
 * file name, the preference key and which view is set.
 */
package app.avatar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.resources.StringRes;
import app.callback.FileSelectListener;
import b.d.b.AppUtils;
import app.model.FileItem;
import app.util.FileUtils;
import c.d.b.a.e.a.AppHelper;
import app.util3.DateUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picked image as an avatar. A non-null firstAvatarView selects the first slot. Otherwise the
 * image goes to the second slot and is shown in secondAvatarView.
 */
public final class AvatarSaver implements FileSelectListener {

    public final Activity activity;

    public final ImageView firstAvatarView;

    public final ImageView secondAvatarView;

    public AvatarSaver(Activity activity, ImageView firstAvatarView, ImageView secondAvatarView) {
        this.activity = activity;
        this.firstAvatarView = firstAvatarView;
        this.secondAvatarView = secondAvatarView;
    }

    @Override
    public void onFileSelected(final FileItem item) {
        (new Thread(new Runnable() {

            @Override
            public void run() {
                // Decoding runs off the UI thread; a null bitmap is carried forward and ends in
                // the storage error toast.
                final Bitmap bitmap = AppUtils.decodeScaledBitmap(item.file.getPath(), AppUtils.getScreenWidth(activity) / 4);
                String avatarName;
                if (firstAvatarView != null) {
                    StringBuilder firstBuilder = new StringBuilder();
                    // relativeCacheDir returns the cache path with the storage root removed; the
                    // root is joined back on when the file is created below.
                    firstBuilder.append(DateUtils.relativeCacheDir(activity));
                    firstBuilder.append(File.separator);
                    firstBuilder.append(".avatar1");
                    avatarName = firstBuilder.toString();
                } else {
                    StringBuilder secondBuilder = new StringBuilder();
                    secondBuilder.append(DateUtils.relativeCacheDir(activity));
                    secondBuilder.append(File.separator);
                    secondBuilder.append(".avatar2");
                    avatarName = secondBuilder.toString();
                }

                String savedPath;
                // An invalid name or a failed decode skips writing, and both cases leave savedPath
                // null.
                if (AppUtils.isValidName(avatarName) && bitmap != null) {
                    // The absolute path is the external storage root, a separator, then the
                    // relative avatar name; AppUtils.createFile also receives the png extension.
                    File avatarFile = AppUtils.createFile(activity, FileUtils.getExternalStoragePath() + File.separator + avatarName, "png");

                    String path;
                    FileOutputStream fileOutputStream;
                    try {
                        fileOutputStream = new FileOutputStream(avatarFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                        path = avatarFile.getPath();
                    } catch (FileNotFoundException exception) {
                        path = null;
                        exception.printStackTrace();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                        path = null;
                    }

                    savedPath = path;
                } else {
                    savedPath = null;
                }

                // Copied into a final local so the UI-thread runnable can capture it.
                final String resultPath = savedPath;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resultPath != null) {
                            if (firstAvatarView != null) {
                                // The key matches the file name chosen above: avatar1 for the
                                // first slot and avatar2 for the second.
                                AppUtils.putString(activity, "avatar1", resultPath);
                                AppHelper.setAvatarImages(firstAvatarView, null, bitmap, null);
                            } else {
                                AppUtils.putString(activity, "avatar2", resultPath);
                                AppHelper.setAvatarImages(null, secondAvatarView, null, bitmap);
                            }
                        } else {
                            AppUtils.showToast(activity, activity.getString(StringRes.errorStorage));
                        }

                    }
                });
            }
        })).start();
    }
}
