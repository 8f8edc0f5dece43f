/*
 * Runs the main screen: a running day counter with a progress ring, two user profiles (nickname,
 * age, zodiac), a music-driven visualizer over a background image, a sliding info panel, a left
 * drawer menu and a two-page ViewPager. onCreate stores first-run preferences and bar sizes, then
 * either shows PermissionDialog or runs the same PermissionCallback at once. Only that callback
 * calls initViews and wires listeners, the drawer, the countdown ticker, avatars and the password
 * prompt, so every view field stays null until it has run. startMusic builds the MediaPlayer and
 * feeds its audio session to both VisualizerViews, applyColor repaints the accents, and dialogs
 * call back into these static helpers to refresh the screen. Interstitial ads reload on each
 * resume, and back presses close the drawer, collapse the panel or ask before exiting.
 */
package com.pelvitec.beenkisss;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import c.d.b.a.e.a.AppHelper;

import com.app.main.BackgroundLoader;
import app.main.CountdownTicker;
import app.main.DrawerItemClickListener;
import app.main.PanelStateListener;
import app.main.TabPageListener;
import com.app.main.config.Sizes;
import app.media.dialog.AnniversaryDialog;
import app.media.dialog.MusicDialogFragment;
import app.media.dialog.UserInfoDialog;
import app.memory.list.EventsFragment;
import app.memory.list.MemoriesFragment;
import app.avatar.AvatarPairLoader;
import app.avatar.ImageSaver;
import app.util3.DateFormatter;
import app.util3.DateUtils;
import app.resources.ShowAdAction;
import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.ExitClickListener;
import app.resources.FinishClickListener;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StyleRes;
import app.resources.ViewIds;
import app.dialog.PermissionDialog;
import app.ui.password.EnterPasswordDialog;
import app.media.listener.ActionListener;
import app.media.listener.PermissionCallback;
import app.ui.menu.MenuAdapter;
import app.model.DrawerMenuItem;
import app.util.FileUtils;
import app.ui.actionsheet.DialogCloseClickListener;
import app.ui.actionsheet.KeepScreenOnDismissListener;
import app.ui.actionsheet.SpinnerDialog;

import app.audio.visualizer.AudioVisualizer;
import app.paint.Painter;
import app.paint.fft.SpectrumBarPainter;
import app.paint.group.ScaledGroupPainter;
import app.paint.group.SwayPainter;
import app.paint.group.TranslatedGroupPainter;
import app.paint.source.BitmapPainter;
import b.d.b.AppUtils;
import com.desa.vivuvideo.visualizer.views.VisualizerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pelvitec.beenkisss.views.polygonimageview.PolygonImageView;
import com.pelvitec.beenkisss.views.suplayout.SlidingUpPanelLayout;
import com.pelvitec.beenlove.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements the click and touch listener interfaces itself, so every view wired in the permission
 * callback routes to onClick by view id, and touches on the background visualizer go to onTouch
 * and from there to the gesture detector.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Alias for this instance, used wherever a Context or Activity is needed, including inside the
     * static helpers that receive the activity as a parameter.
     */
    public final Activity activity = this;
    public DrawerLayout drawerLayout;
    public SlidingUpPanelLayout slidingPanel;
    public View layoutParent;
    public View viewContrast;
    public View layoutUserInfo;
    public View layoutLove1;
    public View layoutLove2;
    public View layoutAge1;
    public View layoutAge2;
    public CircularProgressBar progressBar;
    public VisualizerView visualizerBackground;
    public VisualizerView visualizerSpectrum;
    public ImageView musicIcon;
    public ImageView heartIcon;
    public ImageView upSlidingIcon;
    public PolygonImageView avatar1;
    public PolygonImageView avatar2;
    public TextView loveDayCountText;
    public TextView yearText;
    public TextView monthText;
    public TextView dayText;
    public TextView yearCountText;
    public TextView monthCountText;
    public TextView dayCountText;
    public TextView hourText;
    public TextView minText;
    public TextView secText;
    public TextView hourCountText;
    public TextView minCountText;
    public TextView secCountText;
    public TextView nickname1Text;
    public TextView nickname2Text;
    public TextView age1Text;
    public TextView age2Text;
    public TextView zodiac1Text;
    public TextView zodiac2Text;
    public TextView tab1Text;
    public TextView tab2Text;
    public ViewPager viewPager;
    /**
     * Kept across startMusic calls; startMusic releases any previous player before creating a new
     * one, and onDestroy releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Wraps the current player's audio session; it stays null until startMusic runs, and
     * applyColor checks for that before rebuilding the spectrum painter.
     */
    public AudioVisualizer audioData;
    /**
     * Read by startMusic when it builds the swaying background painter; the painter keeps the
     * reference it was given, so a later change to this field shows only after startMusic runs
     * again.
     */
    public Bitmap backgroundBitmap;
    /**
     * The CountdownTicker posted in the permission callback; onDestroy removes it from the
     * handler.
     */
    public Runnable updateRunnable;
    /**
     * Created with the activity object, on the main thread, so runnables posted to it run on the
     * UI thread.
     */
    public final Handler handler = new Handler();
    /**
     * Checked one by one on Android M and later; a single missing grant sends the user to
     * PermissionDialog.
     */
    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * Filled in the permission callback with thirteen rows in a fixed order, positions 0 to 12,
     * and then handed to MenuAdapter.
     */
    public ArrayList<DrawerMenuItem> menuItems = new ArrayList<>();
    public ListView leftList;
    public MenuAdapter drawerAdapter;
    /**
     * Both fragment fields are read here only after a null check, since the screen can be
     * refreshed before either exists.
     */
    public EventsFragment eventsFragment;
    public MemoriesFragment memoriesFragment;
    /**
     * Replaced by a fresh instance that starts loading on every onResume.
     */
    public InterstitialAd interstitialAd;
    /**
     * Counts calls to showInterstitialAd that found a loaded ad; onResume does not reset it, so
     * the alternation carries across resumes.
     */
    public int adCounter = 0;

    /**
     * Order matters: preferences and bar sizes are set before any view exists, and all view work
     * waits for the permission callback, which PermissionDialog runs later or this method runs
     * directly at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set screen to keep on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // init default prefs
        if (AppUtils.getInt(activity, "appTheme", 0) == 0) {
            // A stored theme of 0 marks a first run; theme 1, the app color and the default color
            // are written once, so later launches keep whatever the user picked.
            AppUtils.putInt(activity, "appTheme", 1);
            int defaultColor = Color.parseColor("#ff5173");
            AppUtils.putInt(activity, "appColor", defaultColor);
            AppUtils.putInt(activity, "appDefaultColor", defaultColor);
        }

        // draw behind the system bars
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // set saved location
        AppUtils.putString(activity, "savedLocation", activity.getExternalFilesDir(null).getPath());

        // init sizes
        Sizes.strokeWidth = AppUtils.dpToPx(activity, 5.5f);

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.paddingBig);

        // Bars that fit across the padded screen width, then reduced by an eighth. For example,
        // with a 1080 px screen, 48 px padding and a stroke width truncated to 16 px: (1080 - 96)
        // / 16 = 61, and 61 - 61 / 8 = 61 - 7 = 54 bars.
        int countPerLine = (screenWidth - padding * 2) / (int) Sizes.strokeWidth;
        Sizes.barCount = countPerLine;
        Sizes.barCount = Sizes.barCount - Sizes.barCount / 8;

        // Performs every piece of view setup; its granted argument is never read, so the screen is
        // built the same way whatever result it is given.
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onPermissionResult(boolean granted) {
                // init views
                initViews(MainActivity.this);

                // The progress ring's maximum comes from DateUtils.firstMilestoneDay;
                // showCounterDialog sets it again when the anniversary dialog is cancelled.
                progressBar.setProgressMax(DateUtils.firstMilestoneDay(activity));

                // Created before the touch listener is attached below, because onTouch uses it
                // without a null check.
                gestureDetector = new GestureDetector(activity, new GestureListener());

                // show info
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                // init bg
                new Thread(new BackgroundLoader(MainActivity.this)).start();

                // update content
                updateTexts(MainActivity.this);

                // set Click Listeners
                visualizerBackground.setOnClickListener(MainActivity.this);
                // The background visualizer gets both listeners: taps and flings go through the
                // gesture detector in onTouch, while its clicks reach onClick, which has no case
                // for its id.
                visualizerBackground.setOnTouchListener(MainActivity.this);
                layoutUserInfo.setOnClickListener(MainActivity.this);
                findViewById(R.id.layoutUser1).setOnClickListener(MainActivity.this);
                findViewById(R.id.layoutUser2).setOnClickListener(MainActivity.this);
                findViewById(R.id.ivLeft).setOnClickListener(MainActivity.this);
                musicIcon.setOnClickListener(MainActivity.this);
                findViewById(R.id.ivRight).setOnClickListener(MainActivity.this);
                loveDayCountText.setOnClickListener(MainActivity.this);
                layoutLove2.setOnClickListener(MainActivity.this);
                tab1Text.setOnClickListener(MainActivity.this);
                tab2Text.setOnClickListener(MainActivity.this);

                // set drawer
                leftList.setOnItemClickListener(new DrawerItemClickListener(MainActivity.this));
                slidingPanel.addPanelSlideListener(new PanelStateListener(MainActivity.this));

                // set tab listener
                viewPager.addOnPageChangeListener(new TabPageListener(MainActivity.this));

                // init drawer
                menuItems.add(new DrawerMenuItem(0, getString(R.string.settings), "", true, false, false, false));
                // Section rows use icon 0 and a true first flag (Settings above, More below); the
                // rest are entries under them. Adding, removing or reordering rows shifts their
                // list positions.
                menuItems.add(new DrawerMenuItem(R.drawable.ic_calendar, getString(R.string.anniversary), "", false, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_image, getString(R.string.background), "", false, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_heart, getString(R.string.style), "", false, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_music, getString(R.string.music), "", false, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_color, getString(R.string.color), "", false, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_text, getString(R.string.font), "", false, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_contrast, getString(R.string.contrast), "", false, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_padlock, getString(R.string.password), "", false, false, false, false));

                menuItems.add(new DrawerMenuItem(0, getString(R.string.more), "", true, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_email, getString(R.string.contactUs), "", false, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_share, getString(R.string.shareApp), "", false, false, false, false));
                menuItems.add(new DrawerMenuItem(R.drawable.ic_advertising, getString(R.string.moreApps), "", false, false, false, false));

                drawerAdapter = new MenuAdapter(activity, menuItems);
                leftList.setAdapter(drawerAdapter);

                // apply elements color
                applyColor(MainActivity.this, AppUtils.getAppColor(activity));

                // update counter
                updateCounterVisibility();

                // update counter in background
                updateRunnable = new CountdownTicker(MainActivity.this);
                // Posted with no delay, so the ticker first runs on the next pass of the main
                // loop; onDestroy removes this same runnable.
                handler.postDelayed(updateRunnable, 0L);

                // init avatar
                new Thread(new AvatarPairLoader(activity, avatar1, avatar2)).start();
                // The shape is applied right after the background avatar load starts, without
                // waiting for that load to finish.
                AppHelper.applyAvatarShape(activity, avatar1, avatar2);
                AppHelper.applyFont(activity);

                // The contrast level defaults to 2 when none is stored.
                AppHelper.setContrast(viewContrast, AppUtils.getInt(activity, "contrast", 2));

                // A stored, non-empty password puts EnterPasswordDialog over the finished screen.
                if (!FileUtils.isStringEmpty(AppUtils.getPassword(activity))) {
                    new EnterPasswordDialog().show(MainActivity.this.getSupportFragmentManager(), EnterPasswordDialog.class.getSimpleName());
                }
            }
        };

        // check permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All three permissions must be granted; the loop stops at the first missing one.
            boolean allowed = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager
                        .PERMISSION_GRANTED) {// not yet allowed
                    allowed = false;
                    break;
                }
            }
            if (!allowed) {
                FragmentManager manager = getSupportFragmentManager();
                String info = String.format(activity.getString(StringRes.permissionInfoStorage), AppUtils.getAppName(activity)) + getString(R.string.permissionInfo);
                // Looked up by tag, so a PermissionDialog already attached under this tag is not
                // shown a second time.
                boolean isShowing = manager.findFragmentByTag(PermissionDialog.class.getSimpleName()) != null;

                if (!isShowing) {
                    new PermissionDialog(info, false, permissions, callback).show(manager, PermissionDialog.class.getSimpleName());
                }
                // Returns without running the callback; setup now depends on PermissionDialog
                // invoking the callback it was given.
                return;
            }
        }

        // Reached below Android M, or when every permission is already granted; setup then runs at
        // once.
        callback.onPermissionResult(false);
    }

    /**
     * Inflates the main layout and binds every view field. It must run before any other method
     * here touches a view, and calling it again replaces all bindings with views from a fresh
     * layout.
     */
    public static void initViews(MainActivity mainActivity) {
        mainActivity.setContentView(R.layout.activity_main);

        mainActivity.drawerLayout = (DrawerLayout) mainActivity.findViewById(R.id.drawerLayout);
        mainActivity.layoutParent = mainActivity.findViewById(R.id.layoutParent);
        mainActivity.slidingPanel = (SlidingUpPanelLayout) mainActivity.findViewById(R.id.slidingLayout);
        mainActivity.viewContrast = mainActivity.findViewById(R.id.viewContrast);
        mainActivity.layoutUserInfo = mainActivity.findViewById(R.id.layoutUserInfo);
        mainActivity.layoutLove1 = mainActivity.findViewById(R.id.layoutLove1);
        mainActivity.layoutLove2 = mainActivity.findViewById(R.id.layoutLove2);
        mainActivity.layoutAge1 = mainActivity.findViewById(R.id.layoutAge1);
        mainActivity.layoutAge2 = mainActivity.findViewById(R.id.layoutAge2);
        mainActivity.progressBar = (CircularProgressBar) mainActivity.findViewById(R.id.circularProgressBar);
        mainActivity.visualizerBackground = (VisualizerView) mainActivity.findViewById(R.id.visualizerViewBackground);
        mainActivity.visualizerSpectrum = (VisualizerView) mainActivity.findViewById(R.id.visualizerViewSpectrum);
        mainActivity.musicIcon = (ImageView) mainActivity.findViewById(R.id.ivMusic);
        mainActivity.heartIcon = (ImageView) mainActivity.findViewById(R.id.ivHeart);
        mainActivity.upSlidingIcon = (ImageView) mainActivity.findViewById(R.id.ivUpSliding);
        mainActivity.avatar1 = (PolygonImageView) mainActivity.findViewById(R.id.ivAvatar1);
        mainActivity.avatar2 = (PolygonImageView) mainActivity.findViewById(R.id.ivAvatar2);
        mainActivity.loveDayCountText = (TextView) mainActivity.findViewById(R.id.tvLoveDayCount);
        mainActivity.yearText = (TextView) mainActivity.findViewById(R.id.tvYear);
        mainActivity.monthText = (TextView) mainActivity.findViewById(R.id.tvMonth);
        mainActivity.dayText = (TextView) mainActivity.findViewById(R.id.tvDay);
        mainActivity.yearCountText = (TextView) mainActivity.findViewById(R.id.tvYearCount);
        mainActivity.monthCountText = (TextView) mainActivity.findViewById(R.id.tvMonthCount);
        mainActivity.dayCountText = (TextView) mainActivity.findViewById(R.id.tvDayCount);
        mainActivity.hourText = (TextView) mainActivity.findViewById(R.id.tvHour);
        mainActivity.minText = (TextView) mainActivity.findViewById(R.id.tvMin);
        mainActivity.secText = (TextView) mainActivity.findViewById(R.id.tvSec);
        mainActivity.hourCountText = (TextView) mainActivity.findViewById(R.id.tvHourCount);
        mainActivity.minCountText = (TextView) mainActivity.findViewById(R.id.tvMinCount);
        mainActivity.secCountText = (TextView) mainActivity.findViewById(R.id.tvSecCount);
        mainActivity.nickname1Text = (TextView) mainActivity.findViewById(R.id.tvNickname1);
        mainActivity.nickname2Text = (TextView) mainActivity.findViewById(R.id.tvNickname2);
        mainActivity.age1Text = (TextView) mainActivity.findViewById(R.id.tvAge1);
        mainActivity.age2Text = (TextView) mainActivity.findViewById(R.id.tvAge2);
        mainActivity.zodiac1Text = (TextView) mainActivity.findViewById(R.id.tvZodiac1);
        mainActivity.zodiac2Text = (TextView) mainActivity.findViewById(R.id.tvZodiac2);
        mainActivity.tab1Text = (TextView) mainActivity.findViewById(R.id.tvTab1);
        mainActivity.tab2Text = (TextView) mainActivity.findViewById(R.id.tvTab2);
        mainActivity.viewPager = (ViewPager) mainActivity.findViewById(R.id.viewPager);
        mainActivity.leftList = (ListView) mainActivity.findViewById(R.id.lvLeft);

        int statusBarHeight = 0;
        // Reads the platform's own status bar height dimension; when that resource is not found,
        // 25 dp is used instead.
        int resourceId = mainActivity.activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = mainActivity.activity.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusBarHeight = AppUtils.dpToPx(mainActivity.activity, 25.0f);
        }

        // margin
        int marLeft = 0;
        int marRight = 0;
        // The header and user info block are pushed down by the status bar height because the
        // window draws behind the system bars.
        int marTop = statusBarHeight;
        int marBottom = 0;

        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) mainActivity.findViewById(R.id.header).getLayoutParams();
        relativeParams.setMargins(marLeft, marTop, marRight, marBottom);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainActivity.layoutUserInfo.getLayoutParams();
        params.setMargins(marLeft, marTop, marRight, marBottom);

        // Bottom padding by the height DateFormatter.navigationBarHeight returns keeps the content
        // above the navigation bar for the same reason.
        mainActivity.layoutParent.setPadding(0, 0, 0, DateFormatter.navigationBarHeight(mainActivity.activity));

        // init progress bar
        mainActivity.progressBar.setBackgroundProgressBarWidth(Sizes.strokeWidth / 3f);
        // Both ring widths follow the bar stroke: with a 16.5 px stroke the background ring is 5.5
        // px wide and the progress ring 11 px.
        mainActivity.progressBar.setProgressBarWidth(Sizes.strokeWidth / 1.5f);

        // init sliding icon
        marLeft = 0;
        marRight = 0;
        // The icon's top margin is 216 dp minus the status bar minus 50 dp. At density 3 with a 72
        // px status bar: 648 - 72 - 150 = 426 px.
        marTop = AppUtils.dpToPx(mainActivity.activity, 216.0f) - statusBarHeight - AppUtils.dpToPx(mainActivity.activity, 50.0f);
        marBottom = 0;
        relativeParams = (RelativeLayout.LayoutParams) mainActivity.upSlidingIcon.getLayoutParams();
        relativeParams.setMargins(marLeft, marTop, marRight, marBottom);

        AppUtils.applyTint(mainActivity.activity, mainActivity.upSlidingIcon, R.color.text);

        mainActivity.visualizerBackground.setFps(false);
        mainActivity.visualizerSpectrum.setFps(false);

        // disable Sliding Up Panel touch
        mainActivity.slidingPanel.setTouchEnabled(false);
    }

    /**
     * Rebuilds playback and both visualizers from the stored music settings. The music dialog's
     * confirm calls it, and it needs the view fields from initViews plus whatever backgroundBitmap
     * holds at call time.
     */
    public static void startMusic(MainActivity mainActivity) {
        if (mainActivity.mediaPlayer != null) {
            if (mainActivity.mediaPlayer.isPlaying()) {
                mainActivity.mediaPlayer.pause();
            }

            // Any previous player is stopped, reset and released before a new one is created, so
            // the activity holds at most one player.
            mainActivity.mediaPlayer.stop();
            mainActivity.mediaPlayer.reset();
            mainActivity.mediaPlayer.release();
            mainActivity.mediaPlayer = null;
        }

        String customMusicPath = AppHelper.getMusicFilePath(mainActivity.activity);
        // A custom track counts as ready only when the stored path is non-empty and the file
        // exists; otherwise type 2 falls back to the bundled track.
        boolean ready = false;
        if (!FileUtils.isStringEmpty(customMusicPath) && new File(customMusicPath).exists()) {
            ready = true;
        }

        if (AppHelper.getMusicType(mainActivity.activity) == 1) {// ringtones
            // A bundled track is picked by using the stored music position as an index into these
            // five raw resources, so the position has to lie between 0 and 4.
            mainActivity.mediaPlayer = MediaPlayer.create(mainActivity.activity, DateUtils.listOf(new Integer[]{R.raw.borderless, R.raw.carol_of_the_bells, R.raw.faith, R.raw.one_step_closer, R.raw.the_beauty_of_love}).get(AppHelper.getMusicPosition(mainActivity.activity)));
        } else if (AppHelper.getMusicType(mainActivity.activity) == 2) {// custom music
            if (ready) {
                try {
                    mainActivity.mediaPlayer = new MediaPlayer();
                    mainActivity.mediaPlayer.setDataSource(customMusicPath);
                    // prepare() runs synchronously, so an unreadable file surfaces here as the
                    // IOException handled below.
                    mainActivity.mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    // an own file that can't be played falls back to the bundled track, as a gone one does
                    mainActivity.mediaPlayer.release();
                    mainActivity.mediaPlayer = MediaPlayer.create(mainActivity.activity, DateUtils.listOf(new Integer[]{R.raw.borderless, R.raw.carol_of_the_bells, R.raw.faith, R.raw.one_step_closer, R.raw.the_beauty_of_love}).get(AppHelper.getMusicPosition(mainActivity.activity)));
                }
            } else {
                mainActivity.mediaPlayer = MediaPlayer.create(mainActivity.activity, DateUtils.listOf(new Integer[]{R.raw.borderless, R.raw.carol_of_the_bells, R.raw.faith, R.raw.one_step_closer, R.raw.the_beauty_of_love}).get(AppHelper.getMusicPosition(mainActivity.activity)));
            }
        } else {
            // Type 3 also lands here: a player is created from the bundled list but never started
            // below, which still leaves an audio session for the visualizer setup further down.
            mainActivity.mediaPlayer = MediaPlayer.create(mainActivity.activity, DateUtils.listOf(new Integer[]{R.raw.borderless, R.raw.carol_of_the_bells, R.raw.faith, R.raw.one_step_closer, R.raw.the_beauty_of_love}).get(AppHelper.getMusicPosition(mainActivity.activity)));
        }

        // Every type except 3 loops and starts at once. Type 3 leaves the player idle with the
        // play icon, and toggleMusic then opens the music dialog instead of playing.
        if (AppHelper.getMusicType(mainActivity.activity) != 3) {
            mainActivity.mediaPlayer.setLooping(true);
            mainActivity.mediaPlayer.start();

            AudioManager audio = (AudioManager) mainActivity.activity.getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            // Integer math: a maximum of 15 gives 15 / 6 * 2 = 2 * 2 = 4, roughly a quarter of the
            // range, and the flag 0 shows no volume UI.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume / 6 * 2, 0);

            mainActivity.musicIcon.setImageResource(R.drawable.ic_pause);
        } else {
            mainActivity.musicIcon.setImageResource(R.drawable.ic_play);
        }

        // A new visualizer source is bound to the fresh player's session on every call, and both
        // views below are set up with it.
        mainActivity.audioData = new AudioVisualizer(mainActivity.mediaPlayer.getAudioSessionId());

        // swaying, scaled background image
        SwayPainter swayPainter = new SwayPainter(new Painter[]{new ScaledGroupPainter(
                new Painter[]{new BitmapPainter(mainActivity.backgroundBitmap, 0.0f, null, 6)},
                1.1f, 1.1f, 0.0f, 0.0f, 24)});
        // The background image is drawn at 1.1 times its size and sways on a 4 s horizontal and an
        // 8 s vertical cycle.
        swayPainter.getAnimX().setDuration(4000L);
        swayPainter.getAnimY().setDuration(8000L);
        mainActivity.visualizerBackground.setup(mainActivity.audioData, swayPainter);

        AppUtils.getAppColor(mainActivity.activity);

        // spectrum bars
        SpectrumBarPainter barPainter = new SpectrumBarPainter(Sizes.barCount, true, 1.12f);
        // Bars use the same stroke width that onCreate used to compute Sizes.barCount, so the
        // count matches the padded width.
        barPainter.paint.setStrokeWidth(Sizes.strokeWidth);
        barPainter.paint.setColor(Color.WHITE);
        mainActivity.visualizerSpectrum.setup(mainActivity.audioData, new TranslatedGroupPainter(new Painter[]{barPainter}, 0.0f, 0.49f, 2));
    }

    /**
     * Fills in names, ages and zodiac signs for both users from the stored birthdays; the
     * UserInfoDialog confirm calls it again after an edit.
     */
    public static void updateTexts(MainActivity mainActivity) {
        mainActivity.nickname1Text.setText(AppHelper.getNickname1(mainActivity.activity));
        mainActivity.nickname2Text.setText(AppHelper.getNickname2(mainActivity.activity));
        mainActivity.age1Text.setText(DateFormatter.ageFromBirthDate(AppHelper.getBirthday1Year(mainActivity.activity), AppHelper.getBirthday1Month(mainActivity.activity),
                AppHelper.getBirthday1Day(mainActivity.activity)));
        mainActivity.age2Text.setText(DateFormatter.ageFromBirthDate(AppHelper.getBirthday2Year(mainActivity.activity), AppHelper.getBirthday2Month(mainActivity.activity),
                AppHelper.getBirthday2Day(mainActivity.activity)));
        mainActivity.zodiac1Text.setText(DateFormatter.zodiacSign(mainActivity.activity, AppHelper.getBirthday1Month(mainActivity.activity),
                AppHelper.getBirthday1Day(mainActivity.activity)));
        mainActivity.zodiac2Text.setText(DateFormatter.zodiacSign(mainActivity.activity, AppHelper.getBirthday2Month(mainActivity.activity),
                AppHelper.getBirthday2Day(mainActivity.activity)));
    }

    /**
     * Repaints every accent with the given color: progress ring, text glows, heart tint, avatar
     * shadows, age badges and the two fragments' lists. The permission callback passes the stored
     * app color.
     */
    public static void applyColor(MainActivity mainActivity, int color) {
        // glow color
        mainActivity.progressBar.setProgressBarColor(color);
        // The main day count gets a 20 px glow radius, twice that of the smaller date and time
        // labels below it.
        mainActivity.loveDayCountText.setShadowLayer(20.0f, 0.0f, 0.0f, color);
        mainActivity.yearText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.monthText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.dayText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.yearCountText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.monthCountText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.dayCountText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.hourText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.minText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.secText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.hourCountText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.minCountText.setShadowLayer(10.0f, 0.0f, 0.0f, color);
        mainActivity.secCountText.setShadowLayer(10.0f, 0.0f, 0.0f, color);

        // Skipped until startMusic has created audioData; the rebuilt bars are white whatever
        // color is passed in.
        if (mainActivity.audioData != null) {
            SpectrumBarPainter barPainter = new SpectrumBarPainter(Sizes.barCount, true, 1.12f);
            barPainter.paint.setStrokeWidth(Sizes.strokeWidth);
            barPainter.paint.setColor(Color.WHITE);
            mainActivity.visualizerSpectrum.setup(mainActivity.audioData, new TranslatedGroupPainter(new Painter[]{barPainter}, 0.0f, 0.49f, 2));
        }

        mainActivity.heartIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mainActivity.avatar1.addShadow(AppUtils.dpToPx(mainActivity.activity, 5.0f),
                0.0f, 0.0f, color);
        mainActivity.avatar2.addShadow(AppUtils.dpToPx(mainActivity.activity, 5.0f),
                0.0f, 0.0f, color);

        // Both age badges get the same drawable instance, so they always share one fill color.
        GradientDrawable shape = (GradientDrawable) mainActivity.activity.getResources().getDrawable(R.drawable.bg_age);
        shape.setColor(color);
        mainActivity.layoutAge1.setBackground(shape);
        mainActivity.layoutAge2.setBackground(shape);

        // The events list is redrawn only if both the fragment and its adapter already exist.
        if (mainActivity.eventsFragment != null && mainActivity.eventsFragment.adapter != null) {
            mainActivity.eventsFragment.adapter.notifyDataSetChanged();
        }

        if (mainActivity.memoriesFragment != null) {
            mainActivity.memoriesFragment.refreshTheme();
        }
    }

    /**
     * Flips the stored style between 1 and 2: a missing value reads as 1 and becomes 2, and any
     * value other than 1 becomes 1. A fast horizontal fling on the background calls it.
     */
    public static void toggleCounterStyle(MainActivity mainActivity) {
        int type = AppUtils.getInt(mainActivity.activity, "counterStyle",
                1);

        if (type == 1) {
            type = 2;
        } else {
            type = 1;
        }

        AppUtils.putInt(mainActivity.activity, "counterStyle", type);

        mainActivity.updateCounterVisibility();
    }

    /**
     * Style 1 shows layoutLove1; any other stored value shows layoutLove2, and a missing value
     * counts as 1.
     */
    public final void updateCounterVisibility() {
        if (AppUtils.getInt(activity, "counterStyle", 1) == 1) {
            layoutLove1.setVisibility(View.VISIBLE);
            layoutLove2.setVisibility(View.GONE);
        } else {
            layoutLove1.setVisibility(View.GONE);
            layoutLove2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns early when AppUtils.canShowFragment reports false for this dialog's tag.
     */
    public final void showCounterDialog() {
        if (!AppUtils.canShowFragment(getSupportFragmentManager(), AnniversaryDialog.class.getSimpleName())) {
            return;
        }

        new AnniversaryDialog(new ActionListener() {
            @Override
            public void onConfirm() {
            }

            // The ring maximum and the event list are refreshed in onCancel; onConfirm leaves the
            // screen as it is.
            @Override
            public void onCancel() {
                // update progress bar
                progressBar.setProgressMax(DateUtils.firstMilestoneDay(activity));

                // update events
                if (eventsFragment != null) {
                    eventsFragment.loadEvents();
                }
            }
        }).show(getSupportFragmentManager(), AnniversaryDialog.class.getSimpleName());
    }

    /**
     * On confirm, startMusic rebuilds the player from the newly chosen settings; cancel changes
     * nothing.
     */
    public final void showMusicDialog() {
        if (!AppUtils.canShowFragment(getSupportFragmentManager(), MusicDialogFragment.class.getSimpleName())) {
            return;
        }

        new MusicDialogFragment(new ActionListener() {
            @Override
            public void onConfirm() {
                startMusic(MainActivity.this);
            }

            @Override
            public void onCancel() {
            }
        }).show(getSupportFragmentManager(), MusicDialogFragment.class.getSimpleName());
    }

    /**
     * Releases the player and removes the ticker runnable before super.onDestroy is called.
     */
    @Override
    public void onDestroy() {
        // allow the screen to turn off again
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // un-init media
        if (mediaPlayer != null) {
            // Setting the player to null matches the null checks in startMusic and
            // showInterstitialAd.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // un-init counter timer
        handler.removeCallbacks(updateRunnable);

        super.onDestroy();
    }

    /**
     * A new interstitial is created and starts loading on every resume, replacing any earlier one;
     * showInterstitialAd shows it only once it reports loaded.
     */
    @Override
    public void onResume() {
        // init ads
        AppUtils.prepareAds(activity);
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(getString(R.string.adsIdInterstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // super call
        super.onResume();
    }

    /**
     * Pauses playing music and switches the icon to play even when no ad is shown. The counter
     * advances only when an ad is loaded, so loaded calls at counter 0, 1, 2 and 3 show, skip,
     * show and skip.
     */
    public final void showInterstitialAd() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                musicIcon.setImageResource(R.drawable.ic_play);
            }
        }

        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // show the ad on every second loaded chance
            if (adCounter % 2 == 0) {
                interstitialAd.show();
            }
            adCounter++;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then collapses an expanded panel; only with both
        // closed does it reach the exit path.
        boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
        if (drawerOpen) {
            drawerLayout.closeDrawers();
            return;
        } else if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return;
        }

        // Confirmation stays on unless the stored confirmExit flag is false.
        boolean showExitConfirm = AppUtils.getBoolean(activity, "confirmExit", true);
        if (showExitConfirm) {
            // The SpinnerDialog is assembled field by field here and then turned into an exit
            // question further down.
            SpinnerDialog confirmDialog = new SpinnerDialog(activity);
            ExitClickListener exitClickListener = new ExitClickListener(activity);
            String dontShowText = activity.getString(StringRes.dontShowThisAgain);
            // The cancel button acts through ExitClickListener and is labeled with the
            // don't-show-again text.
            confirmDialog.actionListener = exitClickListener;
            confirmDialog.actionText = dontShowText;

            // build the action sheet
            Dialog dialog = confirmDialog.dialog = AppUtils.createDialog(confirmDialog.activity, StyleRes.dialogAnimFadeInOut);
            if (confirmDialog.keepScreenOn) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            confirmDialog.dialog.setContentView(LayoutIds.action_sheet_popup_full);
            confirmDialog.dialog.setCancelable(confirmDialog.cancelable);
            confirmDialog.dialog.setOnDismissListener(new KeepScreenOnDismissListener(confirmDialog));
            View layoutContent = confirmDialog.dialog.findViewById(ViewIds.layoutContent);
            View layoutContentMain = confirmDialog.dialog.findViewById(ViewIds.layoutContentMain);
            confirmDialog.spinnerImage = (ImageView) confirmDialog.dialog.findViewById(ViewIds.ivSpinner);
            confirmDialog.messageView = (TextView) confirmDialog.dialog.findViewById(ViewIds.tvMessage);
            confirmDialog.progressBar = (ProgressBar) confirmDialog.dialog.findViewById(ViewIds.pbProgress);
            confirmDialog.closeButton = (Button) confirmDialog.dialog.findViewById(ViewIds.btClose);
            confirmDialog.actionButton = (Button) confirmDialog.dialog.findViewById(ViewIds.btAction);
            confirmDialog.cancelButton = (Button) confirmDialog.dialog.findViewById(ViewIds.btCancel);
            // An empty message is replaced with the processing text; the exit question overwrites
            // it further down.
            if (FileUtils.isStringEmpty(confirmDialog.message)) {
                confirmDialog.message = confirmDialog.activity.getString(StringRes.processing);
            }
            confirmDialog.messageView.setText(confirmDialog.message);
            if (confirmDialog.actionListener != null) {
                confirmDialog.cancelButton.setVisibility(View.VISIBLE);
                confirmDialog.cancelButton.setOnClickListener(confirmDialog.actionListener);
                if (!FileUtils.isStringEmpty(confirmDialog.actionText)) {
                    confirmDialog.cancelButton.setText(confirmDialog.actionText);
                }
            }
            // The content area is two fifths of the screen height, divided first: 2400 px gives
            // 2400 / 5 * 2 = 960 px.
            layoutContent.getLayoutParams().height = confirmDialog.activity.getResources().getDisplayMetrics().heightPixels / 5 * 2;
            layoutContent.requestLayout();

            // theme the action sheet
            AppUtils.applyBackground(confirmDialog.activity, confirmDialog.dialog.findViewById(ViewIds.layoutParent));
            Activity dialogActivity = confirmDialog.activity;
            confirmDialog.dialog.findViewById(ViewIds.viewLine)
                    .setBackgroundColor(AppUtils.getColor(dialogActivity, AppUtils.isLightTheme(dialogActivity) ? ColorRes.border : ColorRes.borderDark));
            AppUtils.applyAccentTint(confirmDialog.activity, confirmDialog.spinnerImage);
            AppUtils.applyTextColor(confirmDialog.activity, confirmDialog.messageView);
            // The progress tints need the Lollipop tint API, so older versions keep the default
            // colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                confirmDialog.progressBar.getProgressDrawable()
                        .setTint(AppUtils.getColor(dialogActivity, AppUtils.isLightTheme(dialogActivity) ? ColorRes.border : ColorRes.borderDark));
                confirmDialog.progressBar.setProgressTintList(ColorStateList.valueOf(AppUtils.isLightTheme(dialogActivity) ? AppUtils.getAppColor(dialogActivity) : Color.WHITE));
            }
            // The light theme gets the light popup background and app-colored buttons; the dark
            // theme gets the dark background and white text.
            layoutContentMain.setBackgroundResource(AppUtils.isLightTheme(confirmDialog.activity) ? DrawableIds.bg_popup : DrawableIds.bg_popup_dark);
            confirmDialog.closeButton.setTextColor(AppUtils.isLightTheme(confirmDialog.activity) ? AppUtils.getAppColor(confirmDialog.activity) : Color.WHITE);
            confirmDialog.actionButton.setTextColor(AppUtils.isLightTheme(confirmDialog.activity) ? AppUtils.getAppColor(confirmDialog.activity) : Color.WHITE);
            confirmDialog.cancelButton.setBackgroundResource(AppUtils.isLightTheme(confirmDialog.activity) ? DrawableIds.list_selector : DrawableIds.list_selector_dark);
            confirmDialog.cancelButton.setTextColor(AppUtils.isLightTheme(confirmDialog.activity) ? AppUtils.getColor(confirmDialog.activity, ColorRes.text) : Color.WHITE);
            AppUtils.startAnimation(confirmDialog.activity, confirmDialog.spinnerImage, AnimRes.rotate_spinner);
            // The dialog is shown before the banner loads and before its content is switched to
            // the exit question below.
            confirmDialog.dialog.show();

            // banner ad
            AdView adView = (AdView) confirmDialog.dialog.findViewById(ViewIds.adView);
            AppUtils.prepareAds(confirmDialog.activity);
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new ShowAdAction(adView));

            // show the exit question
            String message = activity.getString(StringRes.confirmExitMessage);
            String cancelText = activity.getString(StringRes.cancel);
            String okText = activity.getString(StringRes.ok);
            FinishClickListener finishClickListener = new FinishClickListener(activity);
            // The spinner animation is stopped and hidden and the progress bar removed, so only
            // the message and the buttons remain.
            confirmDialog.spinnerImage.clearAnimation();
            confirmDialog.spinnerImage.setVisibility(View.GONE);
            if (confirmDialog.messageView.getVisibility() == View.GONE) {
                confirmDialog.messageView.setVisibility(View.VISIBLE);
            }
            confirmDialog.messageView.setText(message);
            if (confirmDialog.progressBar.getVisibility() == View.VISIBLE) {
                confirmDialog.progressBar.setVisibility(View.GONE);
            }
            if (confirmDialog.dialog.findViewById(ViewIds.layoutAction).getVisibility() == View.GONE) {
                confirmDialog.dialog.findViewById(ViewIds.layoutAction).setVisibility(View.VISIBLE);
            }
            // The cancel button is hidden here and shown again at the end, so the sheet ends with
            // three buttons: close labeled cancel, action labeled OK and finishing through
            // FinishClickListener, and the don't-show-again button.
            if (confirmDialog.cancelButton != null && confirmDialog.cancelButton.getVisibility() == View.VISIBLE) {
                confirmDialog.cancelButton.setVisibility(View.GONE);
            }
            confirmDialog.closeButton.setText(cancelText);
            confirmDialog.closeButton.setOnClickListener(new DialogCloseClickListener(confirmDialog));
            confirmDialog.actionButton.setText(okText);
            confirmDialog.actionButton.setOnClickListener(finishClickListener);
            confirmDialog.actionButton.setVisibility(View.VISIBLE);
            if (confirmDialog.cancelButton != null && confirmDialog.cancelButton.getVisibility() == View.GONE) {
                confirmDialog.cancelButton.setVisibility(View.VISIBLE);
            }
        } else {
            // With confirmation off, back finishes the activity at once.
            activity.finish();
        }
    }

    /**
     * Dispatches by view id; ids without a case, such as the background visualizer's, do nothing
     * here.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutUserInfo:
                // Tapping the user info block toggles the panel between collapsed and expanded,
                // since dragging the panel is disabled in initViews.
                slidingPanel.setPanelState(slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED ? SlidingUpPanelLayout.PanelState.EXPANDED
                        : SlidingUpPanelLayout.PanelState.COLLAPSED);
                break;

            case R.id.ivLeft:
                AppUtils.playClickEffect(view);
                drawerLayout.openDrawer(GravityCompat.START);
                // Opening the drawer, saving a screenshot and tapping a user block each also call
                // showInterstitialAd, which pauses any playing music.
                showInterstitialAd();
                break;

            case R.id.ivMusic:
                AppUtils.playClickEffect(view);
                toggleMusic(true);
                break;

            // Both the alternate counter layout and the day count text open the anniversary
            // dialog.
            case R.id.layoutLove2:
            case R.id.tvLoveDayCount:
                AppUtils.playClickEffect(view);
                showCounterDialog();
                break;

            case R.id.ivRight: {
                AppUtils.playClickEffect(view);
                FragmentManager manager = getSupportFragmentManager();
                View screenshotView = layoutParent;
                SpinnerDialog loadingDialog = new SpinnerDialog(activity);
                // The spinner cannot be cancelled while the capture is saved; ImageSaver receives
                // the dialog and the fragment manager together with the bitmap.
                loadingDialog.cancelable = false;
                loadingDialog.show();

                // capture the screen and save it in background
                screenshotView.setDrawingCacheEnabled(true);
                screenshotView.buildDrawingCache();
                // The bitmap is created from the drawing cache before that cache is destroyed on
                // the next line, and only this bitmap is passed to the saving thread.
                Bitmap bitmap = Bitmap.createBitmap(screenshotView.getDrawingCache());
                screenshotView.destroyDrawingCache();
                new Thread(new ImageSaver(activity, bitmap, loadingDialog, manager)).start();
                showInterstitialAd();
                break;
            }

            case R.id.layoutUser1:
            case R.id.layoutUser2:
                AppUtils.playClickEffect(view);
                // The dialog opens only when canShowFragment allows its tag, but the ad call after
                // this block runs either way.
                if (AppUtils.canShowFragment(getSupportFragmentManager(), UserInfoDialog.class.getSimpleName())) {
                    new UserInfoDialog(new ActionListener() {
                        // After a confirmed edit, the avatars reload in the background, their
                        // shape is reapplied and the texts are refreshed.
                        @Override
                        public void onConfirm() {
                            // init avatar
                            new Thread(new AvatarPairLoader(activity, avatar1, avatar2)).start();
                            AppHelper.applyAvatarShape(activity, avatar1, avatar2);

                            updateTexts(MainActivity.this);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show(getSupportFragmentManager(), UserInfoDialog.class.getSimpleName());
                }
                showInterstitialAd();
                break;

            case R.id.tvTab1:
                // Tab 1 selects the first ViewPager page and tab 2 the second; TabPageListener
                // handles page changes.
                viewPager.setCurrentItem(0);
                break;

            case R.id.tvTab2:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Static entry used by GestureListener, so a tap can toggle playback without ever opening the
     * music dialog.
     */
    public static void toggleMusicFor(MainActivity mainActivity, boolean allowDialog) {
        mainActivity.toggleMusic(allowDialog);
    }

    /**
     * For types other than 3 this flips between playing and paused and needs mediaPlayer to exist,
     * which in this class startMusic alone sets up. Type 3 never plays here and, when allowed,
     * opens the music dialog.
     */
    public final void toggleMusic(boolean allowDialog) {
        if (AppHelper.getMusicType(activity) != 3) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                musicIcon.setImageResource(R.drawable.ic_play);
            } else {
                mediaPlayer.start();
                musicIcon.setImageResource(R.drawable.ic_pause);
            }
        } else {
            if (allowDialog) {
                showMusicDialog();
            }
        }
    }

    /**
     * Returns the detector's result, so whether the touch counts as consumed depends on the
     * gesture it sees.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Assigned in the permission callback before the touch listener is attached.
     */
    public GestureDetector gestureDetector;

    /**
     * Maps gestures on the background: a confirmed single tap toggles music without the dialog,
     * and a fast, wide horizontal fling switches the counter style.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed tap fires only after the double-tap window passes without a second tap.
            toggleMusicFor(MainActivity.this, false);
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double taps do nothing beyond the default handling.
            return super.onDoubleTap(e);
        }

        /**
         * Example: a fling lasting 300 ms from x = 100 to x = 350 covers 250 px, beyond the 200 px
         * limit, so the style toggles; the same move taking 500 ms falls through to the default
         * handling.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // a quick horizontal swipe switches the counter style
            if (e2.getEventTime() - e1.getEventTime() <= 400L
                    && (e2.getX() > e1.getX() + 200.0f
                    || e2.getX() < e1.getX() - 200.0f)) {
                toggleCounterStyle(MainActivity.this);
                // Returns false after toggling, reporting the fling as not consumed.
                return false;
            }

            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }
}
