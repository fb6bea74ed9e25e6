package com.talveno.cbti.view.autoflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.cbti.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow layout of the adapter's tag views. A tap on a tag checks it or unchecks it (its selected
 * state); getCheckedViews gives the checked ones in layout order.
 */
public class AutoFlowLayout<T> extends FlowLayout {

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(AutoFlowAdapter<T> adapter) {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final View view = adapter.getView(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                }
            });
            addView(view);
        }
    }

    public List<View> getCheckedViews() {
        List<View> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                checked.add(getChildAt(i));
            }
        }
        return checked;
    }
}
