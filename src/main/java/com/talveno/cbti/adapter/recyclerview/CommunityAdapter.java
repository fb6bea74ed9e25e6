/*
 * Shows community posts in a RecyclerView, one row per DiscoverCommunityModel, with each row drawn
 * by CommunityViewHolder.bind using the showActions flag. A tap on the row itself reaches onClick,
 * which reads the position stored in the row's tag and calls the item listener. Each holder also
 * gets a listener object built from this adapter when it is created, and another built from the
 * adapter and the row's position on every bind. The four optional listeners are each set through
 * their own setter and may stay null.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.viewholder.CommunityViewHolder;
import com.talveno.cbti.model.DiscoverCommunityModel;

import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    /**
     * Kept as the caller's own list, not copied, so its size drives getItemCount directly.
     */
    List<DiscoverCommunityModel> communities;
    /**
     * Passed to every bind. The constructor always overwrites the default true.
     */
    private boolean showActions = true;
    OnItemClickListener itemClickListener;
    OnDzClickListener dzClickListener;
    OnTopicClickListener topicClickListener;
    OnPlClickListener plClickListener;

    public interface OnDzClickListener {
        void onDzClick(View v, int position);
    }

    public interface OnPlClickListener {
        void onPlClick(View v, int position);
    }

    public void setOnItemplClickListener(OnPlClickListener plClickListener) {
        this.plClickListener = plClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onItemAction(View v, String cmd, String data);
    }

    public void setOnItemTopicClickListener(OnTopicClickListener topicClickListener) {
        this.topicClickListener = topicClickListener;
    }

    public interface OnTopicClickListener {
        void onTopicClick(int position, String topicId);
    }

    public CommunityAdapter(Context context, List<DiscoverCommunityModel> list, boolean showActions) {
        this.context = context;
        this.communities = list;
        this.showActions = showActions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View heardView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_list, viewGroup, false);
        // The adapter is the click listener for every row, and it tells rows apart by the tag set
        // in onBindViewHolder.
        heardView.setOnClickListener(this);
        // Each holder is given a listener object constructed with this adapter when the holder is
        // created, not on each bind.
        CommunityViewHolder viewHolder = new CommunityViewHolder(heardView, new com.talveno.cbti.adapter.recyclerview.CommunityListener(this));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CommunityViewHolder communityViewHolder = (CommunityViewHolder) holder;
        // The position is stored on the row so that onClick can recover it. It is refreshed on
        // each bind because holders are recycled.
        communityViewHolder.view.setTag(position);
        DiscoverCommunityModel discoverCommunityModel = communities.get(position);
        // A new callback object is built on every bind with the current position, so it carries
        // the position of the latest bind and not the one the holder was created with.
        communityViewHolder.setOnClickCommonTextListener(new com.talveno.cbti.adapter.recyclerview.CommunityViewHolderClickListener(this, position));
        communityViewHolder.bind(context, showActions, discoverCommunityModel);
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    @Override
    public void onClick(View view) {
        // Assumes the tag is the Integer set in onBindViewHolder. A tap is ignored when no item
        // listener is set.
        int position = (int) view.getTag();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    public void setOnClickDZListener(OnDzClickListener dzClickListener) {
        this.dzClickListener = dzClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class CommunityListener implements OnCommonViewClickListener {
        @Override
        public void onClickViewListener(View v, String cmd, String data) {
            if (itemClickListener != null) {
                itemClickListener.onItemAction(v, cmd, data);
            }
        }
    }

    private class CommunityViewHolderClickListener implements OnCommunityViewHolderClickListener {
        private int mPosition;

        public CommunityViewHolderClickListener(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClickTopicListener(String topicId) {
            if (topicClickListener != null) {
                topicClickListener.onTopicClick(mPosition, topicId);
            }
        }

        @Override
        public void onClickDzListener(int who, String id) {
            if (dzClickListener != null) {
                dzClickListener.onDzClick(null, who);
            }
        }

        @Override
        public void onClickPlListener(int who, String id) {
            if (plClickListener != null) {
                plClickListener.onPlClick(null, who);
            }
        }
    }

}
