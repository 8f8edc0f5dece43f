/*
 * Static helpers for an Android app that shows two avatars, two nicknames, a chosen background, a
 * font and a date counter, together with support code for an embedded ads SDK and its bundled
 * crypto and protobuf runtimes. Settings are read through AppUtils.getInt and getString with
 * per-key defaults, and view helpers such as addFontCell, editNickname, applyFont and
 * applyAvatarShape read those values when they build or restyle views. APK certificate extraction
 * runs b(String) to find the ZIP end record with a(RandomAccessFile, int) and slice out the
 * signing block; a(FileChannel, aq1) then verifies each signer and recomputes chunked content
 * digests with a(int[], ub0[]). The protobuf decoders return the next buffer position and leave
 * the decoded value in a shared ky1 holder: a for 32-bit values, b for 64-bit values and c for
 * objects. A caller must read the holder before the next decode overwrites it, and the static
 * field a keeps the Custom Tabs package chosen by t between calls.
 */
package c.d.b.a.e.a;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.Trace;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.dynamite.DynamiteModule;
import com.pelvitec.beenkisss.views.polygonimageview.PolygonImageView;
import com.pelvitec.beenlove.R;

import app.avatar.AvatarSaver;
import app.avatar.NicknameButtons;
import app.avatar.FontClickListener;
import app.avatar.SingleAvatarLoader;
import app.picker.FilePicker;
import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui.actionsheet.GridActionSheet;
import app.ui.actionsheet.InputDialog;
import app.ui.actionsheet.InputTextWatcher;
import app.ui.actionsheet.SaveNicknameClickListener;
import app.ui.actionsheet.InputCancelClickListener;
import app.ui.actionsheet.WrappedDismissClickListener;
import app.util.FileUtils;
import app.util3.DateUtils;
import app.couple.main.views.polygon.shapes.PolygonShape;
import b.d.b.AppUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECField;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers shared across the app: stored setting readers, view setup, HTTP cache header
 * parsing, APK v2 signature checks, protobuf wire decoding and key checks. In the ads-SDK half many
 * overloads share one short name, so the parameter list decides which method runs.
 */
public final class AppHelper {
    // Cached package name of the preferred Custom Tabs provider.
    public static String a;

    /**
     * Adds one grid cell to the sheet's flow layout that previews fontPath in its own typeface.
     * The cell for the font currently stored under textFont (see getTextFont) gets no click
     * handler and uses secondary colors, so picking the active font again does nothing. Every
     * other cell passes a FontClickListener for fontPath through a WrappedDismissClickListener
     * bound to the sheet.
     */
    public static void addFontCell(Activity activity, GridActionSheet sheet, String label, String fontPath) {
        boolean selectable = !getTextFont(activity).equals(fontPath);
        FontClickListener listener = new FontClickListener(activity, fontPath);
        ViewGroup cell = (ViewGroup) LayoutInflater.from(sheet.activity).inflate(LayoutIds.action_sheet_child_grid, null);
        View parent = cell.findViewById(ViewIds.layoutParent);
        ImageView icon = (ImageView) cell.findViewById(ViewIds.iv);
        TextView text = (TextView) cell.findViewById(ViewIds.tv);
        // Cell width is the screen width less 30 dp, split evenly over sheet.columnCount columns, and
        // height is half the width. A columnCount of zero throws ArithmeticException.
        int size = (AppUtils.getScreenWidth(sheet.activity) - AppUtils.dpToPx(sheet.activity, 30.0F)) / sheet.columnCount;
        // Example: a 1080 px screen, 30 dp converting to 90 px and three columns give (1080 - 90)
        // / 3 = 330 px wide and 165 px high. Only the inner parent view is resized, and
        // requestLayout makes the new size take effect.
        parent.getLayoutParams().width = size;
        parent.getLayoutParams().height = size / 2;
        parent.requestLayout();
        // Font cells show only the label.
        icon.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);
        text.setText(label);
        AppUtils.applyTextColor(sheet.activity, text);
        // An empty fontPath leaves the platform default typeface on the label. A nonempty path
        // must name a readable asset, because this createFromAsset call is not guarded by a try
        // block as the one in applyFont is.
        if (!FileUtils.isStringEmpty(fontPath)) {
            text.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontPath));
        }
        if (selectable) {
            cell.setOnClickListener(new WrappedDismissClickListener(sheet, listener, true));
        } else {
            if (icon.getVisibility() == View.VISIBLE) {
                AppUtils.applySecondaryTint(sheet.activity, icon);
            }
            if (text.getVisibility() == View.VISIBLE) {
                AppUtils.applySecondaryTextColor(sheet.activity, text);
            }
        }
        // Cells are appended in call order, so the caller's sequence of addFontCell calls fixes
        // their order in the grid.
        sheet.flowLayout.addView(cell);
    }

    /**
     * Returns the user's own background image only when read, write and record-audio permissions
     * are all granted, the stored background type is 2 and the stored path names an existing file.
     * In every other case a bundled drawable is used.
     */
    public static Bitmap getBackgroundBitmap(Context context) {
        String path = AppUtils.getString(context, "backgroundFilePath", "");
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && getBackgroundType(context) == 2
                && !FileUtils.isStringEmpty(path) && new File(path).exists()) {
            // The custom file is returned at its own size, without the thumbnail scaling below.
            // BitmapFactory returns null when it cannot decode the file, so callers can receive
            // null from this branch.
            return BitmapFactory.decodeFile(path);
        }
        // The stored position indexes the list of five bundled drawables: 0, the default, selects
        // bg1 and 4 selects bg5.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                DateUtils.listOf(R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5)
                .get(getBackgroundPosition(context)));
        // If the chosen drawable fails to decode, bg1 is decoded instead.
        if (bitmap != null) {
            // extractThumbnail scales and center-crops the bundled image to 1080 by 1900 pixels.
            return ThumbnailUtils.extractThumbnail(bitmap, 1080, 1900);
        }
        return ThumbnailUtils.extractThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.bg1),
                1080, 1900);
    }

    /**
     * Parses an HTTP-style date (day name, day, month name, year, time, zone) into epoch
     * milliseconds and returns 0 when parsing fails, which a(rm2) treats as no date. The values
     * "0" and "-1" go to ud.c rather than being logged with Log.e and the stack trace. a(long)
     * writes the same layout.
     */
    public static long f(String dateString) {
        try {
            // A new formatter per call avoids sharing a SimpleDateFormat, which is not
            // thread-safe. Locale.US keeps English day and month names whatever the device locale.
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(dateString).getTime();
        } catch (ParseException e) {
            if (!"0".equals(dateString) && !"-1".equals(dateString)) {
                Log.e("Volley", ud.d("Unable to parse dateStr: %s, falling back to 0", dateString), e);
            } else {
                ud.c("Unable to parse dateStr: %s, falling back to 0", dateString);
            }
            return 0L;
        }
    }

    /**
     * Picks the package to bind for Custom Tabs. A package that is found is cached in AppHelper.a and
     * returned on later calls. A null result is not treated as cached, so the lookup runs again
     * next time.
     */
    public static String t(Context context) {
        String cached = AppHelper.a;
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        // A plain http VIEW intent is used only to find which installed apps act as browsers. The
        // URL itself is never opened.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        boolean hasSpecializedHandlers = false;
        ResolveInfo defaultInfo = packageManager.resolveActivity(intent, 0);
        String defaultPackage;
        if (defaultInfo != null) {
            defaultPackage = defaultInfo.activityInfo.packageName;
        } else {
            defaultPackage = null;
        }
        // A browser is kept only if it also exposes a Custom Tabs service, so supporting lists the
        // candidates in the order queryIntentActivities returned them.
        List<ResolveInfo> handlers = packageManager.queryIntentActivities(intent, 0);
        ArrayList<String> supporting = new ArrayList<>();
        for (ResolveInfo handler : handlers) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(handler.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supporting.add(handler.activityInfo.packageName);
            }
        }
        if (supporting.isEmpty()) {
            AppHelper.a = null;
        } else {
            String packageName;
            // A single candidate is chosen even when it is not the default browser.
            if (supporting.size() == 1) {
                packageName = supporting.get(0);
                AppHelper.a = packageName;
            } else {
                // With several candidates, the default browser wins only if it is itself a
                // candidate and no resolved activity declares a filter that has both a data
                // authority and a data path.
                if (!TextUtils.isEmpty(defaultPackage)) {
                    search: {
                        try {
                            // Flag 64 is PackageManager.GET_RESOLVED_FILTER. It fills info.filter,
                            // so the loop can inspect each filter's authorities and paths.
                            List<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(intent, 64);
                            if (resolved != null && resolved.size() != 0) {
                                Iterator<ResolveInfo> iterator = resolved.iterator();
                                ResolveInfo info;
                                IntentFilter filter;
                                // The do-while stops at the first entry with a non-null filter, at
                                // least one data authority, at least one data path and an
                                // activityInfo. Reaching the end of the iterator leaves the
                                // labeled block with hasSpecializedHandlers still false.
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                    info = iterator.next();
                                    filter = info.filter;
                                } while (filter == null || filter.countDataAuthorities() == 0
                                        || filter.countDataPaths() == 0 || info.activityInfo == null);
                                hasSpecializedHandlers = true;
                            }
                        } catch (RuntimeException e) {
                            Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                        }
                    }
                    if (!hasSpecializedHandlers && supporting.contains(defaultPackage)) {
                        AppHelper.a = defaultPackage;
                        return AppHelper.a;
                    }
                }
                // Otherwise a fixed list of browser packages is tried in order. If none of them is
                // a candidate, AppHelper.a stays null and null is returned even though other candidates
                // exist.
                packageName = "com.android.chrome";
                if (!supporting.contains("com.android.chrome")) {
                    packageName = "com.chrome.beta";
                    if (!supporting.contains("com.chrome.beta")) {
                        packageName = "com.chrome.dev";
                        if (!supporting.contains("com.chrome.dev")) {
                            packageName = "com.google.android.apps.chrome";
                            if (supporting.contains("com.google.android.apps.chrome")) {
                                AppHelper.a = packageName;
                            }
                        } else {
                            AppHelper.a = packageName;
                        }
                    } else {
                        AppHelper.a = packageName;
                    }
                } else {
                    AppHelper.a = packageName;
                }
            }
        }
        return AppHelper.a;
    }

    /**
     * The FilePicker is tagged with its simple class name. A second call while one is still
     * attached to the fragment manager does nothing, so repeated taps do not open another picker.
     * AvatarSaver receives both image views to place the chosen file.
     */
    public static void pickAvatar(Activity activity, FragmentManager fragmentManager, ImageView firstAvatar, ImageView secondAvatar) {
        if (fragmentManager.findFragmentByTag(FilePicker.class.getSimpleName()) == null) {
            new FilePicker(new AvatarSaver(activity, firstAvatar, secondAvatar))
                    .show(fragmentManager, FilePicker.class.getSimpleName());
        }
    }

    /**
     * Opens an input sheet to rename one partner. A non-null firstButton selects nickname 1;
     * otherwise secondButton must be non-null and nickname 2 is edited. The InputDialog fields are
     * all set first because the view-building steps below read them.
     */
    public static void editNickname(Activity activity, Button firstButton, Button secondButton) {
        InputDialog sheet = new InputDialog(activity);
        // maxLength is later passed to setMaxLines, so 1 here means a single-line field, not a
        // one-character limit.
        sheet.maxLength = 1;
        // Example: if R.string.nickname reads Name, the hint is Name 1 when editing the first
        // button and Name 2 otherwise.
        sheet.hint = activity.getString(R.string.nickname) + (firstButton != null ? " 1" : " 2");
        sheet.text = (firstButton != null ? firstButton.getText() : secondButton.getText()).toString();
        sheet.selectAllOnFocus = true;
        // NicknameButtons receives both buttons, one of which is null. It is the callback stored
        // on the sheet for the save listener to use.
        sheet.callback = new NicknameButtons(firstButton, activity, secondButton);
        boolean enabled = false;
        // When sheet.themeDisabled is false, the sheet gets the crystal color and the first five layers of
        // scrollView's background are filtered with a transparent color in SRC_IN mode, which makes
        // them fully transparent. That drawable must hold at least five layers.
        if (!sheet.themeDisabled) {
            sheet.layoutParent.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.crystal));
            LayerDrawable background = (LayerDrawable) sheet.scrollView.getBackground();
            for (int i = 0; i < 5; i++) {
                background.getDrawable(i).setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
            }
        }
        sheet.input = (EditText) LayoutInflater.from(sheet.activity).inflate(LayoutIds.action_sheet_child_input, null);
        sheet.input.setHint(sheet.hint);
        sheet.input.setText(sheet.text);
        // The caret goes to the end first. selectAll below then replaces it, because
        // selectAllOnFocus was set to true above.
        sheet.input.setSelection(sheet.text.length());
        sheet.input.setMaxLines(sheet.maxLength);
        if (sheet.maxLength == 1) {
            sheet.input.setSingleLine();
        }
        // numeric, password and filters are not set in this method, so their values come from
        // InputDialog itself. When both are true, numeric takes precedence over password.
        if (sheet.numeric) {
            sheet.input.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (sheet.password) {
            sheet.input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // A null filter array leaves the EditText's own input filters in place.
        InputFilter[] filters = sheet.filters;
        if (filters != null) {
            sheet.input.setFilters(filters);
        }
        if (sheet.selectAllOnFocus) {
            sheet.input.selectAll();
        }
        if (sheet.textRequired) {
            sheet.input.addTextChangedListener(new InputTextWatcher(sheet));
        }
        AppUtils.styleEditText(sheet.activity, sheet.input);
        sheet.contentLayout.addView(sheet.input);
        // OK starts enabled unless textRequired is set and the text is empty. With it set, the watcher
        // added above may change this as the text changes.
        if (!sheet.textRequired || !FileUtils.isStringEmpty(sheet.text)) {
            enabled = true;
        }
        sheet.confirmButton = (TextView) LayoutInflater.from(sheet.activity).inflate(LayoutIds.action_sheet_child_button, null);
        sheet.confirmButton.setText(sheet.activity.getString(StringRes.ok));
        sheet.confirmButton.setEnabled(enabled);
        // The OK and Cancel listeners receive the whole sheet, so they can reach sheet.input and
        // sheet.callback when clicked.
        sheet.confirmButton.setOnClickListener(new SaveNicknameClickListener(sheet));
        AppUtils.styleActionButton(sheet.activity, sheet.confirmButton, enabled);
        sheet.contentLayout.addView(sheet.confirmButton);
        TextView cancel = (TextView) LayoutInflater.from(sheet.activity).inflate(LayoutIds.action_sheet_child_button, null);
        cancel.setText(sheet.activity.getString(StringRes.cancel));
        cancel.setOnClickListener(new InputCancelClickListener(sheet));
        AppUtils.styleActionButton(sheet.activity, cancel, true);
        sheet.contentLayout.addView(cancel);
        // The dialog is shown before the slide-in animation and before the final AppUtils.showKeyboard call on
        // the input field.
        InputDialog.dialog.show();
        AppUtils.startAnimation(sheet.activity, sheet.scrollView, AnimRes.slide_down_in);
        AppUtils.showKeyboard(sheet.activity, sheet.input);
    }

    /**
     * Extracts the signer certificate chains of an APK signed with signature scheme v2. The end
     * record is found first and ZIP64 is rejected. The central directory must sit directly before
     * the end record, and the signing block is read from just before the central directory, with
     * both copies of its size checked against each other. Its ID-value entries are then scanned
     * for the v2 entry, which a(FileChannel, aq1) verifies. Structural problems throw s62.
     */
    public static X509Certificate[][] b(String apkPath) throws s62, IOException {
        RandomAccessFile apk = new RandomAccessFile(apkPath, "r");
        try {
            long fileLength = apk.length();
            int entryCount = 0;
            Pair eocdAndOffset;
            // A file shorter than 22 bytes cannot hold an end record.
            if (fileLength < 22L) {
                eocdAndOffset = null;
            } else {
                // The record is first looked for with no trailing comment, which reads only the
                // last 22 bytes. Only when that fails is it searched for again, allowing the
                // largest comment the format permits.
                eocdAndOffset = a(apk, 0);
                if (eocdAndOffset == null) {
                    eocdAndOffset = a(apk, 65535);
                }
            }
            if (eocdAndOffset == null) {
                long length = apk.length();
                String message = new StringBuilder(102)
                        .append("Not an APK file: ZIP End of Central Directory record not found in file with ")
                        .append(length).append(" bytes").toString();
                throw new s62(message);
            }
            ByteBuffer eocd = (ByteBuffer) eocdAndOffset.first;
            long eocdOffset = (Long) eocdAndOffset.second;
            // The four bytes 20 bytes before the end record are compared with a fixed signature to
            // detect a ZIP64 locator. A negative offset means the file is too short to hold one.
            long locatorOffset = eocdOffset - 20L;
            boolean zip64;
            if (locatorOffset >= 0L) {
                apk.seek(locatorOffset);
                zip64 = apk.readInt() == 1347094023;
            } else {
                zip64 = false;
            }
            if (zip64) {
                throw new s62("ZIP64 APK not supported");
            }
            c(eocd);
            // The central-directory offset is read as unsigned from offset 16 of the end record,
            // so stored bytes FF FF FF FF give 4294967295. It must lie before the end record.
            long centralDirOffset = eocd.getInt(eocd.position() + 16) & 0xffffffffL;
            if (centralDirOffset >= eocdOffset) {
                String message = new StringBuilder(122).append("ZIP Central Directory offset out of range: ")
                        .append(centralDirOffset).append(". ZIP End of Central Directory offset: ").append(eocdOffset)
                        .toString();
                throw new s62(message);
            }
            c(eocd);
            // The central-directory size at offset 12 plus its offset must reach exactly the end
            // record. For example, offset 1000 with size 200 requires the record at 1200.
            if ((eocd.getInt(eocd.position() + 12) & 0xffffffffL) + centralDirOffset != eocdOffset) {
                throw new s62("ZIP Central Directory is not immediately followed by End of Central Directory");
            }
            // At least 32 bytes must precede the central directory: 24 for the footer read next
            // and 8 for the block's leading size field.
            if (centralDirOffset < 32L) {
                String message = new StringBuilder(87)
                        .append("APK too small for APK Signing Block. ZIP Central Directory offset: ")
                        .append(centralDirOffset).toString();
                throw new s62(message);
            }
            // The 24-byte footer is an 8-byte size followed by two 8-byte values that must equal
            // fixed constants. Any other values mean there is no signing block.
            ByteBuffer footer = ByteBuffer.allocate(24);
            footer.order(ByteOrder.LITTLE_ENDIAN);
            apk.seek(centralDirOffset - footer.capacity());
            apk.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
            if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                throw new s62("No APK Signing Block before ZIP Central Directory");
            }
            long sizeInFooter = footer.getLong(0);
            // The size counts everything after the leading size field. It must cover at least the
            // footer and be at most 2147483639, so that adding the 8-byte leading field still fits
            // an int (2147483647).
            if (sizeInFooter < footer.capacity() || sizeInFooter > 2147483639L) {
                String message = new StringBuilder(57).append("APK Signing Block size out of range: ")
                        .append(sizeInFooter).toString();
                throw new s62(message);
            }
            // Example: a footer size of 4096 gives totalSize 4104, so the block starts 4104 bytes
            // before the central directory.
            int totalSize = (int) (8L + sizeInFooter);
            long blockOffset = centralDirOffset - totalSize;
            if (blockOffset < 0L) {
                String message = new StringBuilder(59).append("APK Signing Block offset out of range: ")
                        .append(blockOffset).toString();
                throw new s62(message);
            }
            ByteBuffer block = ByteBuffer.allocate(totalSize);
            block.order(ByteOrder.LITTLE_ENDIAN);
            apk.seek(blockOffset);
            apk.readFully(block.array(), block.arrayOffset(), block.capacity());
            // The block's first 8 bytes repeat the size and must equal the footer's copy.
            long sizeInHeader = block.getLong(0);
            if (sizeInHeader != sizeInFooter) {
                String message = new StringBuilder(103)
                        .append("APK Signing Block sizes in header and footer do not match: ")
                        .append(sizeInHeader).append(" vs ").append(sizeInFooter).toString();
                throw new s62(message);
            }
            Pair blockAndOffset = Pair.create(block, blockOffset);
            ByteBuffer signingBlock = (ByteBuffer) blockAndOffset.first;
            long signingBlockOffset = (Long) blockAndOffset.second;
            if (signingBlock.order() != ByteOrder.LITTLE_ENDIAN) {
                throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
            }
            // The entries lie between the 8-byte leading size and the 24-byte footer.
            ByteBuffer pairs = b(signingBlock, signingBlock.capacity() - 24);
            while (pairs.hasRemaining()) {
                entryCount++;
                // Each entry is an 8-byte length followed by that many bytes: a 4-byte ID and then
                // the value.
                if (pairs.remaining() < 8) {
                    String message = new StringBuilder(70)
                            .append("Insufficient data to read size of APK Signing Block entry #").append(entryCount)
                            .toString();
                    throw new s62(message);
                }
                long entryLength = pairs.getLong();
                // The length must at least cover the 4-byte ID and must fit an int.
                if (entryLength < 4L || entryLength > 2147483647L) {
                    String message = new StringBuilder(76).append("APK Signing Block entry #").append(entryCount)
                            .append(" size out of range: ").append(entryLength).toString();
                    throw new s62(message);
                }
                int length = (int) entryLength;
                // The next entry's position is taken before the ID is read, so skipping an entry
                // does not depend on how much of it was consumed.
                int nextEntryPosition = pairs.position() + length;
                if (length > pairs.remaining()) {
                    int remaining = pairs.remaining();
                    String message = new StringBuilder(91).append("APK Signing Block entry #").append(entryCount)
                            .append(" size out of range: ").append(length).append(", available: ").append(remaining)
                            .toString();
                    throw new s62(message);
                }
                // The entry whose ID equals the fixed v2 value is sliced without its ID. The
                // offsets of the signing block, central directory and end record travel with it in
                // aq1 for the content-digest check.
                if (pairs.getInt() == 1896449818) {
                    length -= 4;
                    ByteBuffer v2Block = a(pairs, length);
                    aq1 signatureInfo = new aq1(v2Block, signingBlockOffset, centralDirOffset, eocdOffset, eocd, null);
                    X509Certificate[][] certificates = a(apk.getChannel(), signatureInfo);
                    // The file is closed before returning. The close in finally then runs again,
                    // which has no effect on an already closed RandomAccessFile.
                    apk.close();
                    return certificates;
                }
                ((Buffer) pairs).position(nextEntryPosition);
            }
            throw new s62("No APK Signature Scheme v2 block in APK Signing Block");
        } finally {
            // Errors while closing are swallowed so they never replace the result or the exception
            // already in flight.
            try {
                apk.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Logs a hint about test ads. A test device gets a fixed notice; any other device gets the
     * setTestDeviceIds snippet filled in with the id that gl.a returns for this context.
     */
    public static void b(Context context, boolean isTestDevice) {
        String message;
        if (isTestDevice) {
            message = "This request is sent from a test device.";
        } else {
            gl client = jl2.j.a;
            String deviceId = gl.a(context);
            message = "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + deviceId
                    + "\") to get test ads on this device.";
        }
        AppUtils.logInfo(message);
    }

    /**
     * Loads avatar 1 or 2 from the path stored under avatar1 or avatar2. A missing file falls back
     * to the bundled boy or girl drawable. A file that exists but cannot be decoded or rotated, or
     * that exhausts memory, yields null.
     */
    public static Bitmap loadAvatarBitmap(Context context, boolean isFirst) {
        String path;
        if (isFirst) {
            path = AppUtils.getString(context, "avatar1", "");
        } else {
            path = AppUtils.getString(context, "avatar2", "");
        }
        if (new File(path).exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // A non-zero EXIF rotation, for example 90, is baked into a rotated copy. The
                // unrotated bitmap is then recycled, so only one full-size copy stays alive.
                int degrees = AppUtils.getExifRotation(path);
                if (degrees != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degrees);
                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                            true);
                    bitmap.recycle();
                    bitmap = rotated;
                }
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), isFirst ? R.drawable.boy : R.drawable.girl);
    }

    /**
     * Clears the stored path for the side whose view is non-null: avatar1 when firstAvatar is
     * given, else avatar2. It then starts a new thread running SingleAvatarLoader. The preference
     * is written before the thread starts, so the thread sees the cleared value.
     */
    public static void resetAvatar(Activity activity, ImageView firstAvatar, ImageView secondAvatar) {
        if (firstAvatar != null) {
            AppUtils.putString(activity, "avatar1", "");
        } else {
            AppUtils.putString(activity, "avatar2", "");
        }
        new Thread(new SingleAvatarLoader(firstAvatar, activity, secondAvatar)).start();
    }

    /**
     * Creates a dk1 client and blocks the caller for up to 50 000 ms waiting for a kl1 on its
     * queue f. Interruption is reported as event 2009 and treated as no response, and event 3004
     * is reported in every case. A received response also sets the static uj1.d: DISABLED when its
     * c field is 7, ENABLED otherwise. With no response, uj1.d is left alone and dk1.b() is
     * returned.
     */
    public static kl1 a(Context context, h62 config, String packageName, String version, String extra, uj1 logger) {
        dk1 client = new dk1(context, config, packageName, version, logger);
        kl1 response;
        try {
            response = client.f.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            client.a(2009, client.i, e);
            response = null;
        }
        client.a(3004, client.i, null);
        if (response != null) {
            uj1.d = response.c == 7 ? v70.c_2.DISABLED : v70.c_2.ENABLED;
        }
        return response == null ? dk1.b() : response;
    }

    /**
     * Builds a single cq1 from a keyset handle. After ns1 is registered and the keyset is
     * validated by wq1.b, each ENABLED key contributes a primitive made by pq1 from its key data.
     * These entries are grouped by output prefix in primitives.a, and the key whose id matches the
     * primary id becomes primitives.b. The wrapper registered for cq1 then combines the set, and
     * keys that are not ENABLED are skipped.
     */
    @Deprecated
    public static cq1 a(gq1 handle) throws GeneralSecurityException {
        pq1.a(new ns1());
        wq1.b(handle.a);
        mq1 primitives = new mq1<>(cq1.class);
        for (pv1.a_2 key : handle.a.zzier) {
            if (key.j() == jv1.ENABLED) {
                Object primitive = pq1.a(key.l().zzids, key.l().zzidt, cq1.class);
                if (key.j() != jv1.ENABLED) {
                    throw new GeneralSecurityException("only ENABLED key is allowed");
                }
                byte[] prefix;
                ByteBuffer buffer;
                // Output prefix: cases 1 and 2 give byte 0 followed by the four-byte key id, case
                // 3 gives byte 1 followed by the id, and case 4 uses the fixed vp1.a. ByteBuffer
                // writes big-endian, so key id 0x01020304 in case 1 yields 00 01 02 03 04.
                switch (yp1.$SwitchMap$c$d$b$a$e$a$bw1[key.k().ordinal()]) {
                    case 1:
                    case 2:
                        buffer = ByteBuffer.allocate(5).put((byte) 0);
                        prefix = buffer.putInt(key.zziev).array();
                        break;
                    case 3:
                        buffer = ByteBuffer.allocate(5).put((byte) 1);
                        prefix = buffer.putInt(key.zziev).array();
                        break;
                    case 4:
                        prefix = vp1.a;
                        break;
                    default:
                        throw new GeneralSecurityException("unknown output prefix type");
                }
                jv1 status = key.j();
                bw1 prefixType = key.k();
                int keyId = key.zziev;
                lq1 entry = new lq1<>(primitive, prefix, status, prefixType, keyId);
                ArrayList list = new ArrayList<>();
                list.add(entry);
                byte[] identifierBytes = entry.a();
                // The prefix bytes are turned into a String with charset mq1.d so they can key the
                // concurrent map. Keys with equal prefixes share one list.
                Charset charset = mq1.d;
                String identifier = new String(identifierBytes, charset);
                // put stores a one-entry list. If a list already existed for that prefix, it is
                // replaced by a new unmodifiable list holding the earlier entries followed by this
                // one.
                List previous = (List) primitives.a.put(identifier, Collections.unmodifiableList(list));
                if (previous != null) {
                    ArrayList merged = new ArrayList<>();
                    merged.addAll(previous);
                    merged.add(entry);
                    primitives.a.put(identifier, Collections.unmodifiableList(merged));
                }
                // The entry whose key id equals the keyset's zzieq becomes primitives.b. It must
                // be ENABLED and already stored under its prefix.
                if (key.zziev == handle.a.zzieq) {
                    if (entry.c != jv1.ENABLED) {
                        throw new IllegalArgumentException("the primary entry has to be ENABLED");
                    }
                    byte[] primaryBytes = entry.a();
                    ConcurrentMap entries = primitives.a;
                    Charset primaryCharset = mq1.d;
                    List matching = (List) entries.get(new String(primaryBytes, primaryCharset));
                    if (matching == null) {
                        matching = Collections.emptyList();
                    }
                    if (matching.isEmpty()) {
                        throw new IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set");
                    }
                    primitives.b = entry;
                }
            }
        }
        // The wrapper is looked up by the primitive class, cq1, in the pq1.f registry. If none is
        // registered, the set cannot be combined and GeneralSecurityException is thrown.
        oq1 wrapper = pq1.f.get(primitives.c);
        if (wrapper == null) {
            String name = primitives.c.getName();
            String message = name.length() != 0 ? "No wrapper found for ".concat(name) : new String("No wrapper found for ");
            throw new GeneralSecurityException(message);
        }
        return (cq1) wrapper.a(primitives);
    }

    /**
     * For MEDIATION_SHOW_ERROR, when flag a0.w4 reads above 0, the given cause is returned
     * unchanged, even when it is null. Every other case builds a new dk2 through the
     * three-argument overload.
     */
    public static dk2 a(vf1 error, dk2 cause) {
        if (error.equals(vf1.MEDIATION_SHOW_ERROR)) {
            o<Integer> flag = a0.w4;
            if (jl2.j.f.a(flag).intValue() > 0) {
                return cause;
            }
        }
        return a(error, null, cause);
    }

    /**
     * Builds an SDK error in two steps: the first switch picks the text, which a non-null message
     * replaces, and the second picks the numeric code. Both switch on the ordinal through tf1's
     * mapping table, so the case numbers are positions in that table, not enum ordinals.
     */
    public static dk2 a(vf1 error, String message, dk2 cause) {
        String description;
        if (message == null) {
            switch (tf1.$SwitchMap$c$d$b$a$e$a$vf1[error.ordinal()]) {
                case 1:
                    description = "Invalid request.";
                    break;
                case 2:
                    description = "Invalid request: Invalid ad unit ID.";
                    break;
                case 3:
                    description = "Invalid request: Invalid ad size.";
                    break;
                case 4:
                    description = "Network error.";
                    break;
                case 5:
                    description = "No fill.";
                    break;
                case 6:
                    description = "App ID missing.";
                    break;
                case 7:
                    description = "A mediation adapter failed to show the ad.";
                    break;
                case 8:
                    description = "The ad is not ready.";
                    break;
                case 9:
                    description = "The ad has already been shown.";
                    break;
                case 10:
                    description = "The ad can not be shown when app is not in foreground.";
                    break;
                // Case 12 depends on flag a0.A4. At 0 or below, the text says the adapter returned
                // no ad; above 0, the no-fill text is reused.
                case 12:
                    {
                        o<Integer> flag = a0.A4;
                        if (jl2.j.f.a(flag).intValue() <= 0) {
                            description = "The mediation adapter did not return an ad.";
                            break;
                        }
                        description = "No fill.";
                        break;
                    }
                default:
                    description = "Internal error.";
                    break;
            }
        } else {
            description = message;
        }
        int code = 0;
        switch (tf1.$SwitchMap$c$d$b$a$e$a$vf1[error.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 9:
                code = 1;
                break;
            case 4:
            case 8:
                code = 2;
                break;
            // When A4 is above 0 there is no break, so control falls into case 5 and the code
            // becomes 3, the same as no fill. Otherwise the code is 9.
            case 12:
                {
                    o<Integer> flag = a0.A4;
                    if (jl2.j.f.a(flag).intValue() <= 0) {
                        code = 9;
                        break;
                    }
                }
            case 5:
            case 10:
                code = 3;
                break;
            case 6:
                code = 8;
                break;
            case 7:
                code = 4;
                break;
            // Cases 11 and 13 keep code 0. An ordinal missing from the table reaches default and
            // throws AssertionError.
            case 11:
            case 13:
                break;
            default:
                {
                    throw new AssertionError("Unknown SdkError: " + error);
                }
        }
        // Every error built here carries the fixed domain com.google.android.gms.ads, which
        // a(Throwable, ct0) uses to tell SDK causes apart from other causes.
        return new dk2(code, description, "com.google.android.gms.ads", cause, null);
    }

    /**
     * Converts any throwable into a dk2. For codes 3 and 0, a cause whose domain is not the ads
     * domain is dropped, so only SDK causes stay attached.
     */
    public static dk2 a(Throwable error, ct0 adData) {
        dk2 adError = a(error);
        int code = adError.a;
        if (code == 3 || code == 0) {
            dk2 cause = adError.d;
            if (cause != null && !cause.c.equals("com.google.android.gms.ads")) {
                adError.d = null;
            }
        }
        // When flag a0.z4 is on and adData is given, response information built from adData.c and
        // adData is attached as field e.
        o<Boolean> flag = a0.z4;
        if (jl2.j.f.a(flag).booleanValue() && adData != null) {
            adError.e = new o30(adData.c, "", adData);
        }
        return adError;
    }

    /**
     * Loads the ads dynamite module and hands the IBinder for className to creator. Failures in
     * loading the module and in creating the object are both wrapped in ul, so callers handle a
     * single exception type.
     */
    public static <T> T a(Context context, String className, rl<IBinder, T> creator) throws ul {
        try {
            DynamiteModule module;
            try {
                module = DynamiteModule.a(context, DynamiteModule.i, "com.google.android.gms.ads.dynamite");
            } catch (Exception e) {
                throw new ul(e);
            }
            return creator.a(module.a(className));
        } catch (Exception e) {
            throw new ul(e);
        }
    }

    /**
     * Chooses an effective ad unit id for contentUrl. The result is the empty string when flag
     * a0.N0 is off, settings is null or there is no rule array for adUnit. Otherwise the rules are
     * tried in order, and the first whose including patterns match and whose excluding patterns do
     * not supplies effective_ad_unit_id, or the empty string when that key is absent.
     */
    public static String a(JSONObject settings, String contentUrl, String adUnit) {
        o<Boolean> flag = a0.N0;
        if (!jl2.j.f.a(flag).booleanValue()) {
            return "";
        }
        if (settings == null) {
            return "";
        }
        JSONArray rules = settings.optJSONArray(adUnit);
        if (rules == null) {
            return "";
        }
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule != null) {
                JSONArray including = rule.optJSONArray("including");
                JSONArray excluding = rule.optJSONArray("excluding");
                // A rule without an including array never matches, because a(JSONArray, String)
                // returns false for a null array. A missing excluding array excludes nothing.
                if (a(including, contentUrl) && !a(excluding, contentUrl)) {
                    return rule.optString("effective_ad_unit_id", "");
                }
            }
        }
        return "";
    }

    /**
     * Returns the failure stored in a completed future of kind un1.h whose value is a un1.c_2
     * holder. Any other future or value gives null, and a null argument throws
     * NullPointerException.
     */
    public static Throwable a(tp1 future) {
        un1 abstractFuture = (un1) future;
        Throwable failure = null;
        if (abstractFuture == null) {
            throw null;
        }
        if (abstractFuture instanceof un1.h) {
            Object value = abstractFuture.a;
            if (value instanceof un1.c_2) {
                failure = ((un1.c_2) value).a;
            }
        }
        return failure;
    }

    /**
     * Logs the error code and message. Code 3 stops there; every other code is also passed to the
     * reporter at c.d.b.a.a.y.r.B.g.
     */
    public static void a(int errorCode, Throwable error, String message) {
        AppUtils.logInfo(new StringBuilder(31).append("Ad failed to load : ").append(errorCode).toString());
        AppUtils.logError(message, error);
        if (errorCode == 3) {
            return;
        }
        c.d.b.a.a.y.r.B.g.b(error, message);
    }

    /**
     * Attaches a dm listener named by tag to future through an xo1 callback that runs on executor
     * yl.f.
     */
    public static void a(bp1<?> future, String tag) {
        dm listener = new dm(tag);
        ep1 executor = yl.f;
        future.a(new xo1<>(future, listener), executor);
    }

    /**
     * Appends a text form of a message using reflection. Declared no-argument methods whose names
     * start with get are visited in alphabetical order through the TreeSet. Each chosen field is
     * printed under its snake_case name by a(StringBuilder, int, String, Object), and unknown
     * fields follow, named by field number. Example: getUserNameList returning a List prints every
     * element under user_name.
     */
    public static void a(g12 message, StringBuilder builder, int indent) {
        HashMap<String, Method> getters = new HashMap<>();
        HashMap<String, Method> methods = new HashMap<>();
        TreeSet<String> getterNames = new TreeSet<>();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        int index = 0;
        for (Method method : declaredMethods) {
            methods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }
        for (String getterName : getterNames) {
            String suffix;
            if (getterName.startsWith("get")) {
                suffix = getterName.substring(3);
            } else {
                suffix = getterName;
            }
            boolean endsWithList = suffix.endsWith("List");
            boolean present = true;
            String fieldName;
            Object value;
            field: {
                // Repeated fields: a suffix that ends in List, but is not OrBuilderList and not
                // List alone (which would leave no name), and whose getter returns List loses its
                // last four letters, so UserNameList becomes userName.
                if (endsWithList && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
                    String head = String.valueOf(suffix.substring(0, 1).toLowerCase());
                    String tail = String.valueOf(suffix.substring(1, suffix.length() - 4));
                    String baseName = tail.length() != 0 ? head.concat(tail) : new String(head);
                    Method getter = getters.get(getterName);
                    if (getter != null && getter.getReturnType().equals(List.class)) {
                        fieldName = g(baseName);
                        value = xz1.a(getter, message);
                        break field;
                    }
                }
                // Map fields are printed only for public, non-deprecated getters that return Map.
                // Each entry becomes a key/value block, and continue skips the shared print at the
                // end of the loop.
                if (suffix.endsWith("Map") && !suffix.equals("Map")) {
                    String head = String.valueOf(suffix.substring(0, 1).toLowerCase());
                    String tail = String.valueOf(suffix.substring(1, suffix.length() - 3));
                    String baseName = tail.length() != 0 ? head.concat(tail) : new String(head);
                    Method getter = getters.get(getterName);
                    if (getter != null && getter.getReturnType().equals(Map.class)
                            && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                        a(builder, indent, g(baseName), xz1.a(getter, message));
                        continue;
                    }
                }
                // Getters that have no matching set method are not treated as fields and are
                // skipped.
                if (methods.get(suffix.length() != 0 ? "set".concat(suffix) : new String("set")) == null) {
                    continue;
                }
                // A getXBytes getter is skipped when getX also exists, so a string field is
                // printed once as text and not again as raw bytes.
                if (suffix.endsWith("Bytes")) {
                    String stripped = String.valueOf(suffix.substring(0, suffix.length() - 5));
                    if (getters.containsKey(stripped.length() != 0 ? "get".concat(stripped) : new String("get"))) {
                        continue;
                    }
                }
                String head = String.valueOf(suffix.substring(0, 1).toLowerCase());
                String tail = String.valueOf(suffix.substring(1));
                String baseName = tail.length() != 0 ? head.concat(tail) : new String(head);
                Method getter = getters.get(suffix.length() != 0 ? "get".concat(suffix) : new String("get"));
                Method hasMethod = getters.get(suffix.length() != 0 ? "has".concat(suffix) : new String("has"));
                if (getter == null) {
                    continue;
                }
                value = xz1.a(getter, message);
                // Without a hasX method, a field counts as present only when its value differs
                // from the default: false, 0, 0.0, the empty string, the empty byte string ly1.b,
                // the message's own default instance from g(), or the first enum constant. When
                // hasX exists, its result decides.
                if (hasMethod == null) {
                    boolean isDefault;
                    if (value instanceof Boolean) {
                        isDefault = !(Boolean) value;
                    } else if (value instanceof Integer) {
                        isDefault = ((Integer) value).intValue() == 0;
                    } else if (value instanceof Float) {
                        isDefault = ((Float) value).floatValue() == 0.0F;
                    } else if (!(value instanceof Double)) {
                        if (value instanceof String) {
                            isDefault = value.equals("");
                        } else if (!(value instanceof ly1)) {
                            isDefault = value instanceof g12 ? value == ((g12) value).g()
                                    : value instanceof Enum && ((Enum) value).ordinal() == 0;
                        } else {
                            isDefault = value.equals(ly1.b);
                        }
                    } else {
                        isDefault = ((Double) value).doubleValue() == 0.0;
                    }
                    if (isDefault) {
                        present = false;
                    }
                } else {
                    present = (Boolean) xz1.a(hasMethod, message);
                }
                if (!present) {
                    continue;
                }
                fieldName = g(baseName);
            }
            a(builder, indent, fieldName, value);
        }
        if (message instanceof xz1.b_2) {
            Iterator iterator = ((xz1.b_2) message).zzinr.b();
            if (iterator.hasNext()) {
                xz1.e_2 extension = (xz1.e_2) ((Map.Entry) iterator.next()).getKey();
                throw new NoSuchMethodError();
            }
        }
        // Unknown fields come from o22's parallel arrays: b holds tags and c_4 holds values. tag
        // >>> 3 drops the wire type, so tag 18 (field 2, wire type 2) prints under the name 2.
        o22 unknownFields = ((xz1) message).zzino;
        if (unknownFields != null) {
            for (; index < unknownFields.a; index++) {
                a(builder, indent, String.valueOf(unknownFields.b[index] >>> 3), unknownFields.c_4[index]);
            }
        }
    }

    /**
     * Writes data to file, replacing any previous contents, and returns true only when opening,
     * writing and flushing all succeed. An IOException in those steps yields false. A failure
     * while closing is ignored and does not change the result.
     */
    public static boolean writeFile(File file, byte[] data) {
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            output.write(data);
            output.flush();
            return true;
        } catch (IOException e) {
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                }
            }
        }
        return false;
    }

    /**
     * Returns true when text starts with a match of any pattern; lookingAt anchors at the start
     * but not at the end. So pattern abc matches text abcdef, but pattern bcd does not. A null
     * array or null text gives false, and a pattern that fails to compile is reported and skipped.
     */
    public static boolean a(JSONArray patterns, String text) {
        if (patterns != null && text != null) {
            for (int i = 0; i < patterns.length(); i++) {
                String pattern = patterns.optString(i);
                try {
                    if (Pattern.compile(pattern).matcher(text).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    xk reporter = c.d.b.a.a.y.r.B.g;
                    xf.a(reporter.e, reporter.f).a(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
                }
            }
        }
        return false;
    }

    /**
     * Verifies every signer in the v2 block, then checks the APK contents against the digests the
     * signers declared. Signer parsing fills contentDigests, keyed by content digest id, and a
     * later signer that declares a different digest for the same id is rejected. Every
     * verification failure surfaces as SecurityException.
     */
    public static X509Certificate[][] a(FileChannel channel, aq1 signatureInfo) {
        HashMap<Integer, byte[]> contentDigests = new HashMap<>();
        ArrayList<X509Certificate[]> signers = new ArrayList<>();
        CertificateFactory factory;
        try {
            factory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            throw new RuntimeException("Failed to obtain X.509 CertificateFactory", e);
        }
        ByteBuffer signerBlocks;
        int index;
        int signerCount;
        try {
            // signatureInfo.a holds the v2 entry's value. Its first length-prefixed field is the
            // sequence of signer blocks.
            signerBlocks = a(signatureInfo.a);
            index = 0;
            signerCount = 0;
        } catch (IOException e) {
            throw new SecurityException("Failed to read list of signers", e);
        }
        while (signerBlocks.hasRemaining()) {
            signerCount++;
            try {
                // Each signer is itself length-prefixed. A parse error or failed check is rethrown
                // naming the signer's 1-based position.
                signers.add(a(a(signerBlocks), contentDigests, factory));
            } catch (IOException | BufferUnderflowException | SecurityException e) {
                throw new SecurityException(new StringBuilder(48).append("Failed to parse/verify signer #")
                        .append(signerCount).append(" block").toString(), e);
            }
        }
        if (signerCount <= 0) {
            throw new SecurityException("No signers found");
        }
        if (contentDigests.isEmpty()) {
            throw new SecurityException("No content digests found");
        }
        long signingBlockOffset = signatureInfo.b;
        long centralDirOffset = signatureInfo.c;
        long eocdOffset = signatureInfo.d;
        ByteBuffer eocd = signatureInfo.e;
        if (contentDigests.isEmpty()) {
            throw new SecurityException("No digests provided");
        }
        // The signed contents are three sections: everything before the signing block, the central
        // directory, and a copy of the end record whose central-directory offset field is
        // rewritten to the signing block's offset. The digest is therefore computed as if the
        // signing block were absent.
        t42 beforeSigningBlock = new t42(channel, 0L, signingBlockOffset);
        t42 centralDir = new t42(channel, centralDirOffset, eocdOffset - centralDirOffset);
        ByteBuffer eocdCopy = eocd.duplicate();
        eocdCopy.order(ByteOrder.LITTLE_ENDIAN);
        c(eocdCopy);
        int offsetField = eocdCopy.position() + 16;
        // The end record stores this offset as an unsigned 32-bit field, so an offset above
        // 4294967295 cannot be written into it.
        if (signingBlockOffset < 0L || signingBlockOffset > 4294967295L) {
            throw new IllegalArgumentException(new StringBuilder(47).append("uint32 value of out range: ")
                    .append(signingBlockOffset).toString());
        }
        eocdCopy.putInt(eocdCopy.position() + offsetField, (int) signingBlockOffset);
        u11 eocdSource = new u11(eocdCopy);
        // The digest ids are copied into an array so that actualDigests[i] lines up with
        // algorithms[i]. The HashMap's iteration order does not matter because both sides use the
        // same array.
        int size = contentDigests.size();
        int[] algorithms = new int[size];
        Iterator<Integer> iterator = contentDigests.keySet().iterator();
        int position = 0;
        while (iterator.hasNext()) {
            algorithms[position] = iterator.next();
            position++;
        }
        byte[][] actualDigests;
        try {
            actualDigests = a(algorithms, new ub0[]{beforeSigningBlock, centralDir, eocdSource});
        } catch (DigestException e) {
            throw new SecurityException("Failed to compute digest(s) of contents", e);
        }
        // Each recomputed digest must equal the one the signers declared for the same id. The
        // first mismatch is reported by digest name, for example SHA-256.
        for (; index < size; index++) {
            int algorithm = algorithms[index];
            if (!MessageDigest.isEqual(contentDigests.get(algorithm), actualDigests[index])) {
                throw new SecurityException(b(algorithm).concat(" digest of contents did not verify"));
            }
        }
        // The result holds one certificate chain per signer, in the order the signers appear.
        return signers.toArray(new X509Certificate[signers.size()][]);
    }

    /**
     * Escapes a byte string for text output. Double quote, apostrophe and backslash get a
     * backslash; bytes 7 to 13 get their C letter escapes; other bytes below 32 or above 126
     * become a backslash and three octal digits; the rest are copied. Example: byte 200 gives
     * digits 3 (200 >>> 6 & 3), 1 (200 >>> 3 & 7) and 0 (200 & 7), so it prints as \310.
     */
    public static String a(ly1 bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int value = bytes.c(i);
            String escaped;
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                escaped = "\\a";
                                break;
                            case 8:
                                escaped = "\\b";
                                break;
                            case 9:
                                escaped = "\\t";
                                break;
                            case 10:
                                escaped = "\\n";
                                break;
                            case 11:
                                escaped = "\\v";
                                break;
                            case 12:
                                escaped = "\\f";
                                break;
                            case 13:
                                escaped = "\\r";
                                break;
                            default:
                                {
                                    if (value < 32 || value > 126) {
                                        builder.append('\\');
                                        builder.append((char) ((value >>> 6 & 3) + 48));
                                        builder.append((char) ((value >>> 3 & 7) + 48));
                                        value = (value & 7) + 48;
                                    }
                                    builder.append((char) value);
                                    continue;
                                }
                        }
                    } else {
                        escaped = "\\\\";
                    }
                } else {
                    escaped = "\\'";
                }
            } else {
                escaped = "\\\"";
            }
            builder.append(escaped);
        }
        return builder.toString();
    }

    /**
     * Returns the ac0 held by module, throwing NullPointerException with the standard provider
     * message if it is null.
     */
    public static ac0 a(ab0 module) {
        ac0 provided = module.a;
        a(provided, "Cannot return null from a non-@Nullable @Provides method");
        return (ac0) provided;
    }

    /**
     * Formats epoch milliseconds in the day-name, day, month, year and time layout that f(String)
     * parses, with GMT written literally.
     */
    public static String a(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    /**
     * Builds the set through en0.a and applies the same null check as the other provider helpers.
     */
    public static Set a(nn0 module, Executor executor) {
        Set provided = en0.a(module, executor);
        a(provided, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) provided;
    }

    /**
     * Decodes a four-byte UTF-8 sequence into a surrogate pair at output[index] and output[index +
     * 1]. Each trailing byte must be a continuation byte, and the shifted-sum test rejects lead
     * and second bytes that would give an overlong form or a code point past the Unicode range.
     * Example: F0 9F 98 80 gives code point 0x1F600, stored as 0xD83D (0x7D + 55232) and 0xDE00
     * (0x200 + 56320).
     */
    public static void a(byte byte1, byte byte2, byte byte3, byte byte4, char[] output, int index) throws h02 {
        if (a(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0 || a(byte3) || a(byte4)) {
            throw h02.h();
        }
        int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
        output[index] = (char) ((codePoint >>> 10) + 55232);
        output[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }

    /**
     * Decodes a three-byte sequence. Lead byte -32 (0xE0) with a second byte below -96 (0xA0)
     * would be overlong, and lead byte -19 (0xED) with a second byte of 0xA0 or more would encode
     * a surrogate, so both are rejected. Example: E2 82 AC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
     */
    public static void a(byte byte1, byte byte2, byte byte3, char[] output, int index) throws h02 {
        if (a(byte2) || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96 || a(byte3)) {
            throw h02.h();
        }
        output[index] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
    }

    /**
     * Decodes a two-byte sequence. Lead bytes below -62 (0xC2) would be overlong and are rejected.
     * Example: C3 A9 gives (3 << 6) | 0x29 = 0xE9.
     */
    public static void a(byte byte1, byte byte2, char[] output, int index) throws h02 {
        if (byte1 < -62 || a(byte2)) {
            throw h02.h();
        }
        output[index] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
    }

    /**
     * With flag a0.N3 above 0, an app-open loader chain is built from factory and runs on yl.a.
     * Otherwise a bare zb1 is returned.
     */
    public static <AppOpenAdRequestComponent extends d30<AppOpenAd>, AppOpenAd extends b00> hc1<AppOpenAdRequestComponent, AppOpenAd> a(Context context,
            lg1 config, ch1 factory) {
        o<Integer> flag = a0.N3;
        if (jl2.j.f.a(flag).intValue() > 0) {
            gb1 source = new gb1<>();
            fh1 loader = factory.a(ug1.AppOpen, context, config, new pb1<>(source));
            return new lb1<>(new yb1<>(new zb1<>()), new qb1<>(loader.a, yl.a), loader.b, yl.a);
        }
        return new zb1<>();
    }

    /**
     * Maps known throwable types to dk2. zs0 keeps its own error and cause; fo0 uses its error,
     * plus its message when it has one. The coded type keeps its numeric code, with its message
     * passed through lm1.c. Anything else becomes INTERNAL_ERROR with the default text.
     */
    public static dk2 a(Throwable error) {
        if (error instanceof zs0) {
            zs0 sdkError = (zs0) error;
            return a(sdkError.a, sdkError.b);
        }
        if (error instanceof fo0) {
            if (error.getMessage() == null) {
                return a(((fo0) error).a, null, null);
            }
            return a(((fo0) error).a, error.getMessage(), null);
        }
        if (error instanceof c.d.b.a.a.y.b.t) {
            c.d.b.a.a.y.b.t codedError = (c.d.b.a.a.y.b.t) error;
            return new dk2(codedError.a, lm1.c(codedError.getMessage()), "com.google.android.gms.ads", null, null);
        }
        return a(vf1.INTERNAL_ERROR, null, null);
    }

    /**
     * Blocks for up to 5000 ms for a wg0 from a bk1 client. A timeout and an interrupt both fall
     * back to bk1.b().
     */
    public static wg0 a(Context context, String first, String second) {
        bk1 client = new bk1(context, first, second);
        wg0 result = null;
        try {
            result = client.d.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        return result == null ? bk1.b() : result;
    }

    /**
     * Parses a serialized keyset and accepts it only when no key holds UNKNOWN_KEYMATERIAL,
     * SYMMETRIC or ASYMMETRIC_PRIVATE material and at least one key exists. The secret-material
     * check runs first, so a keyset that fails both checks reports secret material. A parse
     * failure (h02) becomes GeneralSecurityException with the message invalid keyset.
     */
    @Deprecated
    public static final gq1 a(byte[] serialized) {
        try {
            try {
                // lets the checked catch below compile; the parser throws it undeclared
                if (false) {
                    throw (h02) null;
                }
                jz1 registry = jz1.a();
                xz1 parsed = xz1.a(pv1.zzies, serialized, serialized.length, registry);
                xz1.a(parsed);
                pv1 keyset = (pv1) parsed;
                for (pv1.a_2 key : keyset.zzier) {
                    if (key.l().j() == hv1.b_2.UNKNOWN_KEYMATERIAL || key.l().j() == hv1.b_2.SYMMETRIC
                            || key.l().j() == hv1.b_2.ASYMMETRIC_PRIVATE) {
                        throw new GeneralSecurityException("keyset contains secret key material");
                    }
                }
                if (keyset.zzier.size() <= 0) {
                    throw new GeneralSecurityException("empty keyset");
                }
                return new gq1(keyset);
            } catch (h02 e) {
                throw new GeneralSecurityException("invalid keyset");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a v2 signature algorithm id to a content digest id. 257, 259, 513 and 769 give 1; 258,
     * 260 and 514 give 2, which b(int) names SHA-256 and SHA-512. Any other id throws, with the id
     * shown in hex.
     */
    public static int a(int signatureAlgorithm) {
        if (signatureAlgorithm != 513) {
            if (signatureAlgorithm != 514) {
                if (signatureAlgorithm == 769) {
                    return 1;
                }
                switch (signatureAlgorithm) {
                    case 257:
                    case 259:
                        return 1;
                    case 258:
                    case 260:
                        break;
                    default:
                        {
                            String hex;
                            throw new IllegalArgumentException((hex = String.valueOf(Long.toHexString(signatureAlgorithm))).length() != 0
                                    ? "Unknown signature algorithm: 0x".concat(hex)
                                    : new String("Unknown signature algorithm: 0x"));
                        }
                }
            }
            return 2;
        }
        return 1;
    }

    /**
     * Returns index unchanged when 0 <= index < size; otherwise throws IndexOutOfBoundsException
     * without a message.
     */
    public static int a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    /**
     * Returns value unchanged unless it is negative; the message names the argument, for example
     * count cannot be negative but was: -1.
     */
    public static int a(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Reads a repeated varint field written as separate tagged entries and adds each value to the
     * list. After each value it peeks at the next tag; if that tag differs, it returns the
     * position before it so the caller reads it again. Example: with tag 8 and bytes 01 08 02 10
     * 05, it adds 1 and 2 and returns the offset of 10.
     */
    public static int a(int tag, byte[] buffer, int position, int limit, e02<?> output, ky1 holder) {
        yz1 list = (yz1) output;
        int next = a(buffer, position, holder);
        while (true) {
            list.g(holder.a);
            if (next >= limit) {
                return next;
            }
            int afterTag = a(buffer, next, holder);
            if (tag != holder.a) {
                break;
            }
            next = a(buffer, afterTag, holder);
        }
        return next;
    }

    /**
     * Skips one field whose tag was already read and returns the position after it. The low three
     * bits of tag are the wire type: 0 is a varint, 1 eight bytes, 2 length-prefixed, 3 a group
     * skipped up to its end tag, and 5 four bytes. Wire types 4, 6 and 7 and field number 0 are
     * rejected.
     */
    public static int a(int tag, byte[] buffer, int position, int limit, ky1 holder) throws h02 {
        if (tag >>> 3 == 0) {
            throw h02.d();
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw h02.d();
                        }
                        position += 4;
                        return position;
                    }
                    // The end tag keeps the field number and sets wire type 4, so start tag 27
                    // (field 3, type 3) ends at tag 28. Nested fields are skipped recursively
                    // until that tag appears; running out of input first throws.
                    int endGroupTag = tag & ~7 | 4;
                    int innerTag = 0;
                    for (; position < limit; position = a(innerTag, buffer, position, limit, holder)) {
                        position = a(buffer, position, holder);
                        innerTag = holder.a;
                        if (innerTag == endGroupTag) {
                            break;
                        }
                    }
                    if (position > limit || innerTag != endGroupTag) {
                        throw h02.g();
                    }
                    return position;
                }
                // A length-prefixed field is skipped by adding the decoded length to the position
                // just after the length varint.
                return a(buffer, position, holder) + holder.a;
            }
            position += 8;
            return position;
        }
        return b(buffer, position, holder);
    }

    /**
     * Follows the same walk as the skipping overload, but stores each value in unknownFields under
     * its full tag. Varints and fixed 64-bit values are stored as Long, fixed 32-bit values as
     * Integer, length-prefixed data as a byte string, and groups as a nested o22.
     */
    public static int a(int tag, byte[] buffer, int position, int limit, o22 unknownFields, ky1 holder) throws h02 {
        if (tag >>> 3 == 0) {
            throw h02.d();
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw h02.d();
                        }
                        unknownFields.a(tag, Integer.valueOf(b(buffer, position)));
                        position += 4;
                        return position;
                    }
                    o22 group = o22.b();
                    int endGroupTag = tag & ~7 | 4;
                    int innerTag = 0;
                    for (; position < limit; position = a(innerTag, buffer, position, limit, group, holder)) {
                        position = a(buffer, position, holder);
                        innerTag = holder.a;
                        if (innerTag == endGroupTag) {
                            break;
                        }
                    }
                    if (position > limit || innerTag != endGroupTag) {
                        throw h02.g();
                    }
                    unknownFields.a(tag, group);
                    return position;
                }
                int start = a(buffer, position, holder);
                int length = holder.a;
                if (length < 0) {
                    throw h02.b();
                }
                // A length running past the end of the array throws. A zero length stores the
                // shared empty value ly1.b.
                if (length > buffer.length - start) {
                    throw h02.a();
                }
                unknownFields.a(tag, length == 0 ? ly1.b : ly1.a(buffer, start, length));
                return start + length;
            }
            unknownFields.a(tag, Long.valueOf(c(buffer, position)));
            position += 8;
            return position;
        }
        int next = b(buffer, position, holder);
        unknownFields.a(tag, Long.valueOf(holder.b));
        return next;
    }

    /**
     * Finishes decoding a 32-bit varint whose first byte, already read, had its continuation bit
     * set. Each further byte adds seven bits. Example: bytes AC 02 give 0x2C | (2 << 7) = 300.
     * holder.a gets the value, and the return is the position after the last byte.
     */
    public static int a(int firstByte, byte[] buffer, int position, ky1 holder) {
        int result = firstByte & 0x7f;
        int next = position + 1;
        byte byte1 = buffer[position];
        int shifted;
        if (byte1 < 0) {
            int partial = result | (byte1 & 0x7f) << 7;
            int afterSecond = next + 1;
            byte byte2 = buffer[next];
            int last;
            if (byte2 >= 0) {
                last = byte2 << 14;
                holder.a = partial | last;
                return afterSecond;
            }
            result = partial | (byte2 & 0x7f) << 14;
            next = afterSecond + 1;
            byte byte3 = buffer[afterSecond];
            if (byte3 < 0) {
                partial = result | (byte3 & 0x7f) << 21;
                afterSecond = next + 1;
                byte byte4 = buffer[next];
                if (byte4 < 0) {
                    int value = partial | (byte4 & 0x7f) << 28;
                    // After five bytes the 32-bit value is complete. Negative values can be
                    // written with ten bytes, so this loop skips the remaining continuation bytes
                    // without changing the value.
                    while (true) {
                        int following = afterSecond + 1;
                        if (buffer[afterSecond] >= 0) {
                            holder.a = value;
                            return following;
                        }
                        afterSecond = following;
                    }
                }
                last = byte4 << 28;
                holder.a = partial | last;
                return afterSecond;
            }
            shifted = byte3 << 21;
        } else {
            shifted = byte1 << 7;
        }
        holder.a = result | shifted;
        return next;
    }

    public static int getAvatarShape(Context context) {
        return AppUtils.getInt(context, "avatarShape", 1);
    }

    /**
     * Reads one counter from offline_signal_statistics: statistic 0 is failed_requests and 1 is
     * total_requests. Statistic 2 returns 0 without running a query, and a missing row also gives
     * 0.
     */
    public static int a(SQLiteDatabase database, int statistic) {
        int value = 0;
        if (statistic == 2) {
            return 0;
        }
        Cursor cursor = b(database, statistic);
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            value = 0 + cursor.getInt(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        return value;
    }

    /**
     * Reads a size coded as a run of bytes that are summed while each byte equals 255, so 255,
     * 255, 10 gives 520. If data.f() reports 0 before the run ends, -1 is returned.
     */
    public static int a(je2 data) {
        int total = 0;
        int current;
        do {
            if (data.f() == 0) {
                return -1;
            }
            current = data.d();
            total += current;
        } while (current == 255);
        return total;
    }

    /**
     * Repeated message field: parses one length-prefixed message and adds holder.c to the list. It
     * continues while the next tag equals tag, and returns the position before the first different
     * tag.
     */
    public static int a(y12<?> schema, int tag, byte[] buffer, int position, int limit, e02<?> output, ky1 holder) throws h02 {
        int next = a(schema, buffer, position, limit, holder);
        while (true) {
            ((List) output).add(holder.c);
            if (next >= limit) {
                return next;
            }
            int afterTag = a(buffer, next, holder);
            if (tag != holder.a) {
                break;
            }
            next = a(schema, buffer, afterTag, limit, holder);
        }
        return next;
    }

    /**
     * Parses a group-encoded message into a new instance from the i12 schema, stopping at the
     * endGroup tag. c(message) runs after parsing, and holder.c receives the message.
     */
    public static int a(y12 schema, byte[] buffer, int position, int limit, int endGroup, ky1 holder) {
        i12 messageSchema = (i12) schema;
        Object message = messageSchema.a();
        int next = messageSchema.a(message, buffer, position, limit, endGroup, holder);
        messageSchema.c(message);
        holder.c = message;
        return next;
    }

    /**
     * Parses a length-prefixed message. A one-byte length is used directly, and a longer one goes
     * through the varint decoder. A negative length, or one past limit, throws. The message is
     * parsed between next and end and returned in holder.c.
     */
    public static int a(y12 schema, byte[] buffer, int position, int limit, ky1 holder) throws h02 {
        int next = position + 1;
        int length = buffer[position];
        if (length < 0) {
            next = a(length, buffer, next, holder);
            length = holder.a;
        }
        if (length < 0 || length > limit - next) {
            throw h02.a();
        }
        Object message = schema.a();
        int end = length + next;
        schema.a(message, buffer, next, end, holder);
        schema.c(message);
        holder.c = message;
        return end;
    }

    /**
     * Reads a packed varint field: a byte length, then varints until that many bytes are used. If
     * the last value's bytes cross the end, next differs from end and the method throws.
     */
    public static int a(byte[] buffer, int position, e02<?> output, ky1 holder) throws h02 {
        yz1 list = (yz1) output;
        int next = a(buffer, position, holder);
        int end = holder.a + next;
        while (next < end) {
            next = a(buffer, next, holder);
            list.g(holder.a);
        }
        if (next != end) {
            throw h02.a();
        }
        return next;
    }

    /**
     * Decodes a varint into holder.a. A non-negative first byte is the whole value; any other
     * first byte continues in a(int, byte[], int, ky1).
     */
    public static int a(byte[] buffer, int position, ky1 holder) {
        int next = position + 1;
        byte first = buffer[position];
        if (first >= 0) {
            holder.a = first;
            return next;
        }
        return a(first, buffer, next, holder);
    }

    /**
     * Reads four little-endian bytes as an unsigned value, so 01 00 00 80 gives 0x80000001, that
     * is 2147483649, rather than a negative int.
     */
    public static long a(byte[] buffer, int offset) {
        int low = buffer[offset] & 0xff | (buffer[offset + 1] & 0xff) << 8 | (buffer[offset + 2] & 0xff) << 16;
        return ((buffer[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    /**
     * Keeps the 26 bits that remain after shifting the unsigned value right by shift.
     */
    public static long a(byte[] buffer, int offset, int shift) {
        return a(buffer, offset) >> shift & 0x3ffffffL;
    }

    /**
     * Returns the nested bundle under key, or a new empty bundle that is not stored back into
     * bundle.
     */
    public static Bundle a(Bundle bundle, String key) {
        Bundle child = bundle.getBundle(key);
        return child == null ? new Bundle() : child;
    }

    /**
     * Searches the end of the file for the ZIP end-of-central-directory record, allowing a
     * trailing comment of up to maxCommentSize bytes. It returns the record as a little-endian
     * slice together with its file offset, or null when no record is found.
     */
    public static Pair<ByteBuffer, Long> a(RandomAccessFile file, int maxCommentSize) {
        try {
            if (maxCommentSize < 0 || maxCommentSize > 65535) {
                throw new IllegalArgumentException("maxCommentSize: " + maxCommentSize);
            }
            long length = file.length();
            if (length < 22L) {
                return null;
            }
            // Only the last min(maxCommentSize, length - 22) + 22 bytes are read. A 1000-byte file
            // with maxCommentSize 65535 reads all 1000 bytes; with maxCommentSize 0 it reads 22.
            ByteBuffer footer = ByteBuffer.allocate((int) Math.min(maxCommentSize, length - 22L) + 22);
            footer.order(ByteOrder.LITTLE_ENDIAN);
            long footerOffset = length - footer.capacity();
            file.seek(footerOffset);
            file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
            c(footer);
            int capacity = footer.capacity();
            int eocdOffset;
            search: {
                if (capacity >= 22) {
                    int maxCommentStart = capacity - 22;
                    int limit = Math.min(maxCommentStart, 65535);
                    // Candidates are tried from the end backwards, starting with comment length 0.
                    // A candidate counts only if it starts with the record signature and its
                    // comment-length field at offset 20 equals the number of bytes after the
                    // 22-byte record.
                    for (int commentLength = 0; commentLength <= limit; commentLength++) {
                        eocdOffset = maxCommentStart - commentLength;
                        if (footer.getInt(eocdOffset) == 101010256
                                && (footer.getShort(eocdOffset + 20) & 0xffff) == commentLength) {
                            break search;
                        }
                    }
                }
                eocdOffset = -1;
            }
            if (eocdOffset == -1) {
                return null;
            }
            ((Buffer) footer).position(eocdOffset);
            ByteBuffer eocd = footer.slice();
            eocd.order(ByteOrder.LITTLE_ENDIAN);
            // The returned offset is absolute: footerOffset plus the record's index within the
            // buffer.
            return Pair.create(eocd, footerOffset + eocdOffset);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps the key's curve enum to ax1. Any other value, including an unrecognised one, throws
     * GeneralSecurityException.
     */
    public static ax1 a(yu1 curveType) throws GeneralSecurityException {
        switch (os1.$SwitchMap$c$d$b$a$e$a$yu1[curveType.ordinal()]) {
            case 1:
                return ax1.NIST_P256;
            case 2:
                return ax1.NIST_P384;
            case 3:
                return ax1.NIST_P521;
            default:
                {
                    throw new GeneralSecurityException("unknown curve type: " + curveType);
                }
        }
    }

    /**
     * Derives a cache entry from response headers. It returns null when there are no headers, or
     * when Cache-Control contains no-cache or no-store. Dates are parsed with f(String), so a
     * missing or unparsable header counts as 0.
     */
    public static dc2 a(rm2 response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.c;
        if (headers == null) {
            return null;
        }
        String dateHeader = headers.get("Date");
        long serverDate;
        if (dateHeader != null) {
            serverDate = f(dateHeader);
        } else {
            serverDate = 0L;
        }
        String cacheControl = headers.get("Cache-Control");
        boolean mustRevalidate = false;
        long maxAge;
        long staleWhileRevalidate;
        boolean hasCacheControl;
        if (cacheControl != null) {
            // Directives are split on commas and trimmed. no-cache or no-store anywhere makes the
            // response uncacheable and returns null at once.
            String[] tokens = cacheControl.split(",", 0);
            maxAge = 0L;
            staleWhileRevalidate = 0L;
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    // A malformed max-age or stale-while-revalidate value is ignored, leaving that
                    // field at 0.
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
            hasCacheControl = true;
        } else {
            hasCacheControl = false;
            maxAge = 0L;
            staleWhileRevalidate = 0L;
        }
        String expiresHeader = headers.get("Expires");
        long serverExpires;
        if (expiresHeader != null) {
            serverExpires = f(expiresHeader);
        } else {
            serverExpires = 0L;
        }
        String lastModifiedHeader = headers.get("Last-Modified");
        long lastModified = lastModifiedHeader != null ? f(lastModifiedHeader) : 0L;
        String etag = headers.get("ETag");
        long softExpire;
        long finalExpire;
        // With Cache-Control, soft expiry is now plus max-age seconds, and hard expiry adds
        // stale-while-revalidate unless must-revalidate or proxy-revalidate was seen. Example:
        // max-age=60 and stale-while-revalidate=30 give soft now + 60 000 ms and hard now + 90 000
        // ms.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000L;
            if (mustRevalidate) {
                finalExpire = softExpire;
            } else {
                finalExpire = staleWhileRevalidate * 1000L + softExpire;
            }
        } else {
            // Without Cache-Control, only an Expires at or after Date gives a lifetime, and it is
            // applied to the local clock. Date 1000 ms and Expires 61000 ms make both expiries now
            // + 60 000. Otherwise both expiries stay 0.
            finalExpire = 0L;
            if (serverDate > 0L && serverExpires >= serverDate) {
                softExpire = now + (serverExpires - serverDate);
                finalExpire = softExpire;
            } else {
                softExpire = 0L;
            }
        }
        // Field map for dc2: a is the body, b the ETag, f the soft expiry, e the hard expiry, c
        // the server date, d Last-Modified, g all headers and h the response's d.
        dc2 entry = new dc2();
        entry.a = response.b;
        entry.b = etag;
        entry.f = softExpire;
        entry.e = finalExpire;
        entry.c = serverDate;
        entry.d = lastModified;
        entry.g = headers;
        entry.h = response.d;
        return entry;
    }

    public static fp0 a(i60 first, df1 second, eo0 third, ep1 executor, ScheduledExecutorService service, wr0 fourth) {
        return new fp0(first, second, third, executor, service, fourth);
    }

    /**
     * Converts sizes to platform AdSize values. Fluid entries become AdSize.FLUID, and the rest
     * use fields a and b as width and height.
     */
    public static lk2 a(Context context, List<me1> sizes) {
        ArrayList<AdSize> adSizes = new ArrayList<>();
        for (me1 size : sizes) {
            if (size.c) {
                adSizes.add(AdSize.FLUID);
                continue;
            }
            adSizes.add(new AdSize(size.a, size.b));
        }
        AdSize[] sizeArray = adSizes.toArray(new AdSize[adSizes.size()]);
        return new lk2(context, sizeArray);
    }

    /**
     * Reverse mapping: a fluid size becomes me1(-3, 0, true), and any other size copies fields e
     * and b_4.
     */
    public static me1 a(lk2 adSize) {
        if (adSize.i) {
            return new me1(-3, 0, true);
        }
        return new me1(adSize.e, adSize.b_4, false);
    }

    public static <AdT> nw0<AdT> a(zi1 first, kw0 second, w30 third, ij1 fourth, kj1 fifth, c00<AdT> loader, Executor executor,
            ScheduledExecutorService service, ct0 adData) {
        return new nw0<>(first, second, third, fourth, fifth, loader, executor, service, adData);
    }

    public static u90<j60> a(f10 module, m10 listener) {
        u90 provided = new u90<>(listener, yl.f);
        a(provided, "Cannot return null from a non-@Nullable @Provides method");
        return (u90) provided;
    }

    public static <T> y00<T> a(fp0 first, op0 second, df1 third, zi1 fourth, qv fifth, nw0<T> loader, z70 sixth, ze1 seventh,
            kq0 eighth, x20 ninth, Executor executor, dq0 tenth, ct0 adData) {
        return new y00<>(first, second, third, fourth, fifth, loader, sixth, seventh, eighth, ninth, executor, tenth, adData);
    }

    /**
     * Maps the point format enum to zw1, keeping DO_NOT_USE_CRUNCHY_UNCOMPRESSED as its own value.
     * Anything else throws.
     */
    public static zw1 a(lu1 format) throws GeneralSecurityException {
        switch (os1.$SwitchMap$c$d$b$a$e$a$lu1[format.ordinal()]) {
            case 1:
                return zw1.UNCOMPRESSED;
            case 2:
                return zw1.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            case 3:
                return zw1.COMPRESSED;
            default:
                {
                    throw new GeneralSecurityException("unknown point format: " + format);
                }
        }
    }

    /**
     * Makes directory exist as a directory. With replaceFile, a plain file already at that path is
     * deleted first. The results of delete and mkdirs are not checked, so the returned path may
     * still not be a directory.
     */
    public static File ensureDirectory(File directory, boolean replaceFile) {
        if (replaceFile && directory.exists() && !directory.isDirectory()) {
            directory.delete();
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * Returns parent/childName after creating it as a directory, or null for a null or empty name.
     */
    public static File childDirectory(String childName, File parent) {
        if (TextUtils.isEmpty(childName)) {
            return null;
        }
        File child = new File(parent, childName);
        ensureDirectory(child, false);
        return child;
    }

    /**
     * Returns parent/childName/fileName after creating the child directory; the file itself is not
     * created. A null or empty name gives null.
     */
    public static File childFile(String childName, String fileName, File parent) {
        if (!TextUtils.isEmpty(childName) && !TextUtils.isEmpty(fileName)) {
            return new File(childDirectory(childName, parent), fileName);
        }
        return null;
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw null;
        }
        return reference;
    }

    /**
     * Like the one-argument null check, but the NullPointerException names the position, for
     * example at index 3, for callers checking array or varargs elements.
     */
    public static Object a(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("at index " + index);
        }
        return value;
    }

    public static <T> T a(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Waits for future without giving up on interrupts. Each InterruptedException is noted and get
     * is retried, and the interrupt flag is set again before returning or throwing. Other
     * exceptions from get, such as ExecutionException, are rethrown unchanged through sneakyThrow.
     */
    public static <V> V a(Future<V> future) {
        try {
            boolean interrupted = false;
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return (V) result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a hash enum to the matching HMAC algorithm name. Any other hash throws
     * NoSuchAlgorithmException.
     */
    public static String a(av1 hash) throws NoSuchAlgorithmException {
        switch (os1.$SwitchMap$c$d$b$a$e$a$av1[hash.ordinal()]) {
            case 1:
                return "HmacSha1";
            case 2:
                return "HmacSha256";
            case 3:
                return "HmacSha512";
            default:
                {
                    throw new NoSuchAlgorithmException("hash unsupported for HMAC: " + hash);
                }
        }
    }

    /**
     * Flag 11 combines Base64.URL_SAFE, NO_WRAP and NO_PADDING; flag 2 is NO_WRAP alone. Neither
     * output contains line breaks.
     */
    public static String a(byte[] data, boolean urlSafe) {
        return Base64.encodeToString(data, urlSafe ? 11 : 2);
    }

    /**
     * Returns the field prime p. Curves over fields that are not prime fields are rejected.
     */
    public static BigInteger a(EllipticCurve curve) throws GeneralSecurityException {
        ECField field = curve.getField();
        if (!(field instanceof ECFieldFp)) {
            throw new GeneralSecurityException("Only curves over prime order fields are supported");
        }
        return ((ECFieldFp) field).getP();
    }

    /**
     * Reads a four-byte length and returns a slice of that many following bytes, advancing source
     * past them. Fewer than four bytes, or a length beyond what remains, is an IOException; a
     * negative length is an IllegalArgumentException.
     */
    public static ByteBuffer a(ByteBuffer source) throws IOException {
        if (source.remaining() < 4) {
            throw new IOException(
                    "Remaining buffer too short to contain length of length-prefixed field. Remaining: "
                    + source.remaining());
        }
        int length = source.getInt();
        if (length < 0) {
            throw new IllegalArgumentException("Negative length");
        }
        if (length > source.remaining()) {
            throw new IOException(
                    "Length-prefixed field longer than remaining buffer. Field length: " + length + ", remaining: "
                    + source.remaining());
        }
        return a(source, length);
    }

    /**
     * Returns a view of the next size bytes with the same byte order and moves source's position
     * past them. The limit is restored in finally even if slicing fails. Example: position 10,
     * size 20 and limit 40 give bytes 10 to 29 and leave position 30; limit 25 throws. The end <
     * position test catches int overflow.
     */
    public static ByteBuffer a(ByteBuffer source, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("size: " + size);
        }
        int limit = source.limit();
        int position = source.position();
        int end = size + position;
        if (end < position || end > limit) {
            throw new BufferUnderflowException();
        }
        ((Buffer) source).limit(end);
        ByteBuffer slice;
        try {
            slice = source.slice();
            slice.order(source.order());
            ((Buffer) source).position(end);
        } finally {
            ((Buffer) source).limit(limit);
        }
        return slice;
    }

    /**
     * Supplies, for each of the three curves, a fixed decimal prime and order and hexadecimal b
     * and generator coordinates. The coefficient a is not listed because a(String...) derives it.
     */
    public static ECParameterSpec a(ax1 curve) throws NoSuchAlgorithmException {
        String prime;
        String order;
        String coefficientB;
        String generatorX;
        String generatorY;
        switch (yw1.$SwitchMap$c$d$b$a$e$a$ax1[curve.ordinal()]) {
            case 1:
                prime = "115792089210356248762697446949407573530086143415290314195533631308867097853951";
                order = "115792089210356248762697446949407573529996955224135760342422259061068512044369";
                coefficientB = "5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b";
                generatorX = "6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296";
                generatorY = "4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5";
                break;
            case 2:
                prime = "39402006196394479212279040100143613805079739270465446667948293404245721771496870329047266088258938001861606973112319";
                order = "39402006196394479212279040100143613805079739270465446667946905279627659399113263569398956308152294913554433653942643";
                coefficientB = "b3312fa7e23ee7e4988e056be3f82d19181d9c6efe8141120314088f5013875ac656398d8a2ed19d2a85c8edd3ec2aef";
                generatorX = "aa87ca22be8b05378eb1c71ef320ad746e1d3b628ba79b9859f741e082542a385502f25dbf55296c3a545e3872760ab7";
                generatorY = "3617de4a96262c6f5d9e98bf9292dc29f8f41dbd289a147ce9da3113b5f0b8c00a60b1ce1d7e819d7a431d7c90ea0e5f";
                break;
            case 3:
                prime = "6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057151";
                order = "6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449";
                coefficientB = "051953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00";
                generatorX = "c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66";
                generatorY = "11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650";
                break;
            default:
                {
                    throw new NoSuchAlgorithmException("curve not implemented:" + curve);
                }
        }
        return a(prime, order, coefficientB, generatorX, generatorY);
    }

    /**
     * The coefficient a is p - 3 and the cofactor is 1. The prime and order are parsed as decimal,
     * while b and the generator are parsed as hexadecimal.
     */
    public static ECParameterSpec a(String prime, String order, String coefficientB, String generatorX, String generatorY) {
        BigInteger p = new BigInteger(prime);
        BigInteger n = new BigInteger(order);
        BigInteger a = p.subtract(new BigInteger("3"));
        BigInteger b = new BigInteger(coefficientB, 16);
        BigInteger x = new BigInteger(generatorX, 16);
        BigInteger y = new BigInteger(generatorY, 16);
        ECFieldFp field = new ECFieldFp(p);
        EllipticCurve curve = new EllipticCurve(field, a, b);
        ECPoint generator = new ECPoint(x, y);
        return new ECParameterSpec(curve, generator, n, 1);
    }

    /**
     * Closes the Trace section opened by a(String). Both methods test me2.a against 18, so begin
     * and end calls stay paired.
     */
    public static void a() {
        if (me2.a >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Writes value little-endian into bytes 1 to 4, leaving byte 0 for the caller's prefix.
     * Example: 1048576 becomes 00 00 10 00.
     */
    public static void a(int value, byte[] buffer) {
        buffer[1] = (byte) value;
        buffer[2] = (byte) (value >>> 8);
        buffer[3] = (byte) (value >>> 16);
        buffer[4] = (byte) (value >>> 24);
    }

    /**
     * Applies the stored font to every text view on the main screen, or the default typeface when
     * FileUtils.isStringEmpty(k(activity)) is true. If loading the asset throws, the views keep their current
     * typefaces.
     */
    public static void applyFont(Activity activity) {
        TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
        TextView tvLoveDayCount = (TextView) activity.findViewById(R.id.tvLoveDayCount);
        TextView tvYear = (TextView) activity.findViewById(R.id.tvYear);
        TextView tvMonth = (TextView) activity.findViewById(R.id.tvMonth);
        TextView tvDay = (TextView) activity.findViewById(R.id.tvDay);
        TextView tvYearCount = (TextView) activity.findViewById(R.id.tvYearCount);
        TextView tvMonthCount = (TextView) activity.findViewById(R.id.tvMonthCount);
        TextView tvDayCount = (TextView) activity.findViewById(R.id.tvDayCount);
        TextView tvHour = (TextView) activity.findViewById(R.id.tvHour);
        TextView tvMin = (TextView) activity.findViewById(R.id.tvMin);
        TextView tvSec = (TextView) activity.findViewById(R.id.tvSec);
        TextView tvHourCount = (TextView) activity.findViewById(R.id.tvHourCount);
        TextView tvMinCount = (TextView) activity.findViewById(R.id.tvMinCount);
        TextView tvSecCount = (TextView) activity.findViewById(R.id.tvSecCount);
        TextView tvNickname1 = (TextView) activity.findViewById(R.id.tvNickname1);
        TextView tvNickname2 = (TextView) activity.findViewById(R.id.tvNickname2);
        TextView tvAge1 = (TextView) activity.findViewById(R.id.tvAge1);
        TextView tvAge2 = (TextView) activity.findViewById(R.id.tvAge2);
        TextView tvZodiac1 = (TextView) activity.findViewById(R.id.tvZodiac1);
        TextView tvZodiac2 = (TextView) activity.findViewById(R.id.tvZodiac2);
        TextView tvTab1 = (TextView) activity.findViewById(R.id.tvTab1);
        TextView tvTab2 = (TextView) activity.findViewById(R.id.tvTab2);
        // getTextFont falls back to a bundled asset path, so the default typeface is used only
        // when an empty string was stored. All 22 ids must exist in the activity's layout. A
        // missing view makes the else branch throw, while in the try branch the catch stops later
        // views from being updated.
        if (!FileUtils.isStringEmpty(getTextFont(activity))) {
            try {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), getTextFont(activity));
                tvTitle.setTypeface(typeface);
                tvLoveDayCount.setTypeface(typeface);
                tvYear.setTypeface(typeface);
                tvMonth.setTypeface(typeface);
                tvDay.setTypeface(typeface);
                tvYearCount.setTypeface(typeface);
                tvMonthCount.setTypeface(typeface);
                tvDayCount.setTypeface(typeface);
                tvHour.setTypeface(typeface);
                tvMin.setTypeface(typeface);
                tvSec.setTypeface(typeface);
                tvHourCount.setTypeface(typeface);
                tvMinCount.setTypeface(typeface);
                tvSecCount.setTypeface(typeface);
                tvNickname1.setTypeface(typeface);
                tvNickname2.setTypeface(typeface);
                tvAge1.setTypeface(typeface);
                tvAge2.setTypeface(typeface);
                tvZodiac1.setTypeface(typeface);
                tvZodiac2.setTypeface(typeface);
                tvTab1.setTypeface(typeface);
                tvTab2.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvTitle.setTypeface(null, Typeface.NORMAL);
            tvLoveDayCount.setTypeface(null, Typeface.NORMAL);
            tvYear.setTypeface(null, Typeface.NORMAL);
            tvMonth.setTypeface(null, Typeface.NORMAL);
            tvDay.setTypeface(null, Typeface.NORMAL);
            tvYearCount.setTypeface(null, Typeface.NORMAL);
            tvMonthCount.setTypeface(null, Typeface.NORMAL);
            tvDayCount.setTypeface(null, Typeface.NORMAL);
            tvHour.setTypeface(null, Typeface.NORMAL);
            tvMin.setTypeface(null, Typeface.NORMAL);
            tvSec.setTypeface(null, Typeface.NORMAL);
            tvHourCount.setTypeface(null, Typeface.NORMAL);
            tvMinCount.setTypeface(null, Typeface.NORMAL);
            tvSecCount.setTypeface(null, Typeface.NORMAL);
            tvNickname1.setTypeface(null, Typeface.NORMAL);
            tvNickname2.setTypeface(null, Typeface.NORMAL);
            tvAge1.setTypeface(null, Typeface.NORMAL);
            tvAge2.setTypeface(null, Typeface.NORMAL);
            tvZodiac1.setTypeface(null, Typeface.NORMAL);
            tvZodiac2.setTypeface(null, Typeface.NORMAL);
            tvTab1.setTypeface(null, Typeface.NORMAL);
            tvTab2.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * Applies the stored avatarShape (default 1) to both views. Shape 1 sets 0 vertices and 2 sets
     * 2. Shapes 3 to 5 set 4, 5 or 6 vertices with PolygonShape(0, 0); 6, 7 and any other value
     * set 4, 5 or 6 vertices with PolygonShape(-15, 25). Example: stored 8 gives 6 vertices with
     * (-15, 25). The first view gets its own PolygonShape, and the second gets shape.
     */
    public static void applyAvatarShape(Context context, PolygonImageView firstAvatar, PolygonImageView secondAvatar) {
        if (getAvatarShape(context) == 1) {
            firstAvatar.setVertices(0);
            secondAvatar.setVertices(0);
        } else if (getAvatarShape(context) == 2) {
            firstAvatar.setVertices(2);
            secondAvatar.setVertices(2);
        } else {
            PolygonShape shape;
            if (getAvatarShape(context) == 3) {
                firstAvatar.setVertices(4);
                secondAvatar.setVertices(4);
                firstAvatar.setPolygonShape(new PolygonShape(0, 0));
                shape = new PolygonShape(0, 0);
            } else if (getAvatarShape(context) == 4) {
                firstAvatar.setVertices(5);
                secondAvatar.setVertices(5);
                firstAvatar.setPolygonShape(new PolygonShape(0, 0));
                shape = new PolygonShape(0, 0);
            } else if (getAvatarShape(context) == 5) {
                firstAvatar.setVertices(6);
                secondAvatar.setVertices(6);
                firstAvatar.setPolygonShape(new PolygonShape(0, 0));
                shape = new PolygonShape(0, 0);
            } else if (getAvatarShape(context) == 6) {
                firstAvatar.setVertices(4);
                secondAvatar.setVertices(4);
                firstAvatar.setPolygonShape(new PolygonShape(-15, 25));
                shape = new PolygonShape(-15, 25);
            } else if (getAvatarShape(context) == 7) {
                firstAvatar.setVertices(5);
                secondAvatar.setVertices(5);
                firstAvatar.setPolygonShape(new PolygonShape(-15, 25));
                shape = new PolygonShape(-15, 25);
            } else {
                firstAvatar.setVertices(6);
                secondAvatar.setVertices(6);
                firstAvatar.setPolygonShape(new PolygonShape(-15, 25));
                shape = new PolygonShape(-15, 25);
            }
            secondAvatar.setPolygonShape(shape);
        }
    }

    /**
     * Stores value only when condition is true. A null value with a true condition throws
     * NullPointerException on unboxing; the Integer overload below behaves the same.
     */
    public static void a(Bundle bundle, String key, Boolean value, boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }

    public static void a(Bundle bundle, String key, Integer value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }

    /**
     * A null list is skipped. Otherwise an ArrayList copy is stored, because putStringArrayList
     * takes an ArrayList.
     */
    public static void a(Bundle bundle, String key, List<String> list) {
        if (list != null) {
            bundle.putStringArrayList(key, new ArrayList<>(list));
        }
    }

    /**
     * Builds a black overlay whose alpha depends on level. Levels 0 to 9 repeat the digit (5 gives
     * #55000000), 10 to 14 give aa to ee (12 gives #cc000000), and any other level gives 00, fully
     * transparent. A negative level produces a string that parseColor rejects.
     */
    public static void setContrast(View view, int level) {
        view.setBackgroundColor(Color.parseColor("#" + (level < 10 ? level + Integer.toString(level)
                : level == 14 ? "ee" : level == 13 ? "dd" : level == 12 ? "cc" : level == 11 ? "bb" : level == 10 ? "aa" : "00")
                + "000000"));
    }

    /**
     * Either view may be null and is then skipped, so one side can be updated alone.
     */
    public static void setAvatarImages(ImageView firstAvatar, ImageView secondAvatar, Bitmap firstBitmap, Bitmap secondBitmap) {
        if (firstAvatar != null) {
            firstAvatar.setImageBitmap(firstBitmap);
        }
        if (secondAvatar != null) {
            secondAvatar.setImageBitmap(secondBitmap);
        }
    }

    /**
     * Validates EC key parameters: it converts the curve type and HMAC hash, rejects
     * UNKNOWN_FORMAT points and passes the nested key template to pq1.a. A
     * GeneralSecurityException from any step is rethrown through sneakyThrow without a throws
     * clause.
     */
    public static void a(ru1 params) {
        try {
            a(a(params.j().j()));
            a(params.j().k());
            if (params.l() == lu1.UNKNOWN_FORMAT) {
                throw new GeneralSecurityException("unknown EC point format");
            }
            pq1.a(params.k().j());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws IllegalStateException naming the type's canonical name, for example java.lang.String
     * must be set, when value is null.
     */
    public static <T> void a(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Rejects a null key or value with a message showing the whole entry, for example null value
     * in entry: a=null.
     */
    public static void a(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Opens a named Trace section; it must be closed by a() on the same thread.
     */
    public static void a(String sectionName) {
        if (me2.a >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    /**
     * Appends one named value in text form on a new line indented by indent spaces. Lists and maps
     * expand into one entry per element under the same name, and strings and byte strings are
     * quoted and escaped through a(ly1). Messages and map entries open a brace block indented two
     * more spaces. Example: name id with value 5 at indent 2 appends a newline, two spaces and id:
     * 5.
     */
    public static final void a(StringBuilder builder, int indent, String name, Object value) {
        if (value instanceof List) {
            for (Object item : (List) value) {
                a(builder, indent, name, item);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                a(builder, indent, name, entry);
            }
            return;
        }
        builder.append('\n');
        int spaces = 0;
        for (int i = 0; i < indent; i++) {
            builder.append(' ');
        }
        builder.append(name);
        if (value instanceof String) {
            builder.append(": \"");
            builder.append(a(ly1.a((String) value)));
            builder.append('"');
            return;
        }
        if (value instanceof ly1) {
            builder.append(": \"");
            builder.append(a((ly1) value));
            builder.append('"');
            return;
        }
        if (value instanceof xz1) {
            builder.append(" {");
            a((xz1) value, builder, indent + 2);
            builder.append("\n");
            for (; spaces < indent; spaces++) {
                builder.append(' ');
            }
            builder.append("}");
            return;
        }
        if (value instanceof Map.Entry) {
            builder.append(" {");
            Map.Entry entry = (Map.Entry) value;
            int innerIndent = indent + 2;
            a(builder, innerIndent, "key", entry.getKey());
            a(builder, innerIndent, "value", entry.getValue());
            builder.append("\n");
            for (; spaces < indent; spaces++) {
                builder.append(' ');
            }
            builder.append("}");
            return;
        }
        builder.append(": ");
        builder.append(value.toString());
    }

    /**
     * XORs length bytes of first and second into output, advancing the positions of all three
     * buffers. Each buffer must have at least length bytes remaining.
     */
    public static final void a(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    /**
     * Checks that point is a finite point on curve: both coordinates must lie in [0, p) and
     * satisfy the curve equation. A null coordinate means the point at infinity.
     */
    public static void a(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger prime = a(curve);
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x == null || y == null) {
            throw new GeneralSecurityException("point is at infinity");
        }
        if (x.signum() == -1 || x.compareTo(prime) >= 0) {
            throw new GeneralSecurityException("x is out of range");
        }
        if (y.signum() == -1 || y.compareTo(prime) >= 0) {
            throw new GeneralSecurityException("y is out of range");
        }
        // y^2 must equal x^3 + ax + b (mod p)
        if (!y.multiply(y).mod(prime)
                .equals(x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(prime))) {
            throw new GeneralSecurityException("Point is not on curve");
        }
    }

    /**
     * Runs action on the current value of reference, and does nothing when it is null. A
     * RemoteException from the call is logged as a warning and not rethrown.
     */
    public static <T> void a(AtomicReference<T> reference, xb1<T> action) {
        T value = reference.get();
        if (value == null) {
            return;
        }
        try {
            // lets the checked catch below compile; the callback throws it undeclared
            if (false) {
                throw (RemoteException) null;
            }
            action.a(value);
            return;
        } catch (RemoteException e) {
            AppUtils.logWarning("#007 Could not call remote method.", e);
            return;
        }
    }

    /**
     * Throws IllegalArgumentException without a message when expression is false; the overload
     * below adds String.valueOf(message).
     */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void a(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Writes the low 32 bits of value little-endian at offset, so 0x0102030405 writes 05 04 03 02.
     */
    public static void a(byte[] buffer, long value, int offset) {
        int i = 0;
        while (i < 4) {
            buffer[offset + i] = (byte) (int) (0xffL & value);
            i++;
            value >>= 8;
        }
    }

    /**
     * True for bytes above -65, that is any byte outside the continuation range 0x80 to 0xBF (-128
     * to -65). The UTF-8 decoders treat such a byte in a trailing position as malformed.
     */
    public static boolean a(byte value) {
        return value > -65;
    }

    /**
     * Deletes file and everything under it, depth first. A missing file counts as success. Each
     * child is still attempted after an earlier failure, and the result is true only if every
     * child and the file itself were deleted.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        boolean success;
        if (children != null) {
            success = true;
            for (File child : children) {
                if (child != null && deleteRecursively(child) && success) {
                    success = true;
                } else {
                    success = false;
                }
            }
        } else {
            success = true;
        }
        return file.delete() && success;
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input. A nonempty input that
     * decodes to no bytes is also rejected here.
     */
    public static byte[] a(String encoded, boolean urlSafe) {
        byte[] decoded = Base64.decode(encoded, urlSafe ? 11 : 2);
        if (decoded.length == 0 && encoded.length() > 0) {
            throw new IllegalArgumentException(encoded.length() != 0 ? "Unable to decode ".concat(encoded)
                    : new String("Unable to decode "));
        }
        return decoded;
    }

    /**
     * Returns a new array of first[firstOffset + i] ^ second[secondOffset + i] for length bytes.
     * The bounds test subtracts length from each array length, so offset plus length is never
     * computed.
     */
    public static final byte[] a(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        if (length < 0 || first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i + firstOffset] ^ second[i + secondOffset]);
        }
        return result;
    }

    /**
     * Both arrays must have the same length; the whole of each is XORed.
     */
    public static final byte[] a(byte[] first, byte[] second) {
        if (first.length != second.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return a(first, 0, second, 0, first.length);
    }

    /**
     * Concatenates the arrays in order. The running total is checked against Integer.MAX_VALUE
     * before each addition, so an oversized result throws instead of overflowing. Example: lengths
     * 3, 0 and 5 give an 8-byte array.
     */
    public static byte[] a(byte[]... arrays) throws GeneralSecurityException {
        int totalLength = 0;
        for (byte[] array : arrays) {
            if (totalLength > Integer.MAX_VALUE - array.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalLength += array.length;
        }
        byte[] result = new byte[totalLength];
        int position = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }
        return result;
    }

    /**
     * Parses and verifies one signer: signed data, signatures and public key, each
     * length-prefixed. The strongest supported signature is verified over the signed data. Its
     * declared content digest is recorded in contentDigests, and the certificate chain is returned
     * with its first certificate bound to the signer's key. Any failure is rethrown through
     * sneakyThrow.
     */
    public static X509Certificate[] a(ByteBuffer signerBlock, Map<Integer, byte[]> contentDigests, CertificateFactory factory) {
        try {
            ByteBuffer signedData = a(signerBlock);
            ByteBuffer signatures = a(signerBlock);
            byte[] publicKeyBytes = b(signerBlock);
            ArrayList<Integer> signatureAlgorithms = new ArrayList<>();
            int bestAlgorithm = -1;
            int signatureCount = 0;
            byte[] bestSignature = null;
            while (true) {
                boolean hasRemaining = signatures.hasRemaining();
                // comparison starts at 1, so the first supported signature is always taken. Later
                // ones replace it only when their digest is stronger.
                int comparison = 1;
                if (!hasRemaining) {
                    break;
                }
                signatureCount++;
                try {
                    ByteBuffer signature = a(signatures);
                    if (signature.remaining() < 8) {
                        throw new SecurityException("Signature record too short");
                    }
                    int algorithm = signature.getInt();
                    signatureAlgorithms.add(Integer.valueOf(algorithm));
                    boolean supported;
                    // Supported ids are 257 to 260, 513, 514 and 769. Unsupported signatures are
                    // still recorded in signatureAlgorithms for the later order check against the
                    // digest records.
                    if (algorithm != 513 && algorithm != 514 && algorithm != 769) {
                        switch (algorithm) {
                            case 257:
                            case 258:
                            case 259:
                            case 260:
                                supported = true;
                                break;
                            default:
                                supported = false;
                                break;
                        }
                    } else {
                        supported = true;
                    }
                    if (!supported) {
                        continue;
                    }
                    // A signature with digest id 2 replaces one with digest id 1, and equal or
                    // weaker ones are skipped. Example: signatures 259 then 260 pick 260, and 260
                    // then 259 keep 260.
                    if (bestAlgorithm != -1) {
                        int digest = a(algorithm);
                        int bestDigest = a(bestAlgorithm);
                        if (digest != 1) {
                            if (digest != 2) {
                                String message = new StringBuilder(37).append("Unknown digestAlgorithm1: ")
                                        .append(digest).toString();
                                throw new IllegalArgumentException(message);
                            }
                            if (bestDigest != 1) {
                                if (bestDigest != 2) {
                                    String message = new StringBuilder(37).append("Unknown digestAlgorithm2: ")
                                            .append(bestDigest).toString();
                                    throw new IllegalArgumentException(message);
                                }
                                comparison = 0;
                            }
                        } else if (bestDigest != 1) {
                            if (bestDigest != 2) {
                                String message = new StringBuilder(37).append("Unknown digestAlgorithm2: ")
                                        .append(bestDigest).toString();
                                throw new IllegalArgumentException(message);
                            }
                            comparison = -1;
                        } else {
                            comparison = 0;
                        }
                        if (comparison <= 0) {
                            continue;
                        }
                    }
                    bestSignature = b(signature);
                    bestAlgorithm = algorithm;
                } catch (IOException | BufferUnderflowException e) {
                    throw new SecurityException("Failed to parse signature record #" + signatureCount, e);
                }
            }
            // A list with no supported signature is reported differently from an empty signature
            // list.
            if (bestAlgorithm == -1) {
                if (signatureCount == 0) {
                    throw new SecurityException("No signatures found");
                }
                throw new SecurityException("No supported signatures found");
            }
            String keyAlgorithm;
            // The key algorithm follows from the id: 513 and 514 are EC, 769 is DSA, and 257 to
            // 260 are RSA.
            if (bestAlgorithm != 513 && bestAlgorithm != 514) {
                if (bestAlgorithm != 769) {
                    switch (bestAlgorithm) {
                        case 257:
                        case 258:
                        case 259:
                        case 260:
                            keyAlgorithm = "RSA";
                            break;
                        default:
                            {
                                String hex = String.valueOf(Long.toHexString(bestAlgorithm));
                                String message = hex.length() != 0 ? "Unknown signature algorithm: 0x".concat(hex)
                                        : new String("Unknown signature algorithm: 0x");
                                throw new IllegalArgumentException(message);
                            }
                    }
                } else {
                    keyAlgorithm = "DSA";
                }
            } else {
                keyAlgorithm = "EC";
            }
            String signatureName;
            Pair nameAndParams;
            byte[] expectedDigest;
            // JCA names: 257 and 258 are RSA PSS with MGF1 over the same hash and a 32- or 64-byte
            // salt, 259 and 260 are plain RSA with SHA-256 or SHA-512, 769 is SHA256withDSA, and
            // 513 and 514 are ECDSA.
            if (bestAlgorithm != 513) {
                if (bestAlgorithm != 514) {
                    if (bestAlgorithm != 769) {
                        PSSParameterSpec pssSpec;
                        String pssName;
                        switch (bestAlgorithm) {
                            case 257:
                                {
                                    MGF1ParameterSpec mgfSpec = MGF1ParameterSpec.SHA256;
                                    pssSpec = new PSSParameterSpec("SHA-256", "MGF1", mgfSpec, 32, 1);
                                    pssName = "SHA256withRSA/PSS";
                                    nameAndParams = Pair.create(pssName, pssSpec);
                                    expectedDigest = null;
                                    break;
                                }
                            case 258:
                                {
                                    MGF1ParameterSpec mgfSpec = MGF1ParameterSpec.SHA512;
                                    pssSpec = new PSSParameterSpec("SHA-512", "MGF1", mgfSpec, 64, 1);
                                    pssName = "SHA512withRSA/PSS";
                                    nameAndParams = Pair.create(pssName, pssSpec);
                                    expectedDigest = null;
                                    break;
                                }
                            case 259:
                                signatureName = "SHA256withRSA";
                                nameAndParams = Pair.create(signatureName, null);
                                expectedDigest = null;
                                break;
                            case 260:
                                signatureName = "SHA512withRSA";
                                nameAndParams = Pair.create(signatureName, null);
                                expectedDigest = null;
                                break;
                            default:
                                {
                                    String hex = String.valueOf(Long.toHexString(bestAlgorithm));
                                    String message = hex.length() != 0 ? "Unknown signature algorithm: 0x".concat(hex)
                                            : new String("Unknown signature algorithm: 0x");
                                    throw new IllegalArgumentException(message);
                                }
                        }
                    } else {
                        signatureName = "SHA256withDSA";
                        nameAndParams = Pair.create(signatureName, null);
                        expectedDigest = null;
                    }
                } else {
                    signatureName = "SHA512withECDSA";
                    nameAndParams = Pair.create(signatureName, null);
                    expectedDigest = null;
                }
            } else {
                signatureName = "SHA256withECDSA";
                nameAndParams = Pair.create(signatureName, null);
                expectedDigest = null;
            }
            String jcaName = (String) nameAndParams.first;
            AlgorithmParameterSpec jcaParams = (AlgorithmParameterSpec) nameAndParams.second;
            boolean verified;
            try {
                // The public key is decoded from the signer's X.509 SubjectPublicKeyInfo bytes,
                // and the signature covers the whole signedData buffer. Any provider exception is
                // rethrown as SecurityException.
                PublicKey key = KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                Signature verifier = Signature.getInstance(jcaName);
                verifier.initVerify(key);
                if (jcaParams != null) {
                    verifier.setParameter(jcaParams);
                }
                verifier.update(signedData);
                verified = verifier.verify(bestSignature);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | InvalidAlgorithmParameterException | SignatureException e) {
                throw new SecurityException("Failed to verify " + jcaName + " signature", e);
            }
            if (!verified) {
                String message = String.valueOf(jcaName).concat(" signature did not verify");
                throw new SecurityException(message);
            }
            ((Buffer) signedData).clear();
            // verifier.update consumed signedData, so clear resets its position to 0 before the
            // digests field is read from the start.
            ByteBuffer digests = a(signedData);
            ArrayList<Integer> digestAlgorithms = new ArrayList<>();
            int digestCount = 0;
            while (digests.hasRemaining()) {
                digestCount++;
                try {
                    ByteBuffer digest = a(digests);
                    if (digest.remaining() < 8) {
                        throw new IOException("Record too short");
                    }
                    int algorithm = digest.getInt();
                    digestAlgorithms.add(Integer.valueOf(algorithm));
                    if (algorithm == bestAlgorithm) {
                        expectedDigest = b(digest);
                    }
                } catch (IOException | BufferUnderflowException e) {
                    throw new IOException("Failed to parse digest record #" + digestCount, e);
                }
            }
            // Digest records must list exactly the same algorithm ids, in the same order, as the
            // signature records.
            if (!signatureAlgorithms.equals(digestAlgorithms)) {
                throw new SecurityException("Signature algorithms don't match between digests and signatures records");
            }
            int digestAlgorithm = a(bestAlgorithm);
            // The digest for the chosen signature is stored in contentDigests under its content
            // digest id. If an earlier signer stored a different value there, the signer is
            // rejected.
            byte[] previousDigest = contentDigests.put(digestAlgorithm, expectedDigest);
            if (previousDigest != null && !MessageDigest.isEqual(previousDigest, expectedDigest)) {
                String message = b(digestAlgorithm).concat(" contents digest does not match the digest specified by a preceding signer");
                throw new SecurityException(message);
            }
            ByteBuffer certificatesBuffer = a(signedData);
            ArrayList<X509Certificate> certificates = new ArrayList<>();
            int certificateCount = 0;
            while (certificatesBuffer.hasRemaining()) {
                certificateCount++;
                byte[] encoded = b(certificatesBuffer);
                X509Certificate certificate;
                try {
                    certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded));
                } catch (CertificateException e) {
                    throw new SecurityException("Failed to decode certificate #" + certificateCount, e);
                }
                // Each certificate is wrapped in t52 together with its encoded bytes.
                certificates.add(new t52(certificate, encoded));
            }
            if (certificates.isEmpty()) {
                throw new SecurityException("No certificates listed");
            }
            // The first certificate is the signer's own: its public key must match the key in the
            // signer record byte for byte.
            if (!Arrays.equals(publicKeyBytes, certificates.get(0).getPublicKey().getEncoded())) {
                throw new SecurityException("Public key mismatch between certificate and signature record");
            }
            return certificates.toArray(new X509Certificate[certificates.size()]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Computes a content digest for each algorithm over all sections. Each section is cut into
     * chunks of at most 1048576 bytes, and each chunk is digested after a five-byte header (a
     * fixed byte and the chunk length). The per-chunk digests, placed behind a header holding
     * another fixed byte and the chunk count, are then digested again.
     */
    public static byte[][] a(int[] algorithms, ub0[] sources) throws DigestException {
        int sectionIndex = 0;
        long totalChunks = 0L;
        for (ub0 source : sources) {
            // The chunk count rounds up per section: sections of 3 MiB + 1 byte, 100 KiB and 22
            // bytes give 4 + 1 + 1 = 6 chunks.
            totalChunks += (source.size() + 1048576L - 1L) / 1048576L;
        }
        if (totalChunks >= 2097151L) {
            String message = new StringBuilder(37).append("Too many chunks: ").append(totalChunks).toString();
            throw new DigestException(message);
        }
        int chunkCount = (int) totalChunks;
        byte[][] chunkDigests = new byte[algorithms.length][];
        for (int i = 0; i < algorithms.length; i++) {
            // Each buffer holds the five-byte header and one digest per chunk; SHA-256 with 6
            // chunks needs 5 + 6 × 32 = 197 bytes.
            byte[] buffer = new byte[c(algorithms[i]) * chunkCount + 5];
            buffer[0] = 90;
            a(chunkCount, buffer);
            chunkDigests[i] = buffer;
        }
        byte[] chunkHeader = new byte[5];
        chunkHeader[0] = -91;
        int length = algorithms.length;
        MessageDigest[] digests = new MessageDigest[length];
        int index = 0;
        while (index < algorithms.length) {
            String name = b(algorithms[index]);
            try {
                digests[index] = MessageDigest.getInstance(name);
                index++;
            } catch (NoSuchAlgorithmException e) {
                String message = name.concat(" digest not supported");
                throw new RuntimeException(message, e);
            }
        }
        int chunkIndex = 0;
        for (ub0 source : sources) {
            long remaining = source.size();
            long offset = 0L;
            while (remaining > 0L) {
                int chunkSize = (int) Math.min(remaining, 1048576L);
                a(chunkSize, chunkHeader);
                for (int i = 0; i < length; i++) {
                    digests[i].update(chunkHeader);
                }
                int i;
                try {
                    source.a(digests, offset, chunkSize);
                    i = 0;
                } catch (IOException e) {
                    throw new DigestException("Failed to digest chunk #" + chunkIndex + " of section #" + sectionIndex, e);
                }
                for (; i < algorithms.length; i++) {
                    int algorithm = algorithms[i];
                    byte[] buffer = chunkDigests[i];
                    int digestSize = c(algorithm);
                    MessageDigest digest = digests[i];
                    // digest(buffer, offset, length) writes into the chunk's slot and resets the
                    // MessageDigest, so the next chunk starts fresh. Chunk i of SHA-256 lands at 5
                    // + 32 × i.
                    int written = digest.digest(buffer, chunkIndex * digestSize + 5, digestSize);
                    if (written != digestSize) {
                        throw new RuntimeException("Unexpected output size of " + digest.getAlgorithm() + " digest: " + written);
                    }
                }
                long chunkLength = chunkSize;
                offset += chunkLength;
                remaining -= chunkLength;
                // chunkIndex is not reset between sections, so the first chunk of the second
                // section follows the last chunk of the first.
                chunkIndex++;
            }
            sectionIndex++;
        }
        byte[][] result = new byte[algorithms.length][];
        for (int i = 0; i < algorithms.length; i++) {
            int algorithm = algorithms[i];
            byte[] buffer = chunkDigests[i];
            String name = b(algorithm);
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance(name);
            } catch (NoSuchAlgorithmException e) {
                String message = name.concat(" digest not supported");
                throw new RuntimeException(message, e);
            }
            // A fresh MessageDigest digests the assembled buffer to produce each algorithm's final
            // value.
            result[i] = digest.digest(buffer);
        }
        return result;
    }

    /**
     * Reads four little-endian bytes as a signed int; a(byte[], int) is the unsigned form.
     */
    public static int b(byte[] buffer, int offset) {
        int low = buffer[offset] & 0xff | (buffer[offset + 1] & 0xff) << 8 | (buffer[offset + 2] & 0xff) << 16;
        return (buffer[offset + 3] & 0xff) << 24 | low;
    }

    /**
     * Decodes a varint of up to 64 bits into holder.b. The first two bytes are read before the
     * loop, and each further byte adds seven bits at the next shift.
     */
    public static int b(byte[] buffer, int position, ky1 holder) {
        int next = position + 1;
        long first = buffer[position];
        if (first >= 0L) {
            holder.b = first;
            return next;
        }
        int following = next + 1;
        byte current = buffer[next];
        long value = first & 0x7fL | (long) (current & 0x7f) << 7;
        int shift = 7;
        while (current < 0) {
            current = buffer[following];
            shift += 7;
            value |= (long) (current & 0x7f) << shift;
            following++;
        }
        holder.b = value;
        return following;
    }

    /**
     * Queries the value column for one statistic: 0 selects failed_requests, 1 total_requests and
     * 2 last_successful_request_time. Any other number leaves the selection argument null.
     */
    public static Cursor b(SQLiteDatabase database, int statistic) {
        String[] columns = {"value"};
        String[] selectionArgs = new String[1];
        if (statistic != 0) {
            if (statistic != 1) {
                if (statistic == 2) {
                    selectionArgs[0] = "last_successful_request_time";
                }
            } else {
                selectionArgs[0] = "total_requests";
            }
        } else {
            selectionArgs[0] = "failed_requests";
        }
        return database.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null);
    }

    /**
     * Names the content digest id: 1 is SHA-256 and 2 is SHA-512. c(int) gives their output sizes,
     * 32 and 64.
     */
    public static String b(int digestAlgorithm) {
        if (digestAlgorithm != 1) {
            if (digestAlgorithm != 2) {
                throw new IllegalArgumentException("Unknown content digest algorthm: " + digestAlgorithm);
            }
            return "SHA-512";
        }
        return "SHA-256";
    }

    /**
     * Returns the bytes from 8 up to end of source, ignoring its current position and limit, then
     * restores both. The slice keeps the byte order of source. Example: end 4080 gives a 4072-byte
     * slice.
     */
    public static ByteBuffer b(ByteBuffer source, int end) {
        if (end < 8) {
            throw new IllegalArgumentException(new StringBuilder(38).append("end < start: ").append(end).append(" < 8")
                    .toString());
        }
        int capacity = source.capacity();
        if (end > source.capacity()) {
            throw new IllegalArgumentException("end > capacity: " + end + " > " + capacity);
        }
        int limit = source.limit();
        int position = source.position();
        ByteBuffer slice;
        try {
            ((Buffer) source).position(0);
            ((Buffer) source).limit(end);
            ((Buffer) source).position(8);
            slice = source.slice();
            slice.order(source.order());
        } finally {
            ((Buffer) source).position(0);
            ((Buffer) source).limit(limit);
            ((Buffer) source).position(position);
        }
        return slice;
    }

    // Converts seconds since 1904-01-01 into a Date.
    public static Date b(long seconds) {
        // Example: a value of 2082844800 seconds gives new Date(0).
        return new Date((seconds - 2082844800L) * 1000L);
    }

    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Looks up android.app.Application through the bootstrap class loader without initializing it.
     * Any failure gives false.
     */
    public static boolean b() {
        boolean isAndroid = false;
        try {
            Class.forName("android.app.Application", false, null);
            isAndroid = true;
        } catch (Exception e) {
        }
        return isAndroid;
    }

    /**
     * True for bytes 0 to 127, the single-byte range of UTF-8.
     */
    public static boolean b(byte value) {
        return value >= 0;
    }

    /**
     * Reads a four-byte length and copies that many bytes into a new array, advancing source. A
     * negative or too-large length throws IOException, and fewer than four bytes makes getInt
     * throw BufferUnderflowException.
     */
    public static byte[] b(ByteBuffer source) throws IOException {
        int length = source.getInt();
        if (length < 0) {
            throw new IOException("Negative length");
        }
        if (length > source.remaining()) {
            throw new IOException("Underflow while reading length-prefixed value. Length: " + length
                    + ", available: " + source.remaining());
        }
        byte[] result = new byte[length];
        source.get(result);
        return result;
    }

    /**
     * Shifts a 16-byte block left by one bit across byte boundaries. When the top bit of block[0]
     * was set, 0x87 is XORed into the last byte. Example: 80 followed by fifteen zero bytes gives
     * fifteen zero bytes followed by 87.
     */
    public static byte[] b(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) (block[i] << 1 & 0xfe);
            if (i < 15) {
                result[i] |= (byte) (block[i + 1] >> 7 & 1);
            }
        }
        byte last = result[15];
        result[15] = (byte) ((byte) (block[0] >> 7 & 0x87) ^ last);
        return result;
    }

    /**
     * Output size in bytes for each content digest id: 32 for 1 and 64 for 2. Any other id throws,
     * as in b(int).
     */
    public static int c(int digestAlgorithm) {
        if (digestAlgorithm != 1) {
            if (digestAlgorithm != 2) {
                throw new IllegalArgumentException("Unknown content digest algorthm: " + digestAlgorithm);
            }
            return 64;
        }
        return 32;
    }

    public static int getBackgroundPosition(Context context) {
        return AppUtils.getInt(context, "backgroundResourceIdPosition", 0);
    }

    /**
     * Reads a length-prefixed string, decoded with charset a02.a, into holder.c. A zero length
     * gives the empty string without reading the array.
     */
    public static int c(byte[] buffer, int position, ky1 holder) throws h02 {
        int start = a(buffer, position, holder);
        int length = holder.a;
        if (length < 0) {
            throw h02.b();
        }
        if (length == 0) {
            holder.c = "";
            return start;
        }
        holder.c = new String(buffer, start, length, a02.a);
        return start + length;
    }

    /**
     * Reads eight little-endian bytes as a long. d(byte[], int) and e(byte[], int) reinterpret the
     * same layouts as double and float bits.
     */
    public static long c(byte[] buffer, int offset) {
        long low = buffer[offset] & 0xffL | (buffer[offset + 1] & 0xffL) << 8 | (buffer[offset + 2] & 0xffL) << 16
                | (buffer[offset + 3] & 0xffL) << 24 | (buffer[offset + 4] & 0xffL) << 32
                | (buffer[offset + 5] & 0xffL) << 40 | (buffer[offset + 6] & 0xffL) << 48;
        return (buffer[offset + 7] & 0xffL) << 56 | low;
    }

    public static void c(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    /**
     * True when the top-level MIME type is audio, as in audio/mpeg. A null type gives false, and a
     * type without a slash throws in e(String).
     */
    public static boolean c(String mimeType) {
        return "audio".equals(e(mimeType));
    }

    public static double d(byte[] buffer, int offset) {
        return Double.longBitsToDouble(c(buffer, offset));
    }

    /**
     * Scrambles value with a multiply, a left rotation by 15 bits and a second multiply,
     * truncating to 32 bits.
     */
    public static int d(int value) {
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    /**
     * Defaults to 1; getBackgroundBitmap uses the custom file only when the stored type is 2.
     */
    public static int getBackgroundType(Context context) {
        return AppUtils.getInt(context, "backgroundType", 1);
    }

    /**
     * Same as c(byte[], int, ky1), but the string is built by u22.b instead of the String
     * constructor.
     */
    public static int d(byte[] buffer, int position, ky1 holder) throws h02 {
        int start = a(buffer, position, holder);
        int length = holder.a;
        if (length < 0) {
            throw h02.b();
        }
        if (length == 0) {
            holder.c = "";
            return start;
        }
        holder.c = u22.b(buffer, start, length);
        return start + length;
    }

    /**
     * Reads an int in the buffer's byte order as unsigned, so -1 becomes 4294967295.
     */
    public static long d(ByteBuffer buffer) {
        long value = buffer.getInt();
        return value < 0L ? value + 4294967296L : value;
    }

    public static boolean d(String mimeType) {
        return "video".equals(e(mimeType));
    }

    public static float e(byte[] buffer, int offset) {
        return Float.intBitsToFloat(b(buffer, offset));
    }

    /**
     * Gives a hash map capacity for expectedSize entries at load factor 0.75. Sizes below 3 add
     * one, 12 gives 17, and 1073741824 or more gives Integer.MAX_VALUE.
     */
    public static int e(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Birthday parts default to today, with months stored 1-based by adding 1 to Calendar.MONTH;
     * the other birthday readers below follow the same rule.
     */
    public static int getBirthday1Day(Context context) {
        return AppUtils.getInt(context, "birthday1Day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Reads two bytes as an unsigned big-endian 16-bit value, whatever the buffer's order, so 01
     * FF gives 511.
     */
    public static int e(ByteBuffer buffer) {
        int high = buffer.get();
        int value = ((high < 0 ? high + 256 : high) << 8) + 0;
        int low = buffer.get();
        return value + (low < 0 ? low + 256 : low);
    }

    /**
     * Reads a length-prefixed byte string into holder.c. The length is checked against the array,
     * and a zero length uses the shared empty value.
     */
    public static int e(byte[] buffer, int position, ky1 holder) throws h02 {
        int start = a(buffer, position, holder);
        int length = holder.a;
        if (length < 0) {
            throw h02.b();
        }
        if (length > buffer.length - start) {
            throw h02.a();
        }
        if (length == 0) {
            holder.c = ly1.b;
            return start;
        }
        holder.c = ly1.a(buffer, start, length);
        return start + length;
    }

    /**
     * Returns the part of the type before the first slash, so video/mp4 gives video. null gives
     * null, and a value without a slash throws.
     */
    public static String e(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf(47);
        if (slash == -1) {
            throw new IllegalArgumentException(mimeType.length() != 0 ? "Invalid mime type: ".concat(mimeType)
                    : new String("Invalid mime type: "));
        }
        return mimeType.substring(0, slash);
    }

    public static int getBirthday1Month(Context context) {
        return AppUtils.getInt(context, "birthday1Month", Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /**
     * Reads an unsigned 64-bit value as two unsigned 32-bit halves, high half first. A high half
     * of 2^31 or more would not fit in a long, so it throws.
     */
    public static long f(ByteBuffer buffer) {
        long high = (d(buffer) << 32) + 0L;
        if (high < 0L) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return d(buffer) + high;
    }

    // Reads a 16.16 fixed-point number.
    public static double g(ByteBuffer buffer) {
        // Example: bytes 00 01 80 00 give 0x18000 / 65536 = 1.5.
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        double value = 0 | bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff;
        return value / 65536.0;
    }

    public static int getBirthday1Year(Context context) {
        return AppUtils.getInt(context, "birthday1Year", Calendar.getInstance().get(Calendar.YEAR));
    }

    // Converts camelCase to snake_case.
    public static final String g(String name) {
        // Example: userName gives user_name. A leading capital also gets an underscore, so Name
        // gives _name.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char current = name.charAt(i);
            if (Character.isUpperCase(current)) {
                builder.append("_");
            }
            builder.append(Character.toLowerCase(current));
        }
        return builder.toString();
    }

    // Reads a 2.30 fixed-point number.
    public static double h(ByteBuffer buffer) {
        // Example: bytes 40 00 00 00 give 0x40000000 / 2^30 = 1.0.
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        double value = 0 | bytes[0] << 24 & ~0xffffff | bytes[1] << 16 & 0xff0000 | bytes[2] << 8 & 0xff00 | bytes[3] & 0xff;
        return value / 1.073741824E09;
    }

    public static int getBirthday2Day(Context context) {
        return AppUtils.getInt(context, "birthday2Day", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static int getBirthday2Month(Context context) {
        return AppUtils.getInt(context, "birthday2Month", Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static int getBirthday2Year(Context context) {
        return AppUtils.getInt(context, "birthday2Year", Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getTextFont(Context context) {
        // This default asset path means applyFont and addFontCell see a font even when none was
        // stored; an empty stored value selects the platform default.
        return AppUtils.getString(context, "textFont", "fonts/SVN-Avo.ttf");
    }

    public static int loadLoveDay(Context context) {
        // The start-date keys carry the BK suffix. Each part defaults to today, with the month
        // 1-based.
        return AppUtils.getInt(context, "loveDayBK", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static int loadLoveMonth(Context context) {
        return AppUtils.getInt(context, "loveMonthBK", Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static int loadLoveYear(Context context) {
        return AppUtils.getInt(context, "loveYearBK", Calendar.getInstance().get(Calendar.YEAR));
    }

    public static String getMusicFilePath(Context context) {
        return AppUtils.getString(context, "musicFilePath", "");
    }

    public static int getMusicPosition(Context context) {
        return AppUtils.getInt(context, "musicResourceIdPosition", 0);
    }

    public static int getMusicType(Context context) {
        // Defaults to 3 when no music type is stored; getMusicPosition defaults to index 0.
        return AppUtils.getInt(context, "musicType", 3);
    }

    public static String getNickname1(Context context) {
        // The default nickname is the nickname string followed by 1 or 2, matching the hint that
        // editNickname shows.
        return AppUtils.getString(context, "nickname1", context.getString(R.string.nickname) + " 1");
    }

    public static String getNickname2(Context context) {
        return AppUtils.getString(context, "nickname2", context.getString(R.string.nickname) + " 2");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t), so the
        // compiler treats the statement as ending the method. The method itself never returns
        // normally.
        throw (T) thrown;
    }
}
