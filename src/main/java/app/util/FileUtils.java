/*
 * Static helpers for files: storage and thumbnail cache paths, blank-text checks, human-readable
 * sizes, audio duration, MIME type lookup and modification dates formatted by app language. The
 * methods work independently, apart from reuse of isStringEmpty.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import app.resources.StringRes;

import java.io.File;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class FileUtils
{
    public static String getExternalStoragePath()
    {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String getImageThumbnailDir(Context context)
    {
        // The path ends with a separator, as in <cache>/.thumbnails/.images/, so a file name can
        // be appended directly.
        return context.getExternalCacheDir().getPath() + File.separator + ".thumbnails" + File.separator + ".images" + File.separator;
    }

    public static String getAudioThumbnailDir(Context context)
    {
        return context.getExternalCacheDir().getPath() + File.separator + ".thumbnails" + File.separator + ".audios" + File.separator;
    }

    public static boolean isEditTextEmpty(EditText editText)
    {
        String text = editText.getText().toString();
        return text.equals("") || text.trim().length() == 0;
    }

    public static boolean isStringEmpty(String text)
    {
        // Null, empty and whitespace-only strings all count as empty; for example "  " returns
        // true.
        return text == null || text.equals("") || text.trim().length() == 0;
    }

    public static String formatFileSize(File file)
    {
        double gb = 1024 * 1024 * 1024;

        double mb = 1024 * 1024;

        double kb = 1024;

        DecimalFormat fdecimal = new DecimalFormat("#.00");

        StringBuffer sb = new StringBuffer();

        long fsize = file.length();

        // Units step by 1024. Example: 1536 bytes gives "1 KB" because the KB branch truncates by
        // integer division, while 1572864 bytes gives "1.50 MB".
        if (fsize < kb)
        {
            sb.append(fsize).append(" B");
        }
        else if (fsize < mb)
        {
            // The int cast stays in range because fsize is below 1048576 in this branch.
            sb.append((int) fsize / (int) kb).append(" KB");
        }
        else if (fsize < gb)
        {
            sb.append(fdecimal.format(fsize / mb)).append(" MB");
        }
        else
        {
            sb.append(fdecimal.format(fsize / gb)).append(" GB");
        }

        return sb.toString();
    }

    public static String formatSize(long fsize)
    {
        double gb = 1024 * 1024 * 1024;

        double mb = 1024 * 1024;

        double kb = 1024;

        DecimalFormat fdecimal = new DecimalFormat("#.00");

        StringBuffer sb = new StringBuffer();

        // Same thresholds as formatFileSize but for a raw byte count; negative values fall into
        // the B branch, so -5 gives "-5 B".
        if (fsize < kb)
        {
            sb.append(fsize).append(" B");
        }
        else if (fsize < mb)
        {
            sb.append((int) fsize / (int) kb).append(" KB");
        }
        else if (fsize < gb)
        {
            sb.append(fdecimal.format(fsize / mb)).append(" MB");
        }
        else
        {
            sb.append(fdecimal.format(fsize / gb)).append(" GB");
        }

        return sb.toString();
    }

    public static long getAudioDuration(File file)
    {
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try
        {
            metaRetriever.setDataSource(file.getPath());
            // The duration is in milliseconds; a missing value makes parseLong throw, which, like
            // any other failure, returns 0.
            return Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0;
        }
        finally
        {
            try
            {
                // Runs on both paths, and a failure here is only logged so the returned value
                // stands.
                metaRetriever.release();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public static String getMimeType(File file)
    {
        String type = "*/*";

        String path = file.getPath();

        if (!path.contains("."))
        {
            return type;
        }

        // The extension keeps its dot, so "song.mp3" gives ".mp3", which getFileExtensionFromUrl
        // reduces to "mp3" before the lookup.
        String extension = path.substring(path.lastIndexOf("."));

        String mimeTypeMap = MimeTypeMap.getFileExtensionFromUrl(extension);

        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeTypeMap);

        if (isStringEmpty(mimeType))
        {
            return type;
        }
        else
        {
            return mimeType;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatModifiedDate(Context context, File file)
    {
        // kk is the hour from 1 to 24; month names come from the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd yyyy. kk:mm:ss");

        // When the appLanguage string is "VN", the day goes before the month.
        if (context.getString(StringRes.appLanguage).equals("VN"))
        {
            sdf = new SimpleDateFormat("dd MMMM yyyy. kk:mm:ss");
        }

        return sdf.format(new Date(file.lastModified()));
    }
}
