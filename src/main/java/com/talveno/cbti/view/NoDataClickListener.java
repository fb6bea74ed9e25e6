/*
 * Forwards clicks on a Version4NoDataView's message area to that view's OnViewClickListener, read
 * at click time and skipped when null.
 */
package com.talveno.cbti.view;

import android.view.View;

class NoDataClickListener implements View.OnClickListener {

    final Version4NoDataView noDataView;

    NoDataClickListener(Version4NoDataView noDataView) {
        this.noDataView = noDataView;
    }

    @Override
    public void onClick(View v) {
        if (this.noDataView.clickListener != null){
            this.noDataView.clickListener.onViewClick();
        }
    }
}
