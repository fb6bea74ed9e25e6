/*
 * Displays MarketAdressModel addresses, each with a name, a mobile number, the joined province,
 * city, area and street text, and a default-address marker. Three listener interfaces, each set
 * through its own setter, cover setting the default, editing and deleting. Each bind gives the
 * three tap areas new listener objects built from this adapter and the row position. The adapter
 * also registers itself as the click listener of every inflated row view.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.cbti.model.MarketAdressModel;

import java.util.List;

public class MarketAdressAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private Context context;
    private List<MarketAdressModel> addresses;


    /**
     * These package-visible listener fields stay null until their setters run.
     */
    MarketAdressMrListener mrClickListener;
    public interface MarketAdressMrListener {
        void onMrClick(View view,int poistion);
    }
    MarketAdressEditListener editClickListener;
    public interface MarketAdressEditListener {
        void onEdit(View view,int poistion);
    }
    MarketAdressDeleteListener deleteClickListener;
    public interface MarketAdressDeleteListener {
        void onDelete(View view,int poistion);
    }

    public MarketAdressAdapter(List<MarketAdressModel> addresses, Context context){
        this.addresses=addresses;
        this.context=context;
    }

    public void setOnClickMrListener(MarketAdressMrListener listener){
        this.mrClickListener=listener;
    }
    public void setOnClickEditListener(MarketAdressEditListener listener){
        this.editClickListener=listener;
    }
    public void setOnClickDeleteListener(MarketAdressDeleteListener listener){
        this.deleteClickListener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the layout params from
        // item_market_adress_list without adding the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_adress_list, parent,false);
        view.setOnClickListener(this);
        RecyclerView.ViewHolder vh=new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        // The position is stored as the root view's tag on every bind, replacing the tag left by
        // any earlier row this holder showed.
        viewHolder.rootView.setTag(position);
        MarketAdressModel model=addresses.get(position);
        viewHolder.itemAdressName.setText(model.name);
        viewHolder.itemAdressNumber.setText(model.mobile);
        // The four parts are joined with no separator; for example, province A, city B, area C and
        // street D give ABCD. A null part is concatenated as the text null.
        viewHolder.itemAdressAdress.setText(model.provincename+model.cityname+model.areaname+model.address);
        // Any status other than 1 gets the unselected icon and the second text color. The label is
        // set in both branches, so a recycled row always has it.
        if (model.status.equals("1")){//status为1则为默认
            viewHolder.itemAdressMrImg.setImageResource(R.mipmap.imgselectl);
            viewHolder.itemAdressMrText.setTextColor(Color.parseColor("#8A5CFF"));
            viewHolder.itemAdressMrText.setText("默认地址");
        }else {
            viewHolder.itemAdressMrImg.setImageResource(R.mipmap.imgselecth);
            viewHolder.itemAdressMrText.setTextColor(Color.parseColor("#A3A4B5"));
            viewHolder.itemAdressMrText.setText("默认地址");
        }
        // Fresh listeners on each bind keep the position they hold in step with the row just
        // bound.
        viewHolder.itemAdressMrClick.setOnClickListener(new MarketAddressClickListener(this,position));
        viewHolder.itemAdressEditClick.setOnClickListener(new MarketAddressEditClickListener(this,position));
        viewHolder.itemAdressDeleteClick.setOnClickListener(new MarketAddressDeleteClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // The size is returned directly, so addresses must be non-null whenever the RecyclerView
        // asks for a count.
        return addresses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * rootView is the same view as itemView, and onBindViewHolder uses it to store the
         * position tag.
         */
        public View rootView;

        @BindView(R.id.item_adress_name)
        TextView itemAdressName;
        @BindView(R.id.item_adress_number)
        TextView itemAdressNumber;
        @BindView(R.id.item_adress_adress)
        TextView itemAdressAdress;
        @BindView(R.id.item_adress_mr_img)
        ImageView itemAdressMrImg;
        @BindView(R.id.item_adress_mr_text)
        TextView itemAdressMrText;
        @BindView(R.id.item_adress_mr_click)
        LinearLayout itemAdressMrClick;
        @BindView(R.id.item_adress_edit_click)
        LinearLayout itemAdressEditClick;
        @BindView(R.id.item_adress_delete_click)
        LinearLayout itemAdressDeleteClick;

        ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
