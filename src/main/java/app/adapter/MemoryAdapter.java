/*
 * Binds diary memories to cards that show a title, optional text, an optional photo and an options
 * icon. Tapping the text copies it to the clipboard, and tapping the photo opens it in
 * PhotoBrowserDialog. The options icon opens a popup through MemoryOptionClickListener, whose
 * delete path edits the database and this adapter's memories list. The card background, font and
 * icon tint are applied again on every bind.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.browser.PhotoBrowserDialog;
import app.media.actions.image.ImageLoader;
import app.model2.MemoryItem;
import app.resources.StringRes;
import app.util.FileUtils;

import b.d.b.AppUtils;
import androidx.fragment.app.FragmentManager;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenlove.R;

import java.io.File;
import java.util.ArrayList;

public class MemoryAdapter extends BaseAdapter {

    public Activity activity;
    public FragmentManager fragmentManager;
    public LayoutInflater inflater;
    public ArrayList<MemoryItem> memories;
    /**
     * One drawable instance is set on every card, so a change to it shows on all rows at once.
     */
    public GradientDrawable background;

    public MemoryAdapter(Activity activity, FragmentManager fragmentManager, ArrayList<MemoryItem> memories, GradientDrawable background) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.memories = memories;
        this.background = background;
    }

    @Override
    public int getCount() {
        return memories.size();
    }

    @Override
    public Object getItem(int i) {
        return memories.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @SuppressLint({"InflateParams", "SimpleDateFormat"})
    @Override
    public View getView(int position, View v, ViewGroup viewGroup) {

        MemoryViewHolder holder;
        View view = v;
        if (view == null) {
            holder = new MemoryViewHolder();
            view = inflater.inflate(R.layout.item_memory, null);
            holder.container = view.findViewById(R.id.view1);
            holder.title = view.findViewById(R.id.tvTitle);
            holder.content = view.findViewById(R.id.tvContent);
            holder.image = view.findViewById(R.id.ivImage);
            holder.optionIcon = view.findViewById(R.id.ivOption);
            view.setTag(holder);
        } else {
            holder = (MemoryViewHolder) view.getTag();
        }

        holder.container.setBackground(background);
        AppUtils.applyTint(activity, holder.optionIcon, R.color.text);

        if (!FileUtils.isStringEmpty(AppHelper.getTextFont(activity))) {
            try {
                Typeface font = Typeface.createFromAsset(activity.getAssets(), AppHelper.getTextFont(activity));
                // The title is bold in both branches, either with the custom font or with the
                // default font when null is passed.
                holder.title.setTypeface(font, Typeface.BOLD);
                holder.content.setTypeface(font);
            } catch (Exception e) {
                // If the font asset fails to load, the error is only logged and the recycled card
                // keeps its previous typeface.
                e.printStackTrace();
            }
        } else {
            holder.title.setTypeface(null, Typeface.BOLD);
            holder.content.setTypeface(null);
        }

        MemoryItem memory = memories.get(position);
        holder.title.setText(memory.title);
        // Empty content hides the view, but its text is still set, so a recycled view never shows
        // an earlier memory's text when it is made visible again.
        holder.content.setVisibility(FileUtils.isStringEmpty(memory.content) ? View.GONE : View.VISIBLE);
        holder.content.setText(memory.content);

        // The photo shows only when a path is set and the file still exists. Otherwise the view is
        // hidden, so a recycled card does not keep another memory's image visible.
        if (!FileUtils.isStringEmpty(memory.imagePath) && new File(memory.imagePath).exists()) {
            holder.image.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, new File(memory.imagePath), holder.image, false);
        } else {
            holder.image.setVisibility(View.GONE);
        }

        // Copy the memory text to the clipboard
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playClickEffect(v);
                Activity activity = MemoryAdapter.this.activity;
                // The listener reads memory from the enclosing bind, so it copies the text of the
                // memory this row showed when last bound.
                String text = memory.content;
                try {
                    if (!FileUtils.isStringEmpty(text)) {
                        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip label is the app's name, the toast appears only after the clip
                        // is set, and any exception thrown here is logged and dropped.
                        manager.setPrimaryClip(ClipData.newPlainText(AppUtils.getAppName(activity), text));
                        AppUtils.showToast(activity, activity.getString(StringRes.copiedToClipboard));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown under its class simple name as the tag, and canShowFragment
                // is checked against that same tag first.
                if (AppUtils.canShowFragment(fragmentManager, PhotoBrowserDialog.class.getSimpleName()))
                    new PhotoBrowserDialog(new File(memory.imagePath), true).show(fragmentManager, PhotoBrowserDialog.class.getSimpleName());
            }
        });

        // A fresh listener captures this memory and its position for the delete path in
        // DeleteMenuItemListener.
        holder.optionIcon.setOnClickListener(new MemoryOptionClickListener(this, memory, position));

        return view;
    }

    public static class MemoryViewHolder {
        public View container;
        public TextView title;
        public TextView content;
        public ImageView image;
        public ImageView optionIcon;
    }
}
