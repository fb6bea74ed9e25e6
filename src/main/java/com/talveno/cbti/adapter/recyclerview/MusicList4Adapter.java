/*
 * Shows a list of Music4Model rows in a RecyclerView and marks the row whose did equals
 * selectedDid. onCreateViewHolder inflates item_music_list4, and ButterKnife binds its views into
 * ViewHolder. onBindViewHolder fills the texts, attaches a MusicList4ClickListener for the row,
 * and chooses which status view to show from the selection, status and buystatus. selectedDid,
 * selectedPosition and onItemClickListener are package-visible state; clearSelection resets the
 * first two and redraws the old row.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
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

import com.talveno.cbti.MVP.model.Music4Model;
import com.talveno.cbti.R;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class MusicList4Adapter extends RecyclerView.Adapter {


    private List<Music4Model> musicList;
    private LayoutInflater inflater;

    public MusicList4Adapter(List<Music4Model> musicList, Context context) {
        this.musicList = musicList;
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    String selectedDid;
    ItemClickListener onItemClickListener;
    /**
     * NO_POSITION means no row is marked, and clearSelection does nothing while it holds that
     * value.
     */
    int selectedPosition = RecyclerView.NO_POSITION;

    public void clearSelection() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            // selectedDid is replaced before the notify so that the old row's rebind compares its
            // did against the new value. selectedPosition is reset only after notifyItemChanged,
            // because the notify still needs the old index.
            selectedDid = "";
            notifyItemChanged(selectedPosition);
            selectedPosition = RecyclerView.NO_POSITION;
        }
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_music_list4, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Music4Model model = musicList.get(position);
        // A fresh listener is made on every bind, capturing this bind's model and position.
        viewHolder.itemView.setOnClickListener(new MusicList4ClickListener(this, model, position));
        String title = model.title;
        // Null or empty title, time and subtitle are shown as blank text.
        viewHolder.itemMusicTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        String play_time = model.play_time;
        viewHolder.itemMusicTime.setText(TextUtils.isEmpty(play_time) ? "" : play_time);
        // The time view is hidden first and stays hidden unless a branch below sets it VISIBLE.
        viewHolder.itemMusicTime.setVisibility(View.GONE);
        String subtitle = model.subtitle;
        viewHolder.itemMusicContext.setText(TextUtils.isEmpty(subtitle) ? "" : subtitle);
        boolean selected = TextUtils.equals(selectedDid, model.did);
        viewHolder.setSelectedState(selected);
        // A selected row shows only the play image. Otherwise status "0" shows only the time; for
        // other statuses, buystatus "0" shows itemMusicHave, "1" shows the time and "2" shows
        // itemMusicNo. For example, an unselected row with status "1" and buystatus "2" shows just
        // itemMusicNo.
        if (selected) {
            viewHolder.itemMusicNo.setVisibility(View.GONE);
            viewHolder.itemMusicHave.setVisibility(View.GONE);
            viewHolder.itemMusicTime.setVisibility(View.GONE);
            viewHolder.imgItemMusicPlay.setVisibility(View.VISIBLE);
        } else {
            if (model.status.equals("0")) {
                viewHolder.itemMusicNo.setVisibility(View.GONE);
                viewHolder.itemMusicHave.setVisibility(View.GONE);
                viewHolder.itemMusicTime.setVisibility(View.VISIBLE);
                viewHolder.imgItemMusicPlay.setVisibility(View.GONE);
            } else {
                switch (model.buystatus) {
                    case "0":
                        viewHolder.imgItemMusicPlay.setVisibility(View.GONE);
                        viewHolder.itemMusicNo.setVisibility(View.GONE);
                        viewHolder.itemMusicTime.setVisibility(View.GONE);
                        viewHolder.itemMusicHave.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        viewHolder.imgItemMusicPlay.setVisibility(View.GONE);
                        viewHolder.itemMusicNo.setVisibility(View.GONE);
                        viewHolder.itemMusicHave.setVisibility(View.GONE);
                        viewHolder.itemMusicTime.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        viewHolder.imgItemMusicPlay.setVisibility(View.GONE);
                        viewHolder.itemMusicNo.setVisibility(View.VISIBLE);
                        viewHolder.itemMusicHave.setVisibility(View.GONE);
                        viewHolder.itemMusicTime.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is 0 whenever CommentUtil.isEmpty reports the list empty; otherwise it is
        // the list size.
        return CommentUtil.isEmpty(musicList)?0:musicList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_music_play_img)
        ImageView itemMusicPlayPasueImg;
        @BindView(R.id.item_music_title)
        TextView itemMusicTitle;
        @BindView(R.id.item_music_context)
        TextView itemMusicContext;
        @BindView(R.id.item_music_no)
        TextView itemMusicNo;
        @BindView(R.id.item_music_have)
        TextView itemMusicHave;
        @BindView(R.id.item_music_time)
        TextView itemMusicTime;
        @BindView(R.id.img_item_music_play)
        ImageView imgItemMusicPlay;
        @BindViews({R.id.item_music_title, R.id.item_music_context, R.id.item_music_play_img})
        List<View> selectViews;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void setSelectedState(boolean selected) {
            // Setting the selected flag on the title, subtitle and play image lets their selector
            // resources switch state together.
            for (View childView : selectViews) childView.setSelected(selected);
        }
    }
}
