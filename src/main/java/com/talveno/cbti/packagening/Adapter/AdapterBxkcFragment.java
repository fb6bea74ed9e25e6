/*
 * Fills numbered rows from a BxckInfoBean's list items: each row shows its position counted from
 * 1, plus the item's vname, playtime and viewnum.
 */
package com.talveno.cbti.packagening.Adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talveno.cbti.R;
import com.talveno.cbti.packagening.entity.BxckInfoBean;

import java.util.List;

public class AdapterBxkcFragment extends BaseQuickAdapter<BxckInfoBean.ListsBean, BaseViewHolder> {
    Context context;
    public AdapterBxkcFragment(@LayoutRes int layoutResId, @Nullable List<BxckInfoBean.ListsBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BxckInfoBean.ListsBean item) {
        // getLayoutPosition() starts at 0, and + is evaluated left to right. Row 0 gives 0+1+"" =
        // "1", not "01", and the result is a CharSequence rather than an int.
        helper.setText(R.id.tv_num, helper.getLayoutPosition()+1+"");
        helper.setText(R.id.tv_title, item.vname);
        helper.setText(R.id.tv_time, item.playtime);
        helper.setText(R.id.tv_number, item.viewnum+"");
    }
}
