/*
 * Runs a two-pane medicine picker, with categories in one list and medicines in the other.
 * initView styles the title bar and binds the activity-scoped view model, attaching observer
 * objects built around this activity to its result and medicineList LiveData. handleMedicineData
 * turns a MedicineData into both lists. refreshView calls initHttpData, which asks the view model
 * to load. Picking a medicine goes through selectMedicine, which posts an "on_selected_medicine"
 * event on the default EventBus and closes the screen. A "finish_medicine_list" bus event also
 * closes it.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.viewmodel.MedicineListViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.MedicineAllItemAdapter;
import com.talveno.cbti.adapter.recyclerview.MedicineItemAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MedicineAllModel;
import com.talveno.cbti.model.MedicineData;
import com.talveno.cbti.model.MedicineModel;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MedicineListActivity extends BaseActivity {

    private static final String TAG = "MedicineListActivity";

    @BindView(R.id.title_bar_medicine_list)
    WhiteTitleBarViewWithLine titleBarMedicineList;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rcy_medicine_List)
    RecyclerView rcyMedicineList;
    @BindView(R.id.tv_upload_medicine)
    TextView tvUploadMedicine;
    @BindView(R.id.rcy_medicine_detail)
    RecyclerView rcyMedicineDetail;

    /**
     * Created on the first setupDetailList call and reused afterwards, so later data only swaps
     * the adapter's medicine list.
     */
    private MedicineItemAdapter detailAdapter;

    /**
     * Id given to the synthetic "my often used medicines" category built in handleMedicineData.
     */
    private static final String MY_OFTEN_USE_MEDICINE_ID = "id_of_my_often_use_medicine";
    /**
     * Holds the user's own medicines from the latest response. It is cleared before refilling, so
     * repeated loads do not pile up duplicates.
     */
    List<MedicineModel> myBrandList = new ArrayList<>();

    @Override
    protected void initView() {
        hideTitleBar();

        titleBarMedicineList.setTittle("选择药物名称");
        titleBarMedicineList.getBottomLine().setVisibility(View.GONE);
        titleBarMedicineList.setBackgroundColor(Color.parseColor("#F9F8F9"));
        // initHttpData dereferences viewModel, so binding has to happen before any load is
        // requested.
        bindViewModel();
    }

    MedicineListViewModel viewModel;

    private void bindViewModel() {
        // Scoped to this activity, so the same instance is returned again and outlives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(MedicineListViewModel.class);

        // With this activity as lifecycle owner, updates arrive only while it is started and the
        // observers are dropped when it is destroyed.
        viewModel.getResult().observe(this, new MedicineDataObserver(this));
        viewModel.medicineList.observe(this, new MedicineListObserver(this));
    }

    void handleMedicineData(MedicineData data) {
        List<MedicineModel> mybrands = data.getMybrand();
        List<MedicineAllModel> chemicals = data.getChemicals();
        // A null or empty chemicals list is replaced with a fresh list, so the insert below and
        // the adapter always get a non-null, modifiable list.
        if (CommentUtil.isEmpty(chemicals)) {
            chemicals = new ArrayList<>();
        }
        // With no own medicines, the detail pane is left as it was and no extra category is added.
        // For example, mybrands [A, B] and chemicals [X] give the categories [my medicines
        // (selected), X] and the details A, B.
        if (!CommentUtil.isEmpty(mybrands)) {
            myBrandList.clear();
            myBrandList.addAll(mybrands);
            setupDetailList(myBrandList);
            // the user's own medicines appear as a preselected first category
            MedicineAllModel myBrand = new MedicineAllModel
                    (MY_OFTEN_USE_MEDICINE_ID, "我的常用药物");
            myBrand.setSelect(true);
            chemicals.add(0, myBrand);
        }

        // Runs on every response, even when both lists are empty.
        setupChemicalList(chemicals);
    }


    @Override
    protected void refreshView() {
        super.refreshView();
        // Each refresh triggers a fresh load through the view model.
        initHttpData();
    }

    void setupDetailList(List<MedicineModel> medicines) {
        if (detailAdapter != null) {
            detailAdapter.setMedicines(medicines);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rcyMedicineDetail.setLayoutManager(linearLayoutManager);
            detailAdapter = new MedicineItemAdapter(medicines);
            detailAdapter.setOnItemClickListener(new MedicineListItemClickListener(this));
            rcyMedicineDetail.setAdapter(detailAdapter);
        }
    }

    /**
     * Unlike the detail list, this builds a new layout manager and adapter on every call,
     * replacing the previous ones.
     */
    private void setupChemicalList(List<MedicineAllModel> medicines) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcyMedicineList.setLayoutManager(linearLayoutManager);
        MedicineAllItemAdapter adapter = new MedicineAllItemAdapter(medicines);
        adapter.setOnItemClickListener(new MedicineListAllItemClickListener(this));
        rcyMedicineList.setAdapter(adapter);
    }

    @Override
    protected void initHttpData() {
        viewModel.loadMedicineList();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medicine_list;
    }

    /**
     * Subscribers on the default bus receive the code, id and name. The activity then removes
     * itself, so the pick also ends the screen.
     */
    final void selectMedicine(String medicineId, String medicineName) {
        EventBusModel busModel = new EventBusModel(
                "on_selected_medicine",
                medicineId, medicineName);
        EventBus.getDefault().post(busModel);
        removeActivity(this);
    }

    @OnClick({R.id.ll_search, R.id.tv_upload_medicine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // The search screen opens with the same splash animations that
                // MedicineSearchActivity uses when it closes.
                startActivity(MedicineSearchActivity.class);
                overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
                break;
            case R.id.tv_upload_medicine:
                startActivity(MedicineUploadPhotoActivity.class);
                break;
        }
    }

    /**
     * Delivered on the main thread, so it can close the activity directly. Codes other than
     * "finish_medicine_list" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBusMessage(EventBusModel model) {
        switch (model.getCode()) {
            case "finish_medicine_list":
                removeActivity(this);
                break;
        }
    }
}
