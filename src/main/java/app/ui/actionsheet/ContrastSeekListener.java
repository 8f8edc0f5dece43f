/*
 * Live handler for the SliderActionSheet slider. Each progress change updates the label as
 * "progress/max" and, at or above minValue, saves "contrast" and applies it to the holder's view.
 * Releasing the bar below minValue snaps it back to minValue.
 */
package app.ui.actionsheet;

import android.widget.SeekBar;
import android.widget.TextView;

import app.avatar.ActivityViewHolder;
import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

public class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener
{
    public final SliderActionSheet sheet;
    public final TextView label;

    public ContrastSeekListener(SliderActionSheet sheet, TextView label)
    {
        this.sheet = sheet;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean isFromUser)
    {
        label.setText(progress + "/" + sheet.maxValue);
        // isFromUser is ignored, so programmatic changes also save; contrastListener must be an
        // ActivityViewHolder. Example: with min 20 and max 100, dragging to 12 shows "12/100" but
        // saves nothing, and release snaps the bar to 20.
        if (sheet.contrastListener != null && progress >= sheet.minValue)
        {
            ActivityViewHolder holder = (ActivityViewHolder) sheet.contrastListener;
            AppUtils.putInt(holder.activity, "contrast", progress);
            AppHelper.setContrast(holder.view, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        if (seekBar.getProgress() < sheet.minValue)
        {
            label.setText(sheet.minValue + "/" + sheet.maxValue);
            seekBar.setProgress(sheet.minValue);
        }
    }
}
