/*
 * Shows music search results in a RecyclerView, one row per MusicSearchModel. onCreateViewHolder
 * inflates the row, and ButterKnife fills the holder's fields. onBindViewHolder writes the title,
 * subtitle and play time, then picks which status widgets are visible from the model's status and
 * buystatus strings. The list is held by reference, so the caller changes it and then notifies the
 * adapter.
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
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.MusicSearchModel;
import com.talveno.cbti.R;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class MusicSearchAdapter extends RecyclerView.Adapter {
    private List<MusicSearchModel> models;
private LayoutInflater inflater;
    ItemClickListener listener;
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
    public MusicSearchAdapter(Context context, List<MusicSearchModel> mModels){
        models = mModels;
        inflater=LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the row's layout params be built for it.
        View view = inflater.inflate(R.layout.item_music_search, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
         MusicSearchModel  musicModel= models.get(position);
        holder1.itemMusicTitle.setText(TextUtils.isEmpty(musicModel.title)?"":musicModel.title);
        // A new listener is made on every bind and captures this bind's position. The row must be
        // rebound whenever positions shift, or the captured value no longer matches the row.
        holder1.itemView.setOnClickListener(new MusicSearchClickListener( this,position));
        String title = musicModel.title;
        holder1.itemMusicTitle.setText(TextUtils.isEmpty(title)?"":title);
        String play_time = musicModel.play_time;
        holder1.itemMusicTime.setText(TextUtils.isEmpty(play_time)?"":play_time);
        // The play time is hidden first and shown again only by the branches below, so a status
        // value that none of them handles leaves it hidden.
        holder1.itemMusicTime.setVisibility(View.GONE);
        String contains = musicModel.subtitle;
        holder1.itemMusicContext.setText(TextUtils.isEmpty(contains)?"":contains);
        // status is dereferenced directly, so a model with a null status throws here. Status "0"
        // shows only the title, subtitle and time.
        if (musicModel.status.equals("0")){
            holder1.itemMusicNo.setVisibility(View.GONE);
            holder1.itemMusicHave.setVisibility(View.GONE);
            holder1.itemMusicTime.setVisibility(View.VISIBLE);
            holder1.imgItemMusicPlay.setVisibility(View.GONE);
        }else{
            // Each case sets all four widgets, so a recycled row carries nothing over. A String
            // switch throws on a null buystatus. Any value other than "0", "1" or "2" leaves
            // itemMusicNo, itemMusicHave and imgItemMusicPlay as the previous binding left them.
            switch (musicModel.buystatus){
                case "0":
                    holder1.imgItemMusicPlay.setVisibility(View.GONE);
                    holder1.itemMusicNo.setVisibility(View.GONE);
                    holder1.itemMusicTime.setVisibility(View.GONE);
                    holder1.itemMusicHave.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    holder1.imgItemMusicPlay.setVisibility(View.GONE);
                    holder1.itemMusicNo.setVisibility(View.GONE);
                    holder1.itemMusicHave.setVisibility(View.GONE);
                    holder1.itemMusicTime.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    holder1.imgItemMusicPlay.setVisibility(View.GONE);
                    holder1.itemMusicNo.setVisibility(View.VISIBLE);
                    holder1.itemMusicHave.setVisibility(View.GONE);
                    holder1.itemMusicTime.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that CommentUtil reports as empty gives zero rows; otherwise the row count is the
        // list's size.
        return CommentUtil.isEmpty(models) ? 0 : models.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_music_play_img)
        ImageView itemMusicPlayImg;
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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
