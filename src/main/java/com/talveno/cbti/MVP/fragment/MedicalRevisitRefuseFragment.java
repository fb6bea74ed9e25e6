/*
 * Shows the "remark" argument in a text view, or a fixed default message when that argument is
 * empty or missing.
 */
package com.talveno.cbti.MVP.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;

public class MedicalRevisitRefuseFragment extends BaseFragment {
    @BindView(R.id.remark)
    TextView remark;

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        Bundle arguments = getArguments();
        // With no arguments bundle at all, neither branch runs and the text view keeps the text
        // from the layout.
        if (arguments != null) {
            String remarkStr = arguments.getString("remark");
            if (!TextUtils.isEmpty(remarkStr)) {
                remark.setText(remarkStr);
            } else {
                remark.setText("根据医嘱，本次无需为您提供远程配药服务。");
            }
        }
    }

    /**
     * Nothing to load; the view is filled entirely in initViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_medical_revisit_refuse;
    }
}
