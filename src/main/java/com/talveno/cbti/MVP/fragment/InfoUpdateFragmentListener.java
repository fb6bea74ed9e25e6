/*
 * Writes the outcome of a saved profile field back into BaseInfoFragment and reports whether the
 * profile is complete. Through BaseInfoViewModel.BaseInfoCallback, onInfoSaved receives a tag
 * naming the field, the text to show and the raw JSON reply. For a known tag, the matching text
 * view gets the saved value in the dark colour. Every call, whatever its tag, then sets
 * saveSuccess on the fragment's view model from the reply's finish flag.
 */
package com.talveno.cbti.MVP.fragment;

import android.graphics.Color;

import com.talveno.cbti.MVP.viewmodel.BaseInfoViewModel;
import com.talveno.cbti.utils.JsonUtils;

class InfoUpdateFragmentListener implements BaseInfoViewModel.BaseInfoCallback {
    final BaseInfoFragment fragment;

    InfoUpdateFragmentListener(BaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInfoSaved(String tag, String value,String jsonStr) {
        // A null tag makes this switch throw NullPointerException before any view changes. The
        // eight display fields all follow one pattern: set the dark colour, then the value.
        switch (tag) {
            case "realname": {
                fragment.tvName.setTextColor(Color.parseColor("#333333"));
                fragment.tvName.setText(value);
                break;
            }
            case "sex": {
                fragment.tvSex.setTextColor(Color.parseColor("#333333"));
                fragment.tvSex.setText(value);
                break;
            }
            case "birthday": {
                fragment.tvBirth.setTextColor(Color.parseColor("#333333"));
                fragment.tvBirth.setText(value);
                break;
            }
            case "idcard": {
                fragment.tvIdcard.setTextColor(Color.parseColor("#333333"));
                fragment.tvIdcard.setText(value);
                break;
            }
            case "height": {
                fragment.tvHeight.setTextColor(Color.parseColor("#333333"));
                fragment.tvHeight.setText(value);
                break;
            }
            case "weight": {
                fragment.tvWeight.setTextColor(Color.parseColor("#333333"));
                fragment.tvWeight.setText(value);
                break;
            }
            case "education": {
                fragment.tvEdu.setTextColor(Color.parseColor("#333333"));
                fragment.tvEdu.setText(value);
                break;
            }
            case "profession": {
                fragment.tvWork.setTextColor(Color.parseColor("#333333"));
                fragment.tvWork.setText(value);
                break;
            }
            // These three tags change no view, but they still reach the finish check below.
            case "ismarry": {
                break;
            }
            case "hypertension": {
                break;
            }
            case "necksize": {
                break;
            }
            default:
                break;
        }
        // Only the exact string Y marks the profile finished. A missing flag or any other value,
        // including lowercase y, stores false, and calling equals on the literal accepts a null
        // flag.
        String finishFlag = JsonUtils.getSinglePara(jsonStr, "finish");
        boolean isFinish = "Y".equals(finishFlag);
        fragment.viewModel.saveSuccess.setValue(isFinish);
    }
}
