/*
 * Fills the outer fragment's view pager field by id, throwing if the view is absent or is not a
 * QMUIViewPager. unbind clears the field again.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class RecordEatMedicFragment_ViewBinding<T extends RecordEatMedicFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public RecordEatMedicFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
    }

    @Override
    public void unbind() {
        // target is held locally before super.unbind() so its field can still be cleared
        // afterwards.
        T target = this.target;
        super.unbind();

        target.viewPager = null;
    }
}
