/*
 * Forwards medicine-record loads and saves to the view model and turns its two LiveData streams
 * into view calls. saveMedicine remembers the row position and time before sending, so the later
 * text result can update that same row. Nothing reaches the view until observeData has been
 * called, and since the view is also the lifecycle owner, both observers stop when it does.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.MVP.model.RecordMedicineModel;
import com.talveno.cbti.MVP.view.RecordMedicineView;
import com.talveno.cbti.MVP.viewmodel.RecordMedicineViewModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.activity.BaseActivity;

public class RecordMedicinePresenter implements RecordMedicineContract {

    RecordMedicineViewModel viewModel;
    RecordMedicineView view;

    /**
     * Row and time of the latest save, read by the medicine-text observer; a second save before
     * the first result arrives makes both results report the second row.
     */
    int position;
    String answer;//时间

    public RecordMedicinePresenter(RecordMedicineView view, RecordMedicineViewModel viewModel){
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void attach(BaseActivity activity) {

    }

    @Override
    public void loadMedicine(String url) {
        viewModel.loadRecordMedicine(url);
    }

    @Override
    public void saveMedicine(int pos,String diaryId, String pdfServeid, String pdfServesymmid, String time) {
        position = pos;
        answer = time;
        viewModel.sendRecordMedicine(diaryId,pdfServeid,pdfServesymmid,time);
    }

    @Override
    public void observeData() {
        viewModel.getResult().observe(view, new Observer<RecordMedicineModel>() {
            @Override
            public void onChanged(@Nullable RecordMedicineModel recordMedicineModel) {
                if (viewModel.getListener() == Status.SUCCESS) {//获取成功，显示药品记录
                    view.showMedicineRecord(recordMedicineModel);
                } else {
                    view.onSubmitClick();
                }
            }
        });

        viewModel.getMedicineText().observe(view, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (TextUtils.isEmpty(s)){
                    view.showMessage("\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                }else{
                    view.showMedicineItem(position,answer);
                }
            }
        });
    }
}
