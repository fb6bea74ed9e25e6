/*
 * Forwards a tap on a knowledge row to the adapter's item listener, passing the row's bean
 * captured at bind time. If no listener is set, the tap is ignored.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.Knowledge;

class KnowledgeItemClickListener implements View.OnClickListener {

    final KnowledgeAdapter adapter;
    final Knowledge.ListsBean listsBean;

    KnowledgeItemClickListener(KnowledgeAdapter adapter, Knowledge.ListsBean listsBean) {
        this.adapter = adapter;
        this.listsBean = listsBean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null){
            adapter.itemClickListener.onItemClick(listsBean);
        }
    }
}
