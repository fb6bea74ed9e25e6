package com.talveno.cbti.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.TopicsModel;

import java.util.List;

/**
 * Rows of the topic list: each row shows the topic's name. updateData swaps in a newly loaded
 * list; the caller may also fill the given list and call notifyDataSetChanged.
 */
public class TopicListAdapter extends BaseAdapter {
    private List<TopicsModel> topics;
    private Context context;

    public TopicListAdapter(List<TopicsModel> topics, Context context) {
        this.topics = topics;
        this.context = context;
    }

    public void updateData(List<TopicsModel> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return topics == null ? 0 : topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_topic_list, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_topic_name);
        name.setText(topics.get(position).name);
        return convertView;
    }
}
