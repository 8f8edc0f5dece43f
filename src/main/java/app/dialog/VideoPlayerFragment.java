/*
 * Plays one media file path in a full-screen dialog. onCreateDialog builds the window and finds
 * the views, then registers PlayerSurfaceCallback, which creates the MediaPlayer once the surface
 * exists. For audio files it also starts BlurThumbnailTask, then wires the listeners and schedules
 * the controller to hide after 10 s. A single tap toggles the controller, and a double tap skips
 * 10 s back or forward depending on the screen half. Every interaction restarts the 10 s hide
 * timer. The helper classes keep a reference to this fragment and read and write its public
 * fields. onPause pauses playback, onDestroy releases the player and restores portrait, and
 * onResume loads a banner ad that is shown for 15 s.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.fragment.app.DialogFragment;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.util.FileUtils;
import b.d.b.AppUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class VideoPlayerFragment extends DialogFragment implements View.OnTouchListener, View.OnClickListener {

	public Activity activity;
	public Dialog dialog;
    public String videoPath;
    /**
     * Stays null until PlayerSurfaceCallback creates it. It is set back to null when opening fails
     * and in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public View layoutParent, layoutController;
    public SurfaceView surfaceView;
    public ImageView playPauseIcon;
    public Button skipBackButton, skipNextButton;
    public Chronometer currentTimeChronometer, totalTimeChronometer;
    public SeekBar seekBar;
    // Helpers
    public GestureDetector gestureDetector;
    /**
     * The hide timer is always cancelled and reposted as a pair, so at most one hide of the
     * controller is pending at any time.
     */
    public Handler handler = new Handler();

    /**
     * The path is read later by the surface callback, the audio check below and BlurThumbnailTask.
     */
    public VideoPlayerFragment(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        // Let the player follow the device sensor for rotation
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        // Content is shown full screen with no action bar. The status bar is painted black below
        // on API 21 and later.
        dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(Color.BLACK);
        }

        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Translucent;
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialog.setContentView(LayoutIds.dialog_media_player);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    // Stop screen from turning off.

        dialog.show();

        layoutParent = dialog.findViewById(ViewIds.layoutParentNew);
        surfaceView = (SurfaceView) dialog.findViewById(ViewIds.surfaceView);

        layoutController = dialog.findViewById(ViewIds.layoutController);
        playPauseIcon = (ImageView) dialog.findViewById(ViewIds.ivPlayPause);
        skipBackButton = (Button) dialog.findViewById(ViewIds.btSkipBack);
        skipNextButton = (Button) dialog.findViewById(ViewIds.btSkipNext);
        currentTimeChronometer = (Chronometer) dialog.findViewById(ViewIds.chrCurrentTime);
        totalTimeChronometer = (Chronometer) dialog.findViewById(ViewIds.chrTotalTime);
        seekBar = (SeekBar) dialog.findViewById(ViewIds.seekDuration);
        // On API 21 and later, the progress drawable is tinted with borderDark and the progress
        // part with white. The thumb is made white on every version.
        seekBar.getThumb().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            seekBar.getProgressDrawable().setTint(AppUtils.getColor(activity, ColorRes.borderDark));
            seekBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
        }

        gestureDetector = new GestureDetector(activity, new ControlGestureListener());

        // The player is not created here. It is created only when the surface becomes available,
        // in PlayerSurfaceCallback.surfaceCreated.
        surfaceView.getHolder().addCallback(new PlayerSurfaceCallback(this));

        // Blur if audio file
        File file = new File(videoPath);
        String mimeType = FileUtils.getMimeType(file);
        // Only audio files get the blurred artwork behind the player. The artwork is fetched on
        // its own thread so dialog creation is not delayed.
        if(mimeType.startsWith("audio")) {
            ImageView imageView = (ImageView) dialog.findViewById(ViewIds.iv);
            new Thread(new BlurThumbnailTask(this, imageView)).start();
        }

        // Click and Touch listener
        playPauseIcon.setOnClickListener(this);
        skipBackButton.setOnClickListener(this);
        skipNextButton.setOnClickListener(this);
        layoutParent.setOnClickListener(this);
        layoutParent.setOnTouchListener(new ControllerTouchListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        // The controller hides after 10000 ms unless a tap or a button press restarts this timer.
        handler.postDelayed(hideControllerRunnable, 10000);

        return dialog;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The size refresh is posted 200 ms ahead rather than run at once, and it is scheduled
        // before super handles the change.
        scheduleVideoSizeUpdate(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        // Pauses only while actually playing, and sets the icon to play so the next press of the
        // play/pause icon starts playback again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseIcon.setImageResource(DrawableIds.ic_l_play);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Undoes the sensor orientation requested in onCreateDialog.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   // Remove keep screen on.

        if (mediaPlayer != null) {
            // The player is stopped, reset and released in that order, then cleared so no later
            // code uses the released instance.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        final FrameLayout adContainer = (FrameLayout) dialog.findViewById(ViewIds.layoutAd);
        // A new AdView is built on every resume. It joins the container only after an ad has
        // loaded.
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(StringRes.adsIdBanner));

        adView.setAdSize(AppUtils.getBannerSize(activity));

        // Once an ad loads, the container is shown and then hidden again 15000 ms later. Each
        // visibility change is followed by scheduleVideoSizeUpdate.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);
                scheduleVideoSizeUpdate(VideoPlayerFragment.this);
                // Hide AdView after 15 sec
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        adContainer.setVisibility(View.GONE);
                        scheduleVideoSizeUpdate(VideoPlayerFragment.this);
                    }
                }, 15000);
            }
        });

        // Start loading the ad.
        adView.loadAd(new AdRequest.Builder().build());

        super.onResume();
    }

    /**
     * new Handler() binds to the calling thread's looper, so the resize runs on the thread that
     * schedules it. Every caller in this class runs on the UI thread.
     */
    public static void scheduleVideoSizeUpdate(final VideoPlayerFragment fragment) {
        new Handler().postDelayed(new VideoSizeUpdater(fragment), 200);
    }

    /**
     * This control gesture listener update UI according to gesture type
     */
    public class ControlGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * The hide timer is restarted before the toggle, so a controller that was just shown stays
         * for a full 10 s. A visible controller fades out and becomes GONE, and a hidden one
         * becomes VISIBLE and fades in.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Refresh Auto hide timer
            handler.removeCallbacks(hideControllerRunnable);
            handler.postDelayed(hideControllerRunnable, 10000);

            if (layoutController.getVisibility() == View.VISIBLE) {
                layoutController.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                layoutController.setVisibility(View.GONE);
            } else {
                layoutController.setVisibility(View.VISIBLE);
                layoutController.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
            }
            return super.onSingleTapConfirmed(e);
        }
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Show controller layout if hidden
            if (layoutController.getVisibility() == View.GONE) {
                layoutController.setVisibility(View.VISIBLE);
            }
            // The tap's x is compared with half the screen width. For example, on a 1080 px wide
            // screen the midpoint is 540: x = 300 skips back, x = 800 skips forward, and x exactly
            // 540 does neither.
            int halfScreenWidth = AppUtils.getScreenWidth(activity) / 2;
            if ((int) e.getX() < halfScreenWidth) {
                skipBackButton.performClick();
            } else if ((int) e.getX() > halfScreenWidth) {
                skipNextButton.performClick();
            }
            return super.onDoubleTap(e);
        }
    }

    @Override
    public void onClick(View v) {
        // The play/pause branch decides from isPlaying, not from the current icon. The icon is
        // then set to the action the next press will perform.
        if (v.getId() == ViewIds.ivPlayPause) {
            // Refresh Auto hide timer
            handler.removeCallbacks(hideControllerRunnable);
            handler.postDelayed(hideControllerRunnable, 10000);
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playPauseIcon.setImageResource(DrawableIds.ic_l_play);
            } else {
                mediaPlayer.start();
                playPauseIcon.setImageResource(DrawableIds.ic_l_pause);
            }
        } else if (v.getId() == ViewIds.btSkipBack) {
            AppUtils.playClickEffect(v);
            // Refresh Auto hide timer
            handler.removeCallbacks(hideControllerRunnable);
            handler.postDelayed(hideControllerRunnable, 10000);
            // The position is clamped at the start. For example, at 4000 ms, 4000 minus 10000 is
            // -6000, which becomes 0.
            int skipBackPosition = mediaPlayer.getCurrentPosition() - 10000;
            if (skipBackPosition < 0) {
                skipBackPosition = 0;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(skipBackPosition, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(skipBackPosition);
            }
        } else if (v.getId() == ViewIds.btSkipNext) {
            AppUtils.playClickEffect(v);
            // Refresh Auto hide timer
            handler.removeCallbacks(hideControllerRunnable);
            handler.postDelayed(hideControllerRunnable, 10000);
            // The position is clamped at the end. For example, at 55000 ms with a duration of
            // 60000 ms, 55000 plus 10000 is 65000, which becomes 60000.
            int skipNextPosition = mediaPlayer.getCurrentPosition() + 10000;
            if (skipNextPosition > mediaPlayer.getDuration()) {
                skipNextPosition = mediaPlayer.getDuration();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(skipNextPosition, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(skipNextPosition);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Does the same forwarding as ControllerTouchListener, which is the listener actually set
        // on layoutParent.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Fades out and hides the controller only when it exists and is visible. A timer that fires
     * while the controller is already hidden changes nothing.
     */
    public Runnable hideControllerRunnable = new Runnable() {
   @Override
   public void run() {
          if (layoutController != null && layoutController.getVisibility() == View.VISIBLE) {
            layoutController.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
            layoutController.setVisibility(View.GONE);
          }
     }
    };
}
