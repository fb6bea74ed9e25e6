/*
 * Fills a BaseInfoFragment's profile screen from each MyBaseInfoModel the observed LiveData
 * delivers. Two status flags set the fragment's view-model values. Each field of the basic record
 * is then copied onto its TextView, and height and weight also preselect their pickers. The
 * fragment's userName and idCard fields are overwritten here as well, so other fragment code reads
 * whatever was shown last.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.model.MyBaseInfo;
import com.talveno.cbti.model.MyBaseInfoModel;

class BaseInfoObserver implements Observer {
	final BaseInfoFragment fragment;

	BaseInfoObserver(BaseInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(@Nullable Object o) {
		showBaseInfo((MyBaseInfoModel) o);
	}

	public void showBaseInfo(@Nullable MyBaseInfoModel myBaseInfoModel) {
		if (myBaseInfoModel != null) {
			// A basic status of exactly "N" sets saveSuccess to false; any other value, null
			// included, sets it to true.
			if ("N".equals(myBaseInfoModel.getBasicstatus())) {
				fragment.viewModel.saveSuccess.setValue(false);
			} else {
				fragment.viewModel.saveSuccess.setValue(true);
			}
			// The med status maps onto loading the same way.
			if ("N".equals(myBaseInfoModel.getMedstatus())) {
				fragment.viewModel.loading.setValue(false);
			} else {
				fragment.viewModel.loading.setValue(true);
			}
			MyBaseInfo basic = myBaseInfoModel.getBasic();
			// Null or empty fields become "", so the TextView is cleared rather than left with an
			// earlier value.
			String name = TextUtils.isEmpty(basic.getRealname()) ? "" : basic.getRealname();
			fragment.userName = name;
			fragment.tvName.setText(name);
			String sex = TextUtils.isEmpty(basic.getSex()) ? "" : basic.getSex();
			fragment.tvSex.setText(sex);
			String birthday = TextUtils.isEmpty(basic.getBirthday()) ? "" : basic.getBirthday();
			fragment.tvBirth.setText(birthday);
			String idcard = TextUtils.isEmpty(basic.getIdcard()) ? "" : basic.getIdcard();
			fragment.idCard = idcard;
			fragment.tvIdcard.setText(idcard);
			String height = basic.getHeight();
			if (!TextUtils.isEmpty(height)) {
				// The picker lists hold suffixed strings, so a stored height "170" is looked up as
				// "170cm" to find its row.
				fragment.heightPicker.setSelectOptions(fragment.heights.indexOf(height + "cm"));
				fragment.tvHeight.setText(height + "cm");
			} else {
				fragment.tvHeight.setText("");
			}
			String weight = basic.getWeight();
			if (!TextUtils.isEmpty(weight)) {
				fragment.weightPicker.setSelectOptions(fragment.weights.indexOf(weight + "kg"));
				fragment.tvWeight.setText(weight + "kg");
			} else {
				fragment.tvWeight.setText("");
			}
			String edu = TextUtils.isEmpty(basic.getEducation()) ? "" : basic.getEducation();
			fragment.tvEdu.setText(edu);
			String prof = TextUtils.isEmpty(basic.getProfession()) ? "" : basic.getProfession();
			fragment.tvWork.setText(prof);
		}
	}
}
