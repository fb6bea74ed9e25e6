/*
 * Feeds a ListView with music titles, showing a disc image only for items marked as playing. Rows
 * are reused through a holder stored in the view's tag. The disc gets an "in" animation when its
 * item is also the selected position, and an "out" animation when it is hidden.
 */
package com.talveno.cbti.packagelv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.entity.MusiclistBean;

import java.util.ArrayList;
import java.util.List;

public class MusicListAdapter2 extends BaseAdapter {
    List<MusiclistBean.MusicdataBean.ListsBean> items = new ArrayList<>();
    Context context;
    /**
     * Shared across calls and overwritten by every getView, so it only points at the row bound
     * last.
     */
    ViewHolder holder;
    /**
     * -1 means no row is selected, so no disc gets the "in" animation.
     */
    int selectedPosition = -1;
    public MusicListAdapter2(Context context,List<MusiclistBean.MusicdataBean.ListsBean> items){
        this.items= items;
        this.context = context;


    }



    /**
     * Only stores the index; rows show it the next time the list rebinds them.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row gets its views looked up once; a recycled row reuses the holder from its
        // tag.
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context, R.layout.itemmusicnewlistview, null);
            holder.discImage = (ImageView) view.findViewById(R.id.img_playdisk);
            holder.titleView = (TextView) view.findViewById(R.id.texttitle);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.titleView.setText(items.get(i).getTitle());
        if(items.get(i).isplay()){
            holder.discImage.setVisibility(View.VISIBLE);
            // A playing item at the selected position gets the "in" animation; other playing items
            // just show the disc.
            if (selectedPosition == i) {
                holder.discImage.setVisibility(View.VISIBLE);
                holder.discImage.setAnimation(AnimationUtils.loadAnimation(context, R.anim.actionsheet_dialog_inmusic));
            }
        }else {
            // Any item not playing gets the "out" animation and then is removed from layout.
            holder.discImage.setAnimation(AnimationUtils.loadAnimation(context, R.anim.actionsheet_dialog_outmusic));
            holder.discImage.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        ImageView discImage;
        TextView titleView;
    }
}
