/*
 * Runnable that moves a one-time guide forward using two stores: a boolean in SPUtils and a
 * "status" string in the fragment's prefs. It acts only under the three conditions below. On its
 * first pass it writes "y". A later pass that finds "y" sets the SPUtils flag and calls onBack.
 */
package com.talveno.cbti.MVP.fragment;

import android.text.TextUtils;

import com.talveno.cbti.utils.SPUtils;

class AdviceGuideTask implements Runnable {
    final DoctorAdviceFragment fragment;

    AdviceGuideTask(DoctorAdviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 没有被遮盖，且没有展示过
        if (fragment.refreshMode == 2 && fragment.badgeHidden == 0 && !SPUtils.getInstance().getBoolean("guide_yizhu_task", false)) {
            // An empty value marks the first pass. A non-empty value other than "y" leaves both
            // stores unchanged.
            String guideShowed = fragment.prefs.getString("status", "");
            if (!TextUtils.isEmpty(guideShowed)) {
                if (guideShowed.equals("y")) {
                    SPUtils.getInstance().put("guide_yizhu_task", true);
                    fragment.onBack();
                }
            } else {
                fragment.prefsEditor = fragment.prefs.edit();
                fragment.prefsEditor.putString("status", "y");
                fragment.prefsEditor.commit();
            }
        }
    }
}
