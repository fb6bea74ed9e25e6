/*
 * Shows MusicModel rows in a RecyclerView and tracks one selected track by did together with a
 * paused flag. onCreateViewHolder inflates item_music_list, attaches the click listeners and
 * applies the recommend styling. onBindViewHolder sets texts, selection, the play animation and
 * the visible status view. setSelectedDid and setPaused change the shared state and then redraw:
 * only the affected rows in normal style, or every row in recommend style. The three nested
 * listener interfaces are stored through setters for use by code outside this class.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.talveno.cbti.MVP.model.PlayMusicBusModel;
import com.talveno.cbti.R;
import com.talveno.cbti.model.MusicModel;

import java.util.List;

public class MusicListAdapter extends RecyclerView.Adapter {

    private Context context;
    String selectedDid;
    List<MusicModel> musicList;
    MusicSelectListener musicSelectListener;
    ItemViewClickListener itemViewClickListener;
    CommandListener commandListener;
    /**
     * recommendStyle and playImageDrawable are read only in onCreateViewHolder, so both must be
     * set before the first rows are created. Holders that already exist keep their old look.
     */
    private boolean recommendStyle = false;
    private Drawable playImageDrawable;
    boolean paused;

    public MusicListAdapter(List<MusicModel> musicList, Context context) {
        this.musicList = musicList;
        this.context = context;
    }

    public void setRecommendStyle(boolean recommendStyle) {
        this.recommendStyle = recommendStyle;
    }

    public void setPlayImageResource(@DrawableRes int resId) {
        playImageDrawable = ContextCompat.getDrawable(context, resId);
    }


    public void setMusicList(List<MusicModel> musicList) {
        // Passing the same list object returns early without notifying, so a caller that changes
        // that list in place must notify the adapter itself.
        if (musicList == this.musicList) return;
        this.musicList = musicList;
        notifyDataSetChanged();
    }

    public void setOnItemViewClickListener(ItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    public void setOnItemClickCommandListener(CommandListener commandListener) {
        this.commandListener = commandListener;
    }

    public void setOnMusicSelectListener(MusicSelectListener musicSelectListener) {
        this.musicSelectListener = musicSelectListener;
    }

    public void setSelectedDid(String selectedDid) {
        // An unchanged id, including null replaced by null, returns at once and redraws nothing.
        if (TextUtils.equals(selectedDid, this.selectedDid)) return;
        String oldDid = this.selectedDid;
        this.selectedDid = selectedDid;
        if (recommendStyle) {
            notifyDataSetChanged();
        } else {
            // In normal style only rows whose did equals the old or the new id are redrawn. For
            // example, with the old id at index 2 and the new id at index 5, exactly rows 2 and 5
            // are notified.
            for (int i = 0; i < musicList.size(); i++) {
                MusicModel model = musicList.get(i);
                if (TextUtils.equals(model.did, oldDid) ||
                        TextUtils.equals(model.did, selectedDid)) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!recommendStyle) {
            for (int i = 0; i < musicList.size(); i++) {
                MusicModel model = musicList.get(i);
                // Only the first row matching selectedDid is redrawn, since the paused flag
                // affects only the selected row's animation.
                if (TextUtils.equals(model.did, selectedDid)) {
                    notifyItemChanged(i);
                    break;
                }
            }
        } else {
            // In recommend style the whole list is redrawn instead of searching for the selected
            // row.
            notifyDataSetChanged();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_list,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // One listener instance is shared by the whole row and the itemMusicHave view, and it
        // receives the holder rather than a fixed position.
        MusicListPlayClickListener playClickListener = new MusicListPlayClickListener(this,
                viewHolder);
        view.setOnClickListener(playClickListener);
        viewHolder.itemMusicHave.setOnClickListener(playClickListener);
        viewHolder.itemMusicVideo.setOnClickListener(new MusicListItemClickListener(this,
                viewHolder));
        // When no play image was set, the layout's own image is kept.
        if (playImageDrawable != null) {
            viewHolder.itemMusicPlayImg.setImageDrawable(playImageDrawable);
        }
        // Recommend style changes the title and subtitle colour lists, the colour and background
        // of itemMusicHave, and hides both status labels at creation.
        if (recommendStyle) {
            viewHolder.itemMusicTitle.setTextColor(ContextCompat.getColorStateList(context,
                    R.color.relax_music_recommend_item_title_text));
            viewHolder.itemMusicContext.setTextColor(ContextCompat.getColorStateList(context,
                    R.color.relax_music_recommend_item_desc));
            viewHolder.itemMusicHave.setTextColor(Color.parseColor("#666666"));
            viewHolder.itemMusicHave.setBackgroundResource(R.drawable.round_music_have_bg1);
            viewHolder.itemMusicHave.setVisibility(View.GONE);
            viewHolder.itemMusicNo.setVisibility(View.GONE);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        MusicModel model = musicList.get(position);
        viewHolder.itemMusicTitle.setText(model.title);
        viewHolder.itemMusicTime.setText(model.play_time);
        // The time view is always hidden here; no branch below makes it visible again.
        viewHolder.itemMusicTime.setVisibility(View.GONE);

        viewHolder.itemMusicContext.setText(model.subtitle);
        boolean selected = TextUtils.equals(selectedDid, model.did);
        viewHolder.setSelectedState(selected);

        // The animation runs only on the selected row while not paused. Every other case pauses
        // it, so recycled rows do not keep animating.
        if (!selected || paused) {
            viewHolder.itemMusicPlayAnim.pauseAnimation();
        } else {
            viewHolder.itemMusicPlayAnim.resumeAnimation();
        }
        // A selected row shows only the animation. An unselected row with status "0" shows only
        // the play image. Otherwise buystatus decides: "0" shows itemMusicHave with a fixed label,
        // "1" shows the play image, and "2" shows itemMusicNo. In recommend style the
        // itemMusicHave and itemMusicNo cases stay hidden.
        if (selected) {
            viewHolder.itemMusicNo.setVisibility(View.GONE);
            viewHolder.itemMusicHave.setVisibility(View.GONE);
            viewHolder.itemMusicPlayImg.setVisibility(View.GONE);
            viewHolder.itemMusicPlayAnim.setVisibility(View.VISIBLE);
        } else {
            if (model.status.equals("0")) {
                viewHolder.itemMusicPlayAnim.setVisibility(View.GONE);
                viewHolder.itemMusicNo.setVisibility(View.GONE);
                viewHolder.itemMusicHave.setVisibility(View.GONE);
                viewHolder.itemMusicPlayImg.setVisibility(View.VISIBLE);
            } else {
                switch (model.buystatus) {
                    case "0":
                        viewHolder.itemMusicPlayAnim.setVisibility(View.GONE);
                        viewHolder.itemMusicNo.setVisibility(View.GONE);
                        if (recommendStyle) {
                            viewHolder.itemMusicHave.setVisibility(View.GONE);
                        } else {
                            viewHolder.itemMusicHave.setVisibility(View.VISIBLE);
                        }
                        viewHolder.itemMusicPlayImg.setVisibility(View.GONE);
                        // The label is set on every bind in this case, so a recycled view always
                        // gets the same text back.
                        viewHolder.itemMusicHave.setText("试听");
                        break;
                    case "1":
                        viewHolder.itemMusicPlayAnim.setVisibility(View.GONE);
                        viewHolder.itemMusicNo.setVisibility(View.GONE);
                        viewHolder.itemMusicHave.setVisibility(View.GONE);
                        viewHolder.itemMusicPlayImg.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        viewHolder.itemMusicPlayAnim.setVisibility(View.GONE);
                        if (recommendStyle) {
                            viewHolder.itemMusicNo.setVisibility(View.GONE);
                        } else {
                            viewHolder.itemMusicNo.setVisibility(View.VISIBLE);
                        }
                        viewHolder.itemMusicHave.setVisibility(View.GONE);
                        viewHolder.itemMusicPlayImg.setVisibility(View.GONE);
                        break;
                }
            }
        }
        // The divider is hidden only on the last row. For example, with 5 items the row at
        // position 4 has no footer and rows 0 to 3 do.
        if (position == musicList.size() - 1) {
            viewHolder.itemMusicFooter.setVisibility(View.GONE);
        } else {
            viewHolder.itemMusicFooter.setVisibility(View.VISIBLE);
        }

        // The video icon appears only when actionurl is non-empty; null and empty strings both
        // hide it.
        if (TextUtils.isEmpty(model.actionurl)) {
            viewHolder.itemMusicVideo.setVisibility(View.GONE);
        } else {
            viewHolder.itemMusicVideo.setVisibility(View.VISIBLE);
        }
        // The title is asked to lay out again after its text and selected state change.
        viewHolder.itemMusicTitle.requestLayout();
    }

    @Override
    public int getItemCount() {
        // Unlike the list size check in MusicList4Adapter, this reads musicList.size() directly,
        // so a null list is not handled here.
        return musicList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * rootView keeps the row's root view, the same object as itemView.
         */
        public View rootView;

        @BindView(R.id.item_music_title)
        TextView itemMusicTitle;
        @BindView(R.id.item_music_time)
        TextView itemMusicTime;
        @BindView(R.id.item_music_context)
        TextView itemMusicContext;
        @BindView(R.id.item_music_no)
        TextView itemMusicNo;
        @BindView(R.id.item_music_have)
        TextView itemMusicHave;

        @BindView(R.id.item_music_footer)
        View itemMusicFooter;
        @BindView(R.id.item_music_play_img)
        ImageView itemMusicPlayImg;
        @BindView(R.id.item_music_play_anim)
        LottieAnimationView itemMusicPlayAnim;
        @BindView(R.id.item_music_video)
        ImageView itemMusicVideo;
        @BindViews({R.id.item_music_title, R.id.item_music_context, R.id.item_music_time})
        List<View> textViews;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

        void setSelectedState(boolean selected) {
            // Marking the title, subtitle and time as selected lets their colour state lists,
            // including the recommend-style ones, show the selected colours.
            for (View childView : textViews) childView.setSelected(selected);
        }
    }

    public interface MusicSelectListener {
        void onMusicSelect(MusicModel model);
    }

    public interface ItemViewClickListener {
        void onItemViewClick(View view, int position);
    }

    public interface CommandListener {
        /**
         * onCommand pairs a track with a PlayMusicBusModel.PlayCommand, which lets a listener act
         * on a row without going through the selection state.
         */
        void onCommand(MusicModel model, PlayMusicBusModel.PlayCommand command);
    }
}
