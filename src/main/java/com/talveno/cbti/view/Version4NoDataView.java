/*
 * An empty-state layout inflated from view_version4_no_data, with an image, a message text and a
 * clickable message area. Every constructor runs initView, which wires clicks on the message area
 * through NoDataClickListener to whatever OnViewClickListener is set at that moment. setMsg
 * replaces the text only for a non-empty message, otherwise the layout's current text stays.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;

public class Version4NoDataView extends ConstraintLayout {

    private ImageView noDataImage;
    private TextView noDataText;

    private LinearLayout messageLayout;

    public void setOnViewClickListener(OnViewClickListener listener){
        clickListener = listener;
    }

    /**
     * Package-visible so NoDataClickListener can read it on each click; while it is null, clicks
     * do nothing.
     */
    OnViewClickListener clickListener;

    public interface OnViewClickListener{
        void onViewClick();
    }

    public Version4NoDataView(Context context) {
        super(context);
        initView(context);
    }

    public Version4NoDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Version4NoDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_version4_no_data,this);
        noDataImage = view.findViewById(R.id.view_no_data_img);
        noDataText = view.findViewById(R.id.tv_no_data);
        messageLayout = view.findViewById(R.id.ll_no_data_msg);
        messageLayout.setOnClickListener(new NoDataClickListener(this));
    }

    public void setMsg(String msg){
        // A null or empty message leaves the shown text unchanged.
        if (noDataText != null && !TextUtils.isEmpty(msg)){
            noDataText.setText(msg);
        }
    }


}
