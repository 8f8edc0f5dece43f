package app.media.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;

import com.pelvitec.beenlove.R;
import app.ui.actionsheet.SpinnerDialog;

import java.io.File;
import java.lang.reflect.Method;

public final class OpenFileListener implements View.OnClickListener {

    public final File file;
    public final String mimeType;
    public final Activity activity;

    public OpenFileListener(File file, String mimeType, Activity activity) {
        this.file = file;
        this.mimeType = mimeType;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // allows handing a file:// URI to other apps
            try {
                // The method is looked up by name; any failure is only logged, and the intent is
                // still sent.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + file.getPath()), mimeType);
        try {
            // Request code 2 is what the activity's onActivityResult receives when the viewer
            // returns.
            activity.startActivityForResult(intent, 2);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            final SpinnerDialog spinnerDialog = new SpinnerDialog(activity);
            spinnerDialog.show();
            spinnerDialog.showErrorWithAction(activity.getString(R.string.cannotOpenFile) , activity.getString(R.string.ok));
        }
    }
}
