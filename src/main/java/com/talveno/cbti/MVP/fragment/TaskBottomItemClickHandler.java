/*
 * Opens the product detail screen for a tapped purchase item, passing that item's product id in
 * the productid extra.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;

import com.talveno.cbti.activity.MarketProductInfoActivity;
import com.talveno.cbti.adapter.recyclerview.TaskBuyAdapter;

/**
 * 底部任务点击事件处理器
 * 
 * 处理底部购买商品项的点击，跳转到商品详情页
 */
class TaskBottomItemClickHandler implements TaskBuyAdapter.ItemClickListener {
    final TaskBottomFragment fragment;

    TaskBottomItemClickHandler(TaskBottomFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position indexes fragment.items directly. It must be below the list's current size, or get
     * throws.
     */
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getHostContext(), MarketProductInfoActivity.class);
        intent.putExtra("productid", fragment.items.get(position).productid);
        fragment.startActivity(intent);
    }
}
