/*
 * A bottom-anchored list popup. Builder collects a title and strings in call order, and build()
 * runs the Builder-taking constructor, which wires the title, the cancel button and a RecyclerView
 * over those strings. The ItemAdapter row listeners reach the popup through ItemAdapter.listPopup,
 * read onItemClickListener and report the row position. Cancel dismisses the popup. Showing and
 * exiting use vertical translate animations of 400 ms.
 */
package com.talveno.cbti.view.popup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;

import java.util.ArrayList;
import java.util.List;

public class ListPopup extends razerdp.basepopup.BasePopupWindow{

    /**
     * Package-visible so ItemClickListener can read it; while it is null, row clicks are ignored.
     */
    OnItemClickListener onItemClickListener;
    public ListPopup(Context context) {
        super(context);
    }

    public ListPopup(Builder builder) {
        // The base popup constructor runs first; the views below are looked up only after it
        // returns.
        this(builder.context);

        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView cancelTv = (TextView) findViewById(R.id.cancelTv);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        titleTv.setText(builder.title);
        cancelTv.setOnClickListener(new CancelClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the Builder's own list, so the rows are the items added before build()
        // in insertion order.
        recyclerView.setAdapter(new ItemAdapter(builder.items));

        setPopupGravity(Gravity.BOTTOM);

    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.layout_popup_list);
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @Override
    protected Animation initShowAnimation() {
        // The show animation passes 1.0 then 0.0; the exit animation below passes the reverse,
        // both over 400 ms.
        return getTranslateVerticalAnimation(1.0F, 0.0F, 400);
    }

    @Override
    protected Animation initExitAnimation() {
        return getTranslateVerticalAnimation(0.0F, 1.0F, 400);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * This is the only way to set the listener that ItemClickListener reads; passing null turns
     * row clicks off again.
     */
    public void setOnListPopupItemClickListener(OnItemClickListener onListPopupItemClickListener) {
        this.onItemClickListener = onListPopupItemClickListener;
    }

    public static class Builder {
        /**
         * Starts empty, and addItem and addItems append, so a popup built with no additions has no
         * rows.
         */
        private List<String> items = new ArrayList<>();
        private String title;
        private Context context;

        public Builder(Context context){
            this.context = context;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder addItem(String item){
            this.items.add(item);
            return this;
        }

        public Builder addItems(List<String> items){
            this.items.addAll(items);
            return this;
        }

        public ListPopup build(){
            // Each call builds a new popup from the Builder's current title and items.
            return new ListPopup(this);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * An inner class, so each adapter is tied to the popup that created it.
     */
    class ItemAdapter extends RecyclerView.Adapter<ViewHolder>{

        // owning popup, read by ItemClickListener
        final ListPopup listPopup = ListPopup.this;
        private List<String> items;

        public ItemAdapter(List<String> items){
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView attaches the row itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popop_list,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.textView.setText(items.get(position));
            // A fresh listener is set on every bind and replaces the previous one; it holds the
            // holder so the position is resolved at click time.
            holder.itemView.setOnClickListener(new ItemClickListener(this,holder));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.textView)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The bindings are made from itemView right in the constructor, so textView is ready
            // by onBindViewHolder.
            ButterKnife.bind(this,itemView);
        }
    }
}
