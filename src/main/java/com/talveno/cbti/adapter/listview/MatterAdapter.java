package com.talveno.cbti.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.model.MatterModel;

import java.util.List;

/**
 * Rows of the questions of one problem type: each row shows the question's title. The list is
 * the caller's, so the caller fills it and calls notifyDataSetChanged.
 */
public class MatterAdapter extends BaseAdapter {
    private List<MatterModel> matters;
    private Context context;

    public MatterAdapter(List<MatterModel> matters, Context context) {
        this.matters = matters;
        this.context = context;
    }

    @Override
    public int getCount() {
        return matters.size();
    }

    @Override
    public Object getItem(int position) {
        return matters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_custom_service_matter, null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.tv_matter);
        title.setText(matters.get(position).title);
        return convertView;
    }
}
