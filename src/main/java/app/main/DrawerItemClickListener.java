/*
 * Handles taps on the main screen's navigation drawer list. Every tap first closes the drawer, and
 * then the tapped position picks one action: open a dialog fragment; build and show an action
 * sheet for the app colour, the font or the contrast; write a support e-mail; share the app's
 * store link; or start a task on a new thread. The listener keeps only the MainActivity it was
 * built with. It reads and writes that activity's public fields directly (drawer, fragment
 * manager, background bitmap, visualizer view, contrast view). Each action sheet is set up field
 * by field and gets its child views before dialog.show() is called, after which the slide_up_in
 * animation is started on its scroll view.
 */
package app.main;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;


import app.audio.visualizer.AudioVisualizer;
import app.avatar.ActivityViewHolder;
import app.media.dialog.BackgroundDialogFragment;
import app.media.listener.ActionListener;
import app.paint.Painter;
import app.paint.group.ScaledGroupPainter;
import app.paint.group.SwayPainter;
import app.paint.source.BitmapPainter;
import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.DimenRes;
import app.resources.FetchDevIdTask;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.util.FileUtils;
import app.ui.actionsheet.AquaColorClickListener;
import app.ui.actionsheet.BlackColorClickListener;
import app.ui.actionsheet.BlueColorClickListener;
import app.ui.actionsheet.GridSheetNoOpClickListener;
import app.ui.actionsheet.ColorCancelListener;
import app.ui.actionsheet.ColorConfirmListener;
import app.ui.actionsheet.ColorPickerSheet;
import app.ui.actionsheet.DelegatingDismissClickListener;
import app.ui.actionsheet.GreenColorClickListener;
import app.ui.actionsheet.GridActionSheet;
import app.ui.actionsheet.OrangeColorClickListener;
import app.ui.actionsheet.PinkColorClickListener;
import app.ui.actionsheet.PurpleColorClickListener;
import app.ui.actionsheet.RedColorClickListener;
import app.ui.actionsheet.SliderActionSheet;
import app.ui.actionsheet.SliderCancelListener;
import app.ui.actionsheet.SliderConfirmListener;
import app.ui.actionsheet.ContrastSeekListener;
import app.ui.password.SetPasswordDialog;
import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

import com.desa.vivuvideo.visualizer.views.VisualizerView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.ValueBar;
import com.pelvitec.beenkisss.MainActivity;
import com.pelvitec.beenlove.R;

import java.io.File;
import java.util.Locale;

/**
 * Holds no state of its own apart from the activity reference, so one instance can serve the
 * drawer list for as long as the activity lives.
 */
public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The host screen. The cases reach through it to its views and fragment manager, and through
     * its activity field to the plain Activity used as a Context.
     */
    public final MainActivity activity;

    public DrawerItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Runs before the switch, so the drawer closes for every position, including positions
        // that match no case.
        activity.drawerLayout.closeDrawers();
        // Shared by the two cases that show a DialogFragment. It is assigned only inside those
        // cases.
        DialogFragment dialog;
        // The position comes straight from the adapter, so reordering the drawer rows changes
        // which action runs. Positions without a case, such as 0, 9 or anything above 12, do
        // nothing beyond closing the drawer.
        switch (position) {
            case 1: {
                activity.showCounterDialog();
            }
            break;

            case 2: {//Đổi ảnh nền
                // The tag checked here is the same simple class name passed to show() below. Keep
                // the two equal so the check and the show refer to the same tag.
                if (AppUtils.canShowFragment(activity.getSupportFragmentManager(), BackgroundDialogFragment.class.getSimpleName())) {
                    dialog = new BackgroundDialogFragment(new ActionListener() {
                        @Override
                        public void onConfirm() {

                        }

                        // On cancel the background bitmap is fetched again and the visualizer gets
                        // a new painter built around it.
                        @Override
                        public void onCancel() {
                            // Fetching the bitmap runs on a new plain thread rather than the UI
                            // thread. Only the view setup is posted back to the UI thread.
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The bitmap is written to the activity field here and read
                                    // back from that field inside the posted runnable.
                                    // runOnUiThread posts that runnable after this write has
                                    // happened.
                                    activity.backgroundBitmap = AppHelper.getBackgroundBitmap(activity.activity);
                                    activity.activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // View calls such as setup() must run on the UI
                                            // thread, which is why this block is posted through
                                            // runOnUiThread instead of running on the worker
                                            // thread.
                                            VisualizerView visualizerView = activity.visualizerBackground;
                                            AudioVisualizer audioData = activity.audioData;
                                            Bitmap bitmap = activity.backgroundBitmap;
                                            // Builds the painter stack from the inside out: the
                                            // bitmap painter sits inside a ScaledGroupPainter,
                                            // which sits inside a SwayPainter. The SwayPainter's X
                                            // and Y animators are tuned just below.
                                            SwayPainter painter = new SwayPainter(new Painter[]{new ScaledGroupPainter(new Painter[]{new BitmapPainter(bitmap, 0.0f, null, 6)}, 1.1f, 1.1f, 0.0f, 0.0f, 24)});
                                            // The X animator gets 4000 ms and the Y animator 8000
                                            // ms, so one Y cycle lasts as long as two X cycles.
                                            painter.getAnimX().setDuration(4000L);
                                            painter.getAnimY().setDuration(8000L);
                                            // Passes the activity's shared audio data together
                                            // with the new painter to the visualizer view.
                                            visualizerView.setup(audioData, painter);
                                        }
                                    });
                                }
                            });
                            thread.start();
                        }
                    });
                    dialog.show(activity.getSupportFragmentManager(), BackgroundDialogFragment.class.getSimpleName());
                }
            }
            break;
            case 3: {
                //Đổi màu Counter
                MainActivity.toggleCounterStyle(activity);
            }
            break;
            case 4: {
                //Set music sẽ nghe
                activity.showMusicDialog();
            }
            break;
            case 5: {
                //Chọn màu nền ứng dụng
                final ColorPickerSheet sheet = new ColorPickerSheet(activity.activity);
                sheet.appColorMode = true;
                sheet.defaultBackground = true;
                sheet.showRecommendedColors = true;
                sheet.colorListener = new ColorChangeListener(this);

                sheet.colorChangeListener = new ColorPicker.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(int value) {

                    }

                };
                if (!sheet.defaultBackground) {
                    sheet.parentLayout.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.crystal));
                    LayerDrawable background = (LayerDrawable) sheet.scrollView.getBackground();
                    for (int i = 0; i < 5; i++) {
                        background.getDrawable(i)
                                .setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
                    }
                }
                // Inflating with a null parent means the root's layout params from XML are not
                // applied. The group gets default params when it is added to contentLayout.
                ViewGroup group = (ViewGroup) LayoutInflater.from(sheet.activity)
                        .inflate(LayoutIds.action_sheet_child_color_picker, null);
                // The picker is stored on the sheet because the swatch, confirm and cancel
                // listeners created below are given the sheet, not the picker.
                sheet.colorPicker = (ColorPicker) group.findViewById(ViewIds.colorPicker);
                View barLayout = group.findViewById(ViewIds.layoutBar);
                ValueBar valueBar = (ValueBar) group.findViewById(ViewIds.valueBar);
                SVBar svBar = (SVBar) group.findViewById(ViewIds.svBar);
                OpacityBar opacityBar = (OpacityBar) group.findViewById(ViewIds.opacityBar);
                TextView valueBarText = (TextView) group.findViewById(ViewIds.tvValueBar);
                TextView svBarText = (TextView) group.findViewById(ViewIds.tvSVBar);
                TextView opacityBarText = (TextView) group.findViewById(ViewIds.tvOpacityBar);
                // Applies the theme background to the inflated group and the theme text colour to
                // the three bar labels.
                AppUtils.setupBackground(sheet.activity, group);
                AppUtils.applyTextColor(sheet.activity, valueBarText);
                AppUtils.applyTextColor(sheet.activity, svBarText);
                AppUtils.applyTextColor(sheet.activity, opacityBarText);
                // Sets the bar area to half of what is left of the screen width after the big
                // padding on both sides, using integer division. Example: a 1080 px wide screen
                // with 48 px padding gives (1080 - 96) / 2 = 492 px.
                barLayout.getLayoutParams().height = (AppUtils.getScreenWidth(sheet.activity)
                        - sheet.activity.getResources().getDimensionPixelSize(DimenRes.paddingBig) * 2) / 2;
                // The height was changed on the existing LayoutParams object, so requestLayout()
                // is needed for the new height to be measured.
                barLayout.requestLayout();
                // Only one of the value bar and the SV bar is attached to the picker; the layout
                // of the other one is hidden. With appColorMode set to true above, the value bar is
                // used and the starting colour is the saved app colour.
                if (sheet.appColorMode) {
                    sheet.colorPicker.addValueBar(valueBar);
                    group.findViewById(ViewIds.layoutSVBar).setVisibility(View.GONE);
                    sheet.initialColor = AppUtils.getAppColor(sheet.activity);
                } else if (sheet.useValueBar) {
                    sheet.colorPicker.addValueBar(valueBar);
                    group.findViewById(ViewIds.layoutSVBar).setVisibility(View.GONE);
                } else {
                    group.findViewById(ViewIds.layoutValueBar).setVisibility(View.GONE);
                    sheet.colorPicker.addSVBar(svBar);
                    if (!sheet.hideOpacity) {
                        int opacity = sheet.opacity;
                        if (opacity > 0) {
                            opacityBar.setOpacity(opacity);
                        }
                        sheet.colorPicker.addOpacityBar(opacityBar);
                        group.findViewById(ViewIds.layoutOpacityBar).setVisibility(View.VISIBLE);
                    }
                }
                // Must run after sheet.initialColor is set. Old and new centre colours start equal, so
                // the preview shows no change until the user picks a colour.
                sheet.colorPicker.setOldCenterColor(sheet.initialColor);
                sheet.colorPicker.setNewCenterColor(sheet.initialColor);
                // Attaches colorChangeListener, which was assigned above, to the picker.
                sheet.colorPicker.setOnColorChangedListener(sheet.colorChangeListener);
                // With showRecommendedColors set, the row of eight fixed swatches is made visible:
                // black plus seven palette colours. Each swatch gets a click listener that holds
                // the sheet.
                if (sheet.showRecommendedColors) {
                    group.findViewById(ViewIds.layoutRecommendColor).setVisibility(View.VISIBLE);
                    View line = group.findViewById(ViewIds.viewLine);
                    View blackView = group.findViewById(ViewIds.viewColor1);
                    View blueView = group.findViewById(ViewIds.viewColor2);
                    View aquaView = group.findViewById(ViewIds.viewColor3);
                    View greenView = group.findViewById(ViewIds.viewColor4);
                    View orangeView = group.findViewById(ViewIds.viewColor5);
                    View redView = group.findViewById(ViewIds.viewColor6);
                    View pinkView = group.findViewById(ViewIds.viewColor7);
                    View purpleView = group.findViewById(ViewIds.viewColor8);
                    Activity sheetActivity = sheet.activity;
                    // The divider follows the theme: the border colour in the light theme,
                    // borderDark otherwise.
                    line.setBackgroundColor(AppUtils.getColor(sheetActivity, AppUtils.isLightTheme(sheetActivity) ? ColorRes.border : ColorRes.borderDark));
                    blackView.setBackgroundColor(Color.BLACK);
                    blueView.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.blue));
                    aquaView.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.aqua));
                    greenView.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.green));
                    orangeView.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.orange));
                    redView.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.red));
                    pinkView.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.pink));
                    purpleView.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.purple));
                    blackView.setOnClickListener(new BlackColorClickListener(sheet));
                    blueView.setOnClickListener(new BlueColorClickListener(sheet));
                    aquaView.setOnClickListener(new AquaColorClickListener(sheet));
                    greenView.setOnClickListener(new GreenColorClickListener(sheet));
                    orangeView.setOnClickListener(new OrangeColorClickListener(sheet));
                    redView.setOnClickListener(new RedColorClickListener(sheet));
                    pinkView.setOnClickListener(new PinkColorClickListener(sheet));
                    purpleView.setOnClickListener(new PurpleColorClickListener(sheet));
                }
                // Children are stacked in call order. The picker group comes first, then the OK
                // button, and the cancel button is added last, after addColorSwatch has been
                // called.
                sheet.contentLayout.addView(group);
                // OK and cancel use the same inflated button layout and the same styling call.
                // Only their text and click listener differ.
                TextView okButton = (TextView) LayoutInflater.from(sheet.activity).inflate(LayoutIds.action_sheet_child_button, null);
                okButton.setText(sheet.activity.getString(StringRes.ok));
                okButton.setOnClickListener(new ColorConfirmListener(sheet));
                AppUtils.styleActionButton(sheet.activity, okButton, true);
                sheet.contentLayout.addView(okButton);
                // In app-colour mode the starting swatch depends on the theme. The light theme
                // reads the int stored under "appDefaultColor", falling back to the light colour
                // resource. The dark theme reads "appDefaultColorDark", falling back to the dark
                // resource.
                int selectedColor;
                if (sheet.appColorMode) {
                    if (AppUtils.isLightTheme(sheet.activity)) {
                        Activity sheetActivity = sheet.activity;
                        selectedColor = AppUtils.getInt(sheetActivity, "appDefaultColor", AppUtils.getColor(sheetActivity, ColorRes.light));
                    } else {
                        Activity sheetActivity = sheet.activity;
                        selectedColor = AppUtils.getInt(sheetActivity, "appDefaultColorDark", AppUtils.getColor(sheetActivity, ColorRes.dark));
                    }
                    sheet.addColorSwatch(selectedColor);
                } else {
                    selectedColor = sheet.lastColor;
                    // Color.WHITE, lastColor's starting value, counts as "no default" and is
                    // skipped, so a white default is never applied here.
                    if (selectedColor != Color.WHITE) {
                        sheet.addColorSwatch(selectedColor);
                    }
                }
                TextView cancelButton = (TextView) LayoutInflater.from(sheet.activity).inflate(LayoutIds.action_sheet_child_button, null);
                cancelButton.setText(sheet.activity.getString(StringRes.cancel));
                cancelButton.setOnClickListener(new ColorCancelListener(sheet));
                AppUtils.styleActionButton(sheet.activity, cancelButton, true);
                sheet.contentLayout.addView(cancelButton);
                // show() runs only after every child view has been added. The animation is started
                // on the scroll view right after it.
                sheet.dialog.show();
                AppUtils.startAnimation(sheet.activity, sheet.scrollView, AnimRes.slide_up_in);

            }
            break;
            case 6: {
                //Chọn font chữ
                Activity activity = this.activity.activity;
                // Builds a three-column grid sheet with one cell per font.
                GridActionSheet sheet = new GridActionSheet(activity);
                sheet.columnCount = 3;
                // Each addFontCell call pairs a display label with a font path string. The first
                // cell uses the localized default label and an empty path.
                AppHelper.addFontCell(activity, sheet, activity.getString(R.string.defaultText), "");
                AppHelper.addFontCell(activity, sheet, "Avo", "fonts/SVN-Avo.ttf");
                AppHelper.addFontCell(activity, sheet, "Be Cool", "fonts/SVN-Be Cool.otf");
                AppHelper.addFontCell(activity, sheet, "Bree Serif", "fonts/BreeSerif.otf");
                AppHelper.addFontCell(activity, sheet, "Cheeky Rabbit", "fonts/SVN-Cheeky Rabbit.ttf");
                AppHelper.addFontCell(activity, sheet, "Cherry Swash", "fonts/FS CherrySwash-Regular.otf");
                AppHelper.addFontCell(activity, sheet, "Cucho", "fonts/Cucho.otf");
                AppHelper.addFontCell(activity, sheet, "Desyrel", "fonts/SVN-Desyrel.otf");
                AppHelper.addFontCell(activity, sheet, "Elodie", "fonts/MTD Elodie.otf");
                AppHelper.addFontCell(activity, sheet, "Erika Ormig", "fonts/SVN-Erika Ormig.otf");
                AppHelper.addFontCell(activity, sheet, "Fester", "fonts/Fester Bold.otf");
                AppHelper.addFontCell(activity, sheet, "Hero", "fonts/SP3 - Hero.ttf");
                AppHelper.addFontCell(activity, sheet, "Kelson Sans", "fonts/SVN-Kelson Sans Regular.otf");
                AppHelper.addFontCell(activity, sheet, "LeOsler", "fonts/SVN-LeOsler.otf");
                AppHelper.addFontCell(activity, sheet, "Little Pea", "fonts/SVN-Little Pea.otf");
                AppHelper.addFontCell(activity, sheet, "Merge", "fonts/SVN-Merge Regular.otf");
                AppHelper.addFontCell(activity, sheet, "Palaima LC", "fonts/SVN-Palaima LC.otf");
                AppHelper.addFontCell(activity, sheet, "Pequena Neo", "fonts/SVN-Pequena Neo Regular.otf");
                AppHelper.addFontCell(activity, sheet, "Pironv2", "fonts/VL_TFPironv2.otf");
                AppHelper.addFontCell(activity, sheet, "Rounded", "fonts/SVN-Rounded.ttf");
                AppHelper.addFontCell(activity, sheet, "Russell", "fonts/SVN-Russell.ttf");
                AppHelper.addFontCell(activity, sheet, "Servetica", "fonts/SVN-Servetica Medium.otf");
                AppHelper.addFontCell(activity, sheet, "Square", "fonts/SVN-Square.ttf");
                AppHelper.addFontCell(activity, sheet, "Summer Show", "fonts/MTD Summer Show.otf");
                AppHelper.addFontCell(activity, sheet, "Swissquote", "fonts/SVN-Swissquote Regular.otf");
                AppHelper.addFontCell(activity, sheet, "Titillium", "fonts/SVN-Titillium medium.ttf");
                AppHelper.addFontCell(activity, sheet, "Traveling Typewriter", "fonts/SP3 - Traveling Typewriter.otf");
                // The loop assumes the background LayerDrawable has at least five layers; with
                // fewer, getDrawable throws. Color.TRANSPARENT with SRC_IN makes each tinted layer
                // fully transparent.
                if (!sheet.defaultBackground) {
                    sheet.layoutParent.setBackgroundColor(AppUtils.getColor(sheet.activity, ColorRes.crystal));
                    LayerDrawable background = (LayerDrawable) sheet.scrollView.getBackground();
                    for (int i = 0; i < 5; i++) {
                        background.getDrawable(i)
                                .setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
                    }
                }
                // The cancel button has no action of its own: its click goes through
                // DelegatingDismissClickListener, which wraps a no-op listener and gets true as
                // its third argument.
                if (!sheet.hideCancel) {
                    String text = sheet.activity.getString(StringRes.cancel);
                    GridSheetNoOpClickListener cancelListener = new GridSheetNoOpClickListener(sheet);
                    TextView cancelButton = (TextView) LayoutInflater.from(sheet.activity).inflate(LayoutIds.action_sheet_child_button, null);
                    cancelButton.setText(text);
                    cancelButton.setOnClickListener(new DelegatingDismissClickListener(sheet, cancelListener, true));
                    AppUtils.styleActionButton(sheet.activity, cancelButton, true);
                    sheet.layoutContent.addView(cancelButton);
                }
                // Cancelable is applied just before show(), so the dialog uses the sheet's
                // cancelable value as it stands at this point.
                sheet.dialog.setCancelable(sheet.cancelable);
                sheet.dialog.show();
                AppUtils.startAnimation(sheet.activity, sheet.scrollView, AnimRes.slide_up_in);
            }
            break;
            case 7: {
                //Chọn độ tương phản
                Activity activity = this.activity.activity;
                View contrastView = this.activity.viewContrast;
                // The contrast slider's range ends at 14. Its value starts from the int stored
                // under "contrast", or 2 when nothing is stored.
                SliderActionSheet slider = new SliderActionSheet(activity);
                slider.maxValue = 14;
                slider.value = AppUtils.getInt(activity, "contrast", 2);
                slider.defaultBackground = true;
                // The contrast view taken from the host activity is handed to the sheet through
                // ActivityViewHolder.
                slider.contrastListener = new ActivityViewHolder(activity, contrastView);
                if (!slider.defaultBackground) {
                    slider.parentLayout.setBackgroundColor(AppUtils.getColor(slider.activity, ColorRes.crystal));
                    LayerDrawable background = (LayerDrawable) slider.scrollView.getBackground();
                    for (int i = 0; i < 5; i++) {
                        background.getDrawable(i)
                                .setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
                    }
                }
                // The seek bar layout is inflated without a parent, like the colour picker group,
                // and gets default layout params when added to contentLayout.
                ViewGroup group = (ViewGroup) LayoutInflater.from(slider.activity).inflate(LayoutIds.action_sheet_child_seekbar, null);
                slider.slider = (SeekBar) group.findViewById(ViewIds.seekBar);
                TextView progressText = (TextView) group.findViewById(ViewIds.tvProgress);
                AppUtils.setupBackground(slider.activity, group);
                Activity sheetActivity = slider.activity;
                SeekBar seekBar = slider.slider;
                // In the light theme the thumb takes the app colour; in the dark theme it is
                // white.
                seekBar.getThumb()
                        .setColorFilter(AppUtils.isLightTheme(sheetActivity) ? AppUtils.getAppColor(sheetActivity) : Color.WHITE, PorterDuff.Mode.SRC_IN);
                // The drawable tint and the progress tint list need API 21. On older releases the
                // track and the filled part keep their default colours. The filled part uses the
                // same colour rule as the thumb.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    seekBar.getProgressDrawable()
                            .setTint(AppUtils.getColor(sheetActivity, AppUtils.isLightTheme(sheetActivity) ? ColorRes.border : ColorRes.borderDark));
                    seekBar.setProgressTintList(ColorStateList.valueOf(AppUtils.isLightTheme(sheetActivity) ? AppUtils.getAppColor(sheetActivity) : Color.WHITE));
                }
                AppUtils.applyTextColor(slider.activity, progressText);
                // setMin exists only from API 26. Below that the bar always starts at 0, whatever
                // slider.minValue holds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    slider.slider.setMin(slider.minValue);
                }
                // setMax is called before setProgress, so the stored value is checked against the
                // new maximum of 14. A stored value above 14 is clamped by SeekBar to 14.
                slider.slider.setMax(slider.maxValue);
                slider.slider.setProgress(slider.value);
                // The label shows the value over the maximum. For example, the default 2 gives
                // "2/14". The same TextView is handed to ContrastSeekListener.
                progressText.setText(slider.value + "/" + slider.maxValue);
                slider.slider.setOnSeekBarChangeListener(new ContrastSeekListener(slider, progressText));
                slider.contentLayout.addView(group);
                TextView okButton = (TextView) LayoutInflater.from(slider.activity).inflate(LayoutIds.action_sheet_child_button, null);
                okButton.setText(slider.activity.getString(StringRes.ok));
                // OK and cancel each get a listener built around the slider sheet. The buttons are
                // added after the seek bar group, so they appear below it.
                okButton.setOnClickListener(new SliderConfirmListener(slider));
                AppUtils.styleActionButton(slider.activity, okButton, true);
                slider.contentLayout.addView(okButton);
                TextView cancelButton = (TextView) LayoutInflater.from(slider.activity).inflate(LayoutIds.action_sheet_child_button, null);
                cancelButton.setText(slider.activity.getString(StringRes.cancel));
                cancelButton.setOnClickListener(new SliderCancelListener(slider));
                AppUtils.styleActionButton(slider.activity, cancelButton, true);
                slider.contentLayout.addView(cancelButton);
                slider.dialog.show();
                AppUtils.startAnimation(slider.activity, slider.scrollView, AnimRes.slide_up_in);
            }
            break;
            case 8:
                //Đặt mật khẩu bảo vệ
                if (AppUtils.canShowFragment(activity.getSupportFragmentManager(), SetPasswordDialog.class.getSimpleName())) {
                    dialog = new SetPasswordDialog();
                    dialog.show(activity.getSupportFragmentManager(), SetPasswordDialog.class.getSimpleName());
                }
                break;
            case 10: {
                Activity activity = this.activity.activity;
                //Liên hệ hỗ trợ
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                // The subject is the app's name.
                intent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getAppName(activity));

                // getMemoryInfo fills this object in place. Its totalMem and availMem values
                // become the last two values in the body.
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);

                String versionName;
                // Each package lookup has its own fallback. If the package is not found, the body
                // gets an empty version name and version code 1 instead of the e-mail being
                // dropped.
                try {
                    versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    versionName = "";
                }
                int versionCode;
                try {
                    versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    versionCode = 1;
                }
                // getRealSize returns the full display size including system bars. Width and
                // height are joined with a slash, for example "1080/2340".
                Point widthSize = new Point();
                activity.getWindowManager().getDefaultDisplay().getRealSize(widthSize);
                int width = widthSize.x;
                Point heightSize = new Point();
                activity.getWindowManager().getDefaultDisplay().getRealSize(heightSize);

                // The values are passed in this order: package name, version name, version code,
                // OS release, SDK level, brand, model, resolution, density, language name, locale,
                // free external space, total RAM, available RAM. The format string's placeholders
                // must follow the same order.
                String text = String.format(activity.getString(StringRes.contactDefaultText),
                        activity.getPackageName(),
                        versionName, versionCode + "", "Android " + Build.VERSION.RELEASE, Build.VERSION.SDK_INT + "", Build.BRAND, Build.MODEL, width + "/" + heightSize.y, "" + activity.getResources().getDisplayMetrics().density,
                        Locale.getDefault().getDisplayLanguage(), Locale.getDefault().toString(), FileUtils.formatSize(new File(FileUtils.getExternalStoragePath()).getFreeSpace()),
                        FileUtils.formatSize(memoryInfo.totalMem), FileUtils.formatSize(memoryInfo.availMem));
                // The filled-in device report becomes the e-mail body.
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // ActivityNotFoundException is caught before the general Exception because it is a
                // subclass. Otherwise the specific "No mail app found!" toast could not be
                // reached.
                try {
                    activity.startActivity(Intent.createChooser(intent, String.format(activity.getString(StringRes.sendEmailToS), "support@mail.example")));
                } catch (ActivityNotFoundException ne) {
                    AppUtils.showToast(activity, "No mail app found!");
                } catch (Exception e) {
                    AppUtils.showToast(activity, activity.getString(StringRes.errorGeneral));
                }
                break;
            }
            case 11: {
                //Chia sẽ ứng dụng
                Activity activity = this.activity.activity;
                // Shares plain text: the app name as the subject and a store link built from
                // getPackageName(), so the link follows the app's actual package id.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getAppName(activity));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(sharingIntent);
                break;
            }
            case 12: {
                Activity activity = this.activity.activity;
                //Tạo mã xác nhận mã máy của thiết bị
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if (isConnected) {
                    // Each tap while online starts a new thread running a new FetchDevIdTask, so
                    // repeated taps start separate tasks.
                    Thread thread = new Thread(new FetchDevIdTask(activity));
                    thread.start();
                } else {
                    AppUtils.showToast(activity, activity.getString(StringRes.errorInternet));
                }
                break;
            }
        }

    }
}
