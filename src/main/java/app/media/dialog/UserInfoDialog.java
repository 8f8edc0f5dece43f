/*
 * A full dialog for editing both partners' profile data: avatars, nicknames, birthdays, and the
 * shape used to draw the avatars. onCreateDialog finds all views, styles them, fills them from
 * AppHelper's stored values and sets this class as the click handler. onClick then routes each
 * view id to an avatar picker, a nickname editor, a birthday DatePickerDialog, or an "avatarShape"
 * update from 1 to 8. Shape codes and swatches are matched in the same order in onClick and in
 * updateShapeImages, so a new shape needs a case in both. Closing the dialog in any way reports
 * onConfirm to the ActionListener given at construction.
 */
package app.media.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import app.avatar.AvatarPairLoader;
import app.media.listener.ActionListener;
import app.util3.DateFormatter;
import app.couple.main.views.polygon.shapes.PolygonShape;

import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenkisss.views.polygonimageview.PolygonImageView;
import com.pelvitec.beenlove.R;

public class UserInfoDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateDialog, and used by onClick, onResume, updateShapeImages and the date-picker
     * callbacks, which therefore need onCreateDialog to have run.
     */
    public Activity activity;
    public Dialog dialog;
    public ActionListener callback;
    /**
     * Two avatar views and eight shape swatches. In declaration order from circle to
     * hexagon-paper, the swatches stand for the avatarShape codes 1 to 8.
     */
    public PolygonImageView avatarImage1, avatarImage2,
            shapeCircleImage, shapeSquareImage,
            shapePolygon4Image, shapePolygon5Image,
            shapePolygon6Image, shapePolygon4PaperImage,
            shapePolygon5PaperImage, shapePolygon6PaperImage;
    public TextView changePhotoText1, changePhotoText2;
    public Button nicknameButton1, nicknameButton2, birthdayButton1, birthdayButton2;
    /**
     * Single-pixel images in one solid colour. The swatch of the current shape shows the app
     * colour, and every other swatch shows the R.color.text colour.
     */
    public Bitmap selectedBitmap, normalBitmap;

    public UserInfoDialog(ActionListener callback) {
        super();

        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        activity = getActivity();

        dialog = AppUtils.createChooserDialog(activity);
        dialog.setContentView(R.layout.dialog_change_user_info);
        dialog.show();

        avatarImage1 = dialog.findViewById(R.id.ivAvatar1);
        avatarImage2 = dialog.findViewById(R.id.ivAvatar2);
        shapeCircleImage = dialog.findViewById(R.id.ivShapeCircle);
        shapeSquareImage = dialog.findViewById(R.id.ivShapeSquare);
        shapePolygon4Image = dialog.findViewById(R.id.ivShapePolygon4);
        shapePolygon5Image = dialog.findViewById(R.id.ivShapePolygon5);
        shapePolygon6Image = dialog.findViewById(R.id.ivShapePolygon6);
        shapePolygon4PaperImage = dialog.findViewById(R.id.ivShapePolygon4Paper);
        shapePolygon5PaperImage = dialog.findViewById(R.id.ivShapePolygon5Paper);
        shapePolygon6PaperImage = dialog.findViewById(R.id.ivShapePolygon6Paper);
        changePhotoText1 = dialog.findViewById(R.id.tvChangePhoto1);
        changePhotoText2 = dialog.findViewById(R.id.tvChangePhoto2);
        nicknameButton1 = dialog.findViewById(R.id.btNickname1);
        nicknameButton2 = dialog.findViewById(R.id.btNickname2);
        birthdayButton1 = dialog.findViewById(R.id.btBirthday1);
        birthdayButton2 = dialog.findViewById(R.id.btBirthday2);

        // The header shows a back icon and an empty title. Its action goes to
        // UserInfoDismissListener, which is given this dialog.
        AppUtils.setupHeader(activity, dialog.findViewById(R.id.header), R.drawable.ic_back,
                new UserInfoDismissListener(UserInfoDialog.this), "");

        // Both avatars get a 5 dp shadow with zero offsets in the app colour.
        avatarImage1.addShadow(AppUtils.dpToPx(activity, 5.0F), 0.0F, 0.0F, AppUtils.getAppColor(activity));
        avatarImage2.addShadow(AppUtils.dpToPx(activity, 5.0F), 0.0F, 0.0F, AppUtils.getAppColor(activity));
        // Only the three "Paper" swatches get a PolygonShape here, with the arguments -15 and 25.
        // The plain polygon swatches are not given one in this class.
        shapePolygon4PaperImage.setPolygonShape(new PolygonShape(-15, 25));
        shapePolygon5PaperImage.setPolygonShape(new PolygonShape(-15, 25));
        shapePolygon6PaperImage.setPolygonShape(new PolygonShape(-15, 25));

        AppUtils.applyBackground(activity, dialog.findViewById(R.id.layoutParent));
        changePhotoText1.setTextColor(AppUtils.getAppColor(activity));
        changePhotoText2.setTextColor(AppUtils.getAppColor(activity));
        AppUtils.styleButton(activity, nicknameButton1);
        AppUtils.styleButton(activity, nicknameButton2);
        AppUtils.styleButton(activity, birthdayButton1);
        AppUtils.styleButton(activity, birthdayButton2);

        // The bitmaps are created after the app colour is known, and before updateShapeImages runs
        // at the end of setup.
        selectedBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        selectedBitmap.eraseColor(AppUtils.getAppColor(activity));

        normalBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        normalBitmap.eraseColor(AppUtils.getColor(activity, R.color.text));

        nicknameButton1.setText(AppHelper.getNickname1(activity));
        nicknameButton2.setText(AppHelper.getNickname2(activity));

        // The birthday label is built as dd/MM/yyyy from the stored parts before formatting, for
        // example day 7, month 3, year 1995 gives "07/03/1995".
        String date1 = DateFormatter.twoDigits(AppHelper.getBirthday1Day(activity)) + "/"
                + DateFormatter.twoDigits(AppHelper.getBirthday1Month(activity)) + "/"
                + AppHelper.getBirthday1Year(activity);
        birthdayButton1.setText(DateFormatter.formatDateString(activity, date1));

        String date2 = DateFormatter.twoDigits(AppHelper.getBirthday2Day(activity)) + "/"
                + DateFormatter.twoDigits(AppHelper.getBirthday2Month(activity)) + "/"
                + AppHelper.getBirthday2Year(activity);
        birthdayButton2.setText(DateFormatter.formatDateString(activity, date2));

        // A tap on an avatar area opens the picker. A long press goes to the reset listeners for
        // the first and second avatar.
        dialog.findViewById(R.id.layoutAvatar1).setOnClickListener(this);
        dialog.findViewById(R.id.layoutAvatar2).setOnClickListener(this);
        nicknameButton1.setOnClickListener(this);
        nicknameButton2.setOnClickListener(this);
        birthdayButton1.setOnClickListener(this);
        birthdayButton2.setOnClickListener(this);
        dialog.findViewById(R.id.layoutAvatar1).setOnLongClickListener(new FirstAvatarResetListener(UserInfoDialog.this));
        dialog.findViewById(R.id.layoutAvatar2).setOnLongClickListener(new SecondAvatarResetListener(UserInfoDialog.this));
        shapeCircleImage.setOnClickListener(this);
        shapeSquareImage.setOnClickListener(this);
        shapePolygon4Image.setOnClickListener(this);
        shapePolygon5Image.setOnClickListener(this);
        shapePolygon6Image.setOnClickListener(this);
        shapePolygon4PaperImage.setOnClickListener(this);
        shapePolygon5PaperImage.setOnClickListener(this);
        shapePolygon6PaperImage.setOnClickListener(this);
        // Runs once the bitmaps exist, so the current shape's swatch is highlighted when the
        // dialog opens.
        updateShapeImages();

        // Avatar images load on a separate thread. applyAvatarShape runs right away on the calling
        // thread and does not wait for that load to finish.
        new Thread(new AvatarPairLoader(activity, avatarImage1, avatarImage2)).start();

        AppHelper.applyAvatarShape(activity, avatarImage1, avatarImage2);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutAvatar1:
                AppUtils.playClickEffect(v);
                // Only one target view is passed and the other is null, which tells pickAvatar
                // which partner's avatar to update.
                AppHelper.pickAvatar(activity, requireFragmentManager(),
                        avatarImage1,
                        null);
                break;
            case R.id.layoutAvatar2:
                AppUtils.playClickEffect(v);
                AppHelper.pickAvatar(activity, requireFragmentManager(),
                        null,
                        avatarImage2);
                break;
            case R.id.btNickname1:
                // The same one-target pattern as the avatars: the first or the second nickname
                // button is passed and the other is null.
                AppHelper.editNickname(activity, nicknameButton1, null);
                break;
            case R.id.btNickname2:
                AppHelper.editNickname(activity, null, nicknameButton2);
                break;
            case R.id.btBirthday1:
                // true edits the first birthday and false edits the second.
                showBirthdayPicker(activity, true);
                break;
            case R.id.btBirthday2:
                showBirthdayPicker(activity, false);
                break;
            // Each swatch stores its shape code, reapplies the shape to both avatars, and then
            // moves the highlight to the chosen swatch.
            case R.id.ivShapeCircle:
                AppUtils.putInt(activity, "avatarShape", 1);
                AppHelper.applyAvatarShape(activity, avatarImage1, avatarImage2);
                updateShapeImages();
                break;
            case R.id.ivShapeSquare:
                AppUtils.putInt(activity, "avatarShape", 2);
                AppHelper.applyAvatarShape(activity, avatarImage1, avatarImage2);
                updateShapeImages();
                break;
            case R.id.ivShapePolygon4:
                AppUtils.putInt(activity, "avatarShape", 3);
                AppHelper.applyAvatarShape(activity, avatarImage1, avatarImage2);
                updateShapeImages();
                break;
            case R.id.ivShapePolygon5:
                AppUtils.putInt(activity, "avatarShape", 4);
                AppHelper.applyAvatarShape(activity, avatarImage1, avatarImage2);
                updateShapeImages();
                break;
            case R.id.ivShapePolygon6:
                AppUtils.putInt(activity, "avatarShape", 5);
                AppHelper.applyAvatarShape(activity, avatarImage1, avatarImage2);
                updateShapeImages();
                break;
            case R.id.ivShapePolygon4Paper:
                AppUtils.putInt(activity, "avatarShape", 6);
                AppHelper.applyAvatarShape(activity, avatarImage1, avatarImage2);
                updateShapeImages();
                break;
            case R.id.ivShapePolygon5Paper:
                AppUtils.putInt(activity, "avatarShape", 7);
                AppHelper.applyAvatarShape(activity, avatarImage1, avatarImage2);
                updateShapeImages();
                break;
            case R.id.ivShapePolygon6Paper:
                AppUtils.putInt(activity, "avatarShape", 8);
                AppHelper.applyAvatarShape(activity, avatarImage1, avatarImage2);
                updateShapeImages();
                break;
        }
    }

    /**
     * Called whenever the dialog closes, whether through the header or the back button, so
     * onConfirm is sent each time.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.onConfirm();

        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        // Runs after onCreateDialog has set the dialog, so the layoutAd container can be found.
        AppUtils.loadAd(activity,
                (FrameLayout) dialog.findViewById(R.id.layoutAd));

        super.onResume();
    }

    /**
     * Compares the stored shape with each code from 1 to 8 in turn. For a value of 4, only the
     * five-sided polygon swatch gets selectedBitmap. A value outside 1 to 8 leaves every swatch in
     * the normal colour.
     */
    public final void updateShapeImages() {
        shapeCircleImage.setImageBitmap(
                AppHelper.getAvatarShape(activity) == 1 ? selectedBitmap : normalBitmap);
        shapeSquareImage.setImageBitmap(
                AppHelper.getAvatarShape(activity) == 2 ? selectedBitmap : normalBitmap);
        shapePolygon4Image.setImageBitmap(
                AppHelper.getAvatarShape(activity) == 3 ? selectedBitmap : normalBitmap);
        shapePolygon5Image.setImageBitmap(
                AppHelper.getAvatarShape(activity) == 4 ? selectedBitmap : normalBitmap);
        shapePolygon6Image.setImageBitmap(
                AppHelper.getAvatarShape(activity) == 5 ? selectedBitmap : normalBitmap);
        shapePolygon4PaperImage.setImageBitmap(
                AppHelper.getAvatarShape(activity) == 6 ? selectedBitmap : normalBitmap);
        shapePolygon5PaperImage.setImageBitmap(
                AppHelper.getAvatarShape(activity) == 7 ? selectedBitmap : normalBitmap);
        shapePolygon6PaperImage.setImageBitmap(
                AppHelper.getAvatarShape(activity) == 8 ? selectedBitmap : normalBitmap);
    }

    /**
     * The activity parameter hides the field of the same name. The flag picks which partner's
     * stored birthday is read and written.
     */
    public final void showBirthdayPicker(Activity activity, boolean isBirthday1) {
        int day = isBirthday1 ?
                AppHelper.getBirthday1Day(activity) : AppHelper.getBirthday2Day(activity);
        int month = isBirthday1 ?
                AppHelper.getBirthday1Month(activity) : AppHelper.getBirthday2Month(activity);
        int year = isBirthday1 ?
                AppHelper.getBirthday1Year(activity) : AppHelper.getBirthday2Year(activity);

        // The callback's year and month parameters hide the outer locals. Its month is 0-based, so
        // 1 is added before storing, and picking December (11) stores 12.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (isBirthday1) {
                    AppUtils.putInt(activity, "birthday1Day", dayOfMonth);
                    AppUtils.putInt(activity, "birthday1Month", month + 1);
                    AppUtils.putInt(activity, "birthday1Year", year);

                    // After storing, the parts are read back through AppHelper to rebuild the
                    // label in the same dd/MM/yyyy form used in onCreateDialog.
                    String date1 = DateFormatter.twoDigits(AppHelper.getBirthday1Day(activity)) + "/"
                            + DateFormatter.twoDigits(AppHelper.getBirthday1Month(activity)) + "/"
                            + AppHelper.getBirthday1Year(activity);
                    birthdayButton1.setText(DateFormatter.formatDateString(activity, date1));
                } else {
                    AppUtils.putInt(activity, "birthday2Day", dayOfMonth);
                    AppUtils.putInt(activity, "birthday2Month", month + 1);
                    AppUtils.putInt(activity, "birthday2Year", year);

                    String date2 = DateFormatter.twoDigits(AppHelper.getBirthday2Day(activity)) + "/"
                            + DateFormatter.twoDigits(AppHelper.getBirthday2Month(activity)) + "/"
                            + AppHelper.getBirthday2Year(activity);
                    birthdayButton2.setText(DateFormatter.formatDateString(activity, date2));
                }
            }
        }, year, month - 1, day);

        // Birthdays later than the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
