package b.d.b;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.resources.AdAttachTask;
import app.resources.AdLayoutTask;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui.actionsheet.ActionSheet;
import app.ui.actionsheet.SpinnerDialog;
import app.util.FileUtils;
import c.d.b.a.e.a.AppHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * The app's settings and UI helper: one preference file for every key, theme colours and
 * backgrounds, dialog factories, keyboard, file and bitmap helpers and the banner calls.
 */
public class AppUtils {

    private static final String TAG = "AppUtils";

    /** Every setting lives in this one file, whichever caller writes or reads it. */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // ---- settings ----

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    // commit, not apply: confirmExit is written just before the activity finishes.
    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The app colour; MainActivity stores #ff5173 on the first run. */
    public static int getAppColor(Context context) {
        return getInt(context, "appColor", getColor(context, ColorRes.light));
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPassword(Context context) {
        return getString(context, "appPassword", "");
    }

    /** The folder for the database and memory images, stored by MainActivity on every launch. */
    public static String getSavedLocation(Context context) {
        return getString(context, "savedLocation", context.getExternalFilesDir(null).getPath());
    }

    /** Light theme unless appTheme is 2; only 1 is ever written. */
    public static boolean isLightTheme(Context context) {
        return getInt(context, "appTheme", 1) != 2;
    }

    public static boolean isShowHiddenFile(Activity activity) {
        return getBoolean(activity, "showHiddenFile", false);
    }

    // ---- units, screen and colours ----

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** App colour in the light theme, white in the dark one. */
    public static int getAccentColor(Activity activity) {
        return isLightTheme(activity) ? getAppColor(activity) : Color.WHITE;
    }

    // ---- dialogs ----

    /** A title-less transparent dialog over the whole window, with the given window animation. */
    public static Dialog createDialog(Activity activity, int windowAnimationStyle) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().getAttributes().windowAnimations = windowAnimationStyle;
        return dialog;
    }

    /** A full-screen dialog; showKeyboard opens the soft keyboard with it. */
    public static Dialog createDialog(Activity activity, boolean showKeyboard) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.getWindow().setSoftInputMode(showKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    public static Dialog createChooserDialog(Activity activity) {
        return createDialog(activity, false);
    }

    /** Black full-screen dialog for the photo viewers. */
    public static Dialog createBlackDialog(Activity activity) {
        return new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    /** True when no fragment with this tag is attached, so it may be shown. */
    public static boolean canShowFragment(FragmentManager manager, String tag) {
        return manager.findFragmentByTag(tag) == null;
    }

    public static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showNotFound(Activity activity) {
        showToast(activity, activity.getString(StringRes.fileNotFound));
    }

    // ---- view styling ----

    /** Click feedback: a short fade-in; the click itself goes on. */
    public static void playClickEffect(View view) {
        AlphaAnimation animation = new AlphaAnimation(0.5f, 1f);
        animation.setDuration(150);
        view.startAnimation(animation);
    }

    public static void applyBackground(Context context, View layoutParent) {
        layoutParent.setBackgroundColor(getColor(context, isLightTheme(context) ? ColorRes.cream : ColorRes.creamDark));
    }

    /** Background of a sheet's inflated content, like the popup body. */
    public static void setupBackground(Activity activity, View group) {
        group.setBackgroundResource(isLightTheme(activity) ? DrawableIds.bg_popup : DrawableIds.bg_popup_dark);
    }

    public static void setupFlowLayout(Activity activity, View flowLayout) {
        setupBackground(activity, flowLayout);
    }

    public static void applyHeaderBackground(Activity activity, View header) {
        header.setBackgroundResource(isLightTheme(activity) ? DrawableIds.bg_header : DrawableIds.bg_header_dark);
    }

    public static void applyListSelector(Activity activity, View row) {
        row.setBackgroundResource(isLightTheme(activity) ? DrawableIds.list_selector : DrawableIds.list_selector_dark);
    }

    public static void applyListSelectorNormal(Activity activity, View row) {
        row.setBackgroundResource(isLightTheme(activity) ? DrawableIds.list_selector_normal : DrawableIds.list_selector_dark_normal);
    }

    /** Primary text colour. */
    public static void applyTextColor(Activity activity, TextView textView) {
        textView.setTextColor(isLightTheme(activity) ? getColor(activity, ColorRes.text) : Color.WHITE);
    }

    /** Secondary (dimmed) text colour. */
    public static void applySecondaryTextColor(Activity activity, TextView textView) {
        textView.setTextColor(getColor(activity, isLightTheme(activity) ? ColorRes.gray : ColorRes.grayDark));
    }

    public static void applyTypeface(Activity activity, TextView textView) {
        String font = AppHelper.getTextFont(activity);
        if (!FileUtils.isStringEmpty(font)) {
            textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), font));
        }
    }

    public static void styleButton(Activity activity, Button button) {
        button.setBackgroundResource(isLightTheme(activity) ? DrawableIds.bg_button : DrawableIds.bg_button_dark);
        applyTextColor(activity, (TextView) button);
    }

    /** Enabled or disabled look of an action-sheet button row; callers set enabled themselves. */
    public static void styleActionButton(Activity activity, TextView button, boolean enabled) {
        button.setBackgroundResource(isLightTheme(activity) ? DrawableIds.list_selector : DrawableIds.list_selector_dark);
        if (enabled) {
            button.setTextColor(getAccentColor(activity));
        } else {
            applySecondaryTextColor(activity, button);
        }
    }

    public static void styleEditText(Activity activity, EditText editText) {
        editText.setBackgroundResource(isLightTheme(activity) ? DrawableIds.bg_edittext : DrawableIds.bg_edittext_dark);
        applyTextColor(activity, (TextView) editText);
        editText.setHintTextColor(getColor(activity, isLightTheme(activity) ? ColorRes.gray : ColorRes.grayDark));
    }

    /** Accent tint. */
    public static void applyAccentTint(Activity activity, ImageView icon) {
        icon.setColorFilter(getAccentColor(activity), PorterDuff.Mode.SRC_IN);
    }

    /** Secondary (dimmed) tint. */
    public static void applySecondaryTint(Activity activity, ImageView icon) {
        icon.setColorFilter(getColor(activity, isLightTheme(activity) ? ColorRes.gray : ColorRes.grayDark), PorterDuff.Mode.SRC_IN);
    }

    /** Primary text-coloured tint. */
    public static void applyTextTint(Activity activity, ImageView icon) {
        icon.setColorFilter(isLightTheme(activity) ? getColor(activity, ColorRes.text) : Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    public static void applyTint(Activity activity, ImageView icon, int colorRes) {
        icon.setColorFilter(getColor(activity, colorRes), PorterDuff.Mode.SRC_IN);
    }

    /** Password eye: digits hidden (dimmed eye). */
    public static void setHiddenIcon(Activity activity, ImageView eye) {
        eye.setImageResource(DrawableIds.ic_show);
        applySecondaryTint(activity, eye);
    }

    /** Password eye: digits shown (accent eye). */
    public static void setVisibleIcon(Activity activity, ImageView eye) {
        eye.setImageResource(DrawableIds.ic_show);
        applyAccentTint(activity, eye);
    }

    /** Header with one action on the left; the right icon is hidden. */
    public static void setupHeader(Activity activity, View header, int leftIconRes, View.OnClickListener leftListener, String title) {
        setupHeader(activity, header, leftIconRes, leftListener, 0, null, title);
        header.findViewById(ViewIds.ivRight).setVisibility(View.GONE);
    }

    public static void setupHeader(Activity activity, View header, int leftIconRes, View.OnClickListener leftListener,
                         int rightIconRes, View.OnClickListener rightListener, String title) {
        applyHeaderBackground(activity, header);
        ImageView left = (ImageView) header.findViewById(ViewIds.ivLeft);
        ImageView right = (ImageView) header.findViewById(ViewIds.ivRight);
        TextView titleView = (TextView) header.findViewById(ViewIds.tvTitle);
        left.setImageResource(leftIconRes);
        left.setOnClickListener(leftListener);
        applyAccentTint(activity, left);
        right.setImageResource(rightIconRes);
        right.setOnClickListener(rightListener);
        applyAccentTint(activity, right);
        titleView.setText(title);
        applyTextColor(activity, titleView);
    }

    // ---- keyboard and animation ----

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(final Activity activity, final EditText editText) {
        editText.requestFocus();
        // Posted: the dialog window has only just been attached.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static void startAnimation(Context context, View view, int animRes) {
        view.startAnimation(AnimationUtils.loadAnimation(context, animRes));
    }

    // ---- files ----

    /** Lets a file:// URI be handed to other apps (as FileItemLongClickListener does). */
    private static void allowFileUri() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Shares the file through a chooser. */
    public static void shareFile(Activity activity, File file) {
        allowFileUri();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(FileUtils.getMimeType(file));
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(intent, activity.getString(StringRes.share)));
    }

    /** Shows name, folder, size, date and (for audio and video) duration of the file. */
    public static void showFileInfo(Activity activity, File file) {
        String info = file.getName() + "\n" + file.getParent() + "\n" + FileUtils.formatFileSize(file)
                + "\n" + FileUtils.formatModifiedDate(activity, file);
        String type = FileUtils.getMimeType(file);
        if (type.startsWith("audio") || type.startsWith("video")) {
            info += "\n" + android.text.format.DateUtils.formatElapsedTime(FileUtils.getAudioDuration(file) / 1000);
        }
        SpinnerDialog dialog = new SpinnerDialog(activity);
        dialog.show();
        dialog.showErrorWithAction(info, activity.getString(StringRes.ok));
    }

    /** Adds a button that opens the file as the given type; an error popup if nothing can. */
    public static void addOpenWithOption(final Activity activity, ActionSheet sheet, String label, final File file, final String mimeType) {
        sheet.addButton(label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    allowFileUri();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(file), mimeType);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    SpinnerDialog d = new SpinnerDialog(activity);
                    d.show();
                    d.showErrorWithAction(activity.getString(StringRes.cannotOpenFile), activity.getString(StringRes.ok));
                }
            }
        }, true);
    }

    /** Tells the media scanner the file changed. */
    public static void scanFile(Context context, File file) {
        try {
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scanIntent.setData(Uri.fromFile(file));
            context.sendBroadcast(scanIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Embedded artwork of an audio file, else the bundled no-thumbnail image. */
    public static Bitmap getAudioArtwork(Context context, String path) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            byte[] art = retriever.getEmbeddedPicture();
            if (art != null) {
                bitmap = BitmapFactory.decodeByteArray(art, 0, art.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), DrawableIds.no_thumbnail_audio);
        }
        return bitmap;
    }

    /** Decodes the image scaled down to about targetWidth px, upright; null if it can't. */
    public static Bitmap decodeScaledBitmap(String path, int targetWidth) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int rotation = getExifRotation(path);
            int width = rotation == 90 || rotation == 270 ? options.outHeight : options.outWidth;
            options.inSampleSize = 1;
            while (targetWidth > 0 && width / (options.inSampleSize * 2) >= targetWidth) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null || rotation == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /** EXIF orientation in degrees, 0 when unknown. */
    public static int getExifRotation(String imagePath) {
        try {
            int orientation = new ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /** False for a blank name or one holding characters no file name may hold ('/' is allowed). */
    public static boolean isValidName(String name) {
        if (FileUtils.isStringEmpty(name)) {
            return false;
        }
        for (char c : "\\:*?\"<>|".toCharArray()) {
            if (name.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    /** A new, not yet existing file with the extension in folderPath; the folder is created. */
    public static File createFile(Activity activity, String folderPath, String extension) {
        File folder = new File(folderPath);
        folder.mkdirs();
        long stamp = System.currentTimeMillis();
        File file = new File(folder, stamp + "." + extension);
        while (file.exists()) {
            stamp++;
            file = new File(folder, stamp + "." + extension);
        }
        return file;
    }

    /** Saves the bitmap as a new PNG in a folder under the storage root; its path, or null. */
    public static String saveBitmap(Activity activity, String folder, Bitmap bitmap) {
        if (!isValidName(folder) || bitmap == null) {
            return null;
        }
        File file = createFile(activity, FileUtils.getExternalStoragePath() + File.separator + folder, "png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes a JPEG thumbnail folder + fileName (folder ends with a separator). */
    public static void saveThumbnail(String folder, String fileName, Bitmap bitmap) {
        new File(folder).mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(folder + fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // ---- video ----

    /** Fits the video into the container keeping its aspect ratio. */
    public static void fitVideoSize(int containerWidth, int containerHeight, int videoWidth, int videoHeight, SurfaceView surface) {
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }
        float scale = Math.min((float) containerWidth / videoWidth, (float) containerHeight / videoHeight);
        ViewGroup.LayoutParams params = surface.getLayoutParams();
        params.width = (int) (videoWidth * scale);
        params.height = (int) (videoHeight * scale);
        surface.setLayoutParams(params);
        surface.requestLayout();
    }

    // ---- ads (the ads library is a stand-in: nothing loads) ----

    /** A 50 dp high banner as wide as the screen. */
    public static AdSize getBannerSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new AdSize((int) (metrics.widthPixels / metrics.density), 50);
    }

    /** Ads set-up before a request; the stand-in needs none. */
    public static void prepareAds(Activity activity) {
    }

    /** Loads a banner into the container from onResume; shown once it loads. */
    public static void loadAd(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(StringRes.adsIdBanner));
        adView.setAdSize(getBannerSize(activity));
        adView.setAdListener(new AdAttachTask(container, adView));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** The photo viewers' banner. */
    public static void loadViewerAd(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(StringRes.adsIdBanner));
        adView.setAdSize(getBannerSize(activity));
        adView.setAdListener(new AdLayoutTask(container, adView));
        adView.loadAd(new AdRequest.Builder().build());
    }

    // ---- "more apps" ----

    public static String getRequestParams(Activity activity) {
        return "package=" + Uri.encode(activity.getPackageName());
    }

    /** Stores the fetched developer id and opens the store's page of that developer's apps. */
    public static void saveDevId(Activity activity, String devId) {
        putString(activity, "devId", devId);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=" + devId)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=" + devId)));
        }
    }

    public static void handleDevIdError(Activity activity) {
        showToast(activity, activity.getString(StringRes.errorGeneral));
    }

    // ---- logging (ads code in AppHelper) ----

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
