/*
 * Shows a list of VideoTypeModel names in a RecyclerView, one text row per entry, and passes row
 * taps on. Every row is inflated from one layout into a ViewHolder2, whose text view is filled by
 * ButterKnife. Each bind writes the entry's name and attaches a new VideoTypeClickListener that
 * carries this adapter and the bound position. The listener given to setOnItemClickListener is
 * kept in the package-visible itemListener field.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.VideoTypeModel;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoTypeAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * The constructor overwrites this empty list with its argument, so the adapter holds the
     * caller's list itself and not a copy.
     */
    private List<VideoTypeModel> items = new ArrayList<>();
    private LayoutInflater inflater;
    VideoTypeItemListener itemListener;

    public interface VideoTypeItemListener{
        void onItemClick(View view, int position);
    }

    public VideoTypeAdapter(Context context, List<VideoTypeModel> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }
    public void setOnItemClickListener(VideoTypeItemListener itemListener){
        this.itemListener = itemListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_video_type_change, parent, false);
        return new ViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder2 viewHolder2 = (ViewHolder2) holder;
        VideoTypeModel model = items.get(position);
        // An empty name clears any text an earlier bind put in this recycled row.
        if (!TextUtils.isEmpty(model.name)){
            viewHolder2.tvTypeName.setText(model.name);
        } else {
            viewHolder2.tvTypeName.setText("");
        }
        // A new listener is made on every bind, so the position it carries is always the one bound
        // last. For example, a holder bound at 0 and then rebound at 5 ends up with a listener for
        // 5.
        viewHolder2.itemView.setOnClickListener(new VideoTypeClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return CommentUtil.isEmpty(items)?0:items.size();
    }

    static class ViewHolder2 extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        /**
         * ButterKnife.bind fills tvTypeName from the inflated row before onBindViewHolder can read
         * it.
         */
        ViewHolder2(View view){
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
