/*
 * Fills a grid of date cells from a list of DoctorDateModelTwo, with one cell per list entry. Each
 * bind hides or shows four edge views according to the cell's place in a grid whose column count
 * is read from DoctorInfoActivity.columnCount. It then copies the text, text size, text color and
 * a current marker from the model. ButterKnife fills the holder's view fields through the binding
 * class.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.model.DoctorDateModelTwo;

import java.util.List;

public class DoctorDateAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference and read on every bind and count, so entries must exist for every position
     * up to its size.
     */
    private List<DoctorDateModelTwo> dates;

    public DoctorDateAdapter(Context context, List<DoctorDateModelTwo> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_date, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The branch order matters: the last cell of the first row also satisfies the modulo test
        // below and must be caught first. With columnCount 7, position 6 shows top and bottom,
        // position 13 (13 % 7 = 6) shows only bottom, positions 0 to 5 show top, right and bottom,
        // and any other position shows right and bottom. The left view stays invisible in every
        // branch, and columnCount must be positive for the modulo.
        if (position == (DoctorInfoActivity.columnCount - 1)) {
            myViewHolder.tv_left.setVisibility(View.INVISIBLE);
            myViewHolder.tv_top.setVisibility(View.VISIBLE);
            myViewHolder.tv_right.setVisibility(View.INVISIBLE);
            myViewHolder.tv_bottom.setVisibility(View.VISIBLE);
        } else if (position % DoctorInfoActivity.columnCount == (DoctorInfoActivity.columnCount - 1)) {
            myViewHolder.tv_left.setVisibility(View.INVISIBLE);
            myViewHolder.tv_top.setVisibility(View.INVISIBLE);
            myViewHolder.tv_right.setVisibility(View.INVISIBLE);
            myViewHolder.tv_bottom.setVisibility(View.VISIBLE);
        } else if (position < (DoctorInfoActivity.columnCount - 1)) {
            myViewHolder.tv_left.setVisibility(View.INVISIBLE);
            myViewHolder.tv_top.setVisibility(View.VISIBLE);
            myViewHolder.tv_right.setVisibility(View.VISIBLE);
            myViewHolder.tv_bottom.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_left.setVisibility(View.INVISIBLE);
            myViewHolder.tv_top.setVisibility(View.INVISIBLE);
            myViewHolder.tv_right.setVisibility(View.VISIBLE);
            myViewHolder.tv_bottom.setVisibility(View.VISIBLE);
        }

        // Every bind sets all four model-driven properties, so a recycled holder keeps nothing
        // from the cell it showed before.
        DoctorDateModelTwo dateModek = dates.get(position);
        myViewHolder.tv_text.setText(dateModek.getText());
        myViewHolder.tv_text.setTextSize(dateModek.getTextSize());
        myViewHolder.tv_text.setTextColor(dateModek.getTextColor());
        // INVISIBLE rather than GONE keeps the marker's space, so cells line up whether or not
        // they are current.
        myViewHolder.iv_appoint.setVisibility(dateModek.isCurrent() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.tv_text)
        TextView tv_text;
        @BindView(R.id.iv_appoint)
        ImageView iv_appoint;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.tv_left)
        TextView tv_left;
        @BindView(R.id.tv_right)
        TextView tv_right;


        /**
         * Must run after super so the binding class can fill the annotated fields from this root
         * view.
         */
        public MyViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }
    }
}
