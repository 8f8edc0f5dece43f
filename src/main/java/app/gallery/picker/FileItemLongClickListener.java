/*
 * Gives each file row of FileChooserDialog a long-press popup with select, open, open-with and
 * info actions. The row's File is taken from the dialog's items list by position. Select hands the
 * file to the dialog's listener and closes the dialog. Open starts a view intent with a file URI,
 * open-with builds an action sheet of five type choices, and info shows file details. Position 0
 * and directories get no menu.
 */
package app.gallery.picker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;

import b.d.b.AppUtils;
import app.resources.ArrayRes;
import app.resources.StringRes;
import app.ui.actionsheet.ActionSheet;
import app.ui.actionsheet.SpinnerDialog;
import app.util.FileUtils;

import java.io.File;
import java.lang.reflect.Method;

public class FileItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final FileChooserDialog fragment;

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, final long id) {
        // Position 0 never gets the popup, and returning false leaves the long press unconsumed.
        if (position == 0) return false;

        final File selectedFile = fragment.items.get(position).file;

        if (!selectedFile.isDirectory()) {
            PopupMenu menu = new PopupMenu(fragment.activity, view);

            menu.getMenu().add(fragment.getString(StringRes.select));
            menu.getMenu().add(fragment.getString(StringRes.open));
            menu.getMenu().add(fragment.getString(StringRes.openWith));
            menu.getMenu().add(fragment.getString(StringRes.info));

            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Menu items are told apart by comparing their titles with the same string
                    // resources used to build them. If two resources had equal text, the earlier
                    // branch would win.
                    if (item.getTitle().equals(fragment.getString(StringRes.select))) {
                        fragment.listener.onFileReady(selectedFile);
                        fragment.dismiss();
                    } else if (item.getTitle().equals(fragment.getString(StringRes.open))) {
                        Activity context = fragment.activity;
                        File file = selectedFile;

                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // Allow passing a file:// URI to other apps
                                try {
                                    // Looked up by reflection. Any failure is only logged, and the
                                    // intent is still sent.
                                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                    m.invoke(null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Intent.ACTION_VIEW);
                            // The MIME type from FileUtils.getMimeType goes into the intent with
                            // the file URI, so apps are matched by that type.
                            String type = FileUtils.getMimeType(file);
                            intent.setDataAndType(Uri.fromFile(file), type);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            SpinnerDialog d = new SpinnerDialog(context);
                            d.show();
                            d.showErrorWithAction(context.getString(StringRes.cannotOpenFile), context.getString(StringRes.ok));
                        }
                    } else if (item.getTitle().equals(fragment.getString(StringRes.openWith))) {
                        Activity context = fragment.activity;
                        File file = selectedFile;

                        ActionSheet sheet = new ActionSheet(context);
                        sheet.addSectionTitle(context.getString(StringRes.openWith));
                        // Each line pairs entry 0 to 4 of the openFileWith array with one MIME
                        // type: text, image, audio, video and package archive. The array therefore
                        // needs at least five entries.
                        AppUtils.addOpenWithOption(context, sheet, context.getResources().getStringArray(ArrayRes.openFileWith)[0], file, "text/*");
                        AppUtils.addOpenWithOption(context, sheet, context.getResources().getStringArray(ArrayRes.openFileWith)[1], file, "image/*");
                        AppUtils.addOpenWithOption(context, sheet, context.getResources().getStringArray(ArrayRes.openFileWith)[2], file, "audio/*");
                        AppUtils.addOpenWithOption(context, sheet, context.getResources().getStringArray(ArrayRes.openFileWith)[3], file, "video/*");
                        AppUtils.addOpenWithOption(context, sheet, context.getResources().getStringArray(ArrayRes.openFileWith)[4], file, "application/vnd.android.package-archive");
                        sheet.show();
                    } else if (item.getTitle().equals(fragment.getString(StringRes.info))) {
                        AppUtils.showFileInfo(fragment.activity, selectedFile);
                    }
                    return true;
                }
            });
            menu.show();
            // consumed, or lifting the finger would also pick the file and close the chooser
            return true;
        }
        // Directories return false without a menu, so the long press is not consumed.
        return false;
    }

    public FileItemLongClickListener(FileChooserDialog fragment) {
        this.fragment = fragment;
    }
}
