/*
 * Holds the state of a medicine add or edit form: four dose slots, numbered 1 to 4 in every
 * switch, each a MedicineSaveModel with two picker indexes, a value and a unit, plus the chosen
 * brand and picture ids. initPage has to run before the dose methods, because it registers three
 * observers on the view model and creates the slot objects they use. Loaded data arrives through
 * MedicineDataObserver, which sets brandId and picId and calls applyMedicineData. User picks
 * arrive through setDose and clearDose, and submitMedicine joins each filled slot into
 * "value|unit" text for the view model's saveMedicine.
 */
package com.talveno.cbti.MVP.presenter2;

import android.text.TextUtils;

import com.talveno.cbti.MVP.view.MedicineEditView;
import com.talveno.cbti.MVP.viewmodel.AddMedicineViewModel;
import com.talveno.cbti.model.MedicineAddData;
import com.talveno.cbti.model.MedicineInfo;
import com.talveno.cbti.model.MedicineSaveModel;

import java.util.ArrayList;

public class MedicineAddPresenterImpl implements MedicineAddPresenter {
    MedicineEditView view;
    AddMedicineViewModel viewModel;
    /**
     * Picker columns: setDose receives positions in these two lists and each slot stores them, so
     * reordering the entries changes what a stored index means.
     */
    private ArrayList<String> doseValues = new ArrayList();
    private ArrayList<String> doseUnits = new ArrayList();
    private MedicineSaveModel morningDose;
    private MedicineSaveModel noonDose;
    private MedicineSaveModel eveningDose;
    private MedicineSaveModel bedtimeDose;
    /**
     * Set from the constructor's getdoctorid argument; while it is empty loadPicture sends
     * nothing, and submitMedicine replaces it with "0".
     */
    private String medicineId;
    /**
     * Written by setBrandIds or by MedicineDataObserver from loaded data; openMedicineDetail and
     * submitMedicine stop with a prompt while it is empty.
     */
    String brandId;
    private String sourceId;
    /**
     * Written by setBrandIds, or by MedicineDataObserver when the loaded picid is non-empty; sent
     * as "0" if it is still empty at submit.
     */
    String picId;

    /**
     * getdoctorid is kept as medicineId and gettype as sourceId, which later goes to editMedicine
     * and to saveMedicine as its second argument.
     */
    public MedicineAddPresenterImpl(MedicineEditView view, AddMedicineViewModel viewModel, String getdoctorid, String gettype) {
        this.view = view;
        this.viewModel = viewModel;
        medicineId = getdoctorid;
        sourceId = gettype;
    }

    @Override
    public void initPage() {
        // The view is the LifecycleOwner, so LiveData delivers only while it is started and
        // removes these observers when it is destroyed.
        viewModel.getResult().observe(view, new MedicineDataObserver(this));
        viewModel.editResult.observe(view, new MedicineSelectObserver(this));
        viewModel.stopResult.observe(view, new MedicineConfirmObserver(this));

        // 初始化用药剂量
        morningDose = new MedicineSaveModel("早饭后", 0, 0, null, null);
        noonDose = new MedicineSaveModel("午饭后", 0, 0, null, null);
        eveningDose = new MedicineSaveModel("晚饭后", 0, 0, null, null);
        bedtimeDose = new MedicineSaveModel("睡前", 0, 0, null, null);
        populateDoseOptions();
    }

    /**
     * Fills both picker columns and passes them with medicineId to view.showSelection; clearing
     * first keeps a second initPage from doubling the entries.
     */
    private void populateDoseOptions() {
        // 设置选择数据
        doseValues.clear();
        // Twenty-five amounts, so valid first indexes are 0 to 24; e.g. index 8 is "1" and index 0
        // is "1/16".
        doseValues.add("1/16");
        doseValues.add("1/8");
        doseValues.add("1/6");
        doseValues.add("1/4");
        doseValues.add("1/3");
        doseValues.add("1/2");
        doseValues.add("2/3");
        doseValues.add("3/4");
        doseValues.add("1");
        doseValues.add("1.25");
        doseValues.add("1.5");
        doseValues.add("1.75");
        doseValues.add("2");
        doseValues.add("2.25");
        doseValues.add("2.5");
        doseValues.add("2.75");
        doseValues.add("3");
        doseValues.add("3.25");
        doseValues.add("3.5");
        doseValues.add("3.75");
        doseValues.add("4");
        doseValues.add("4.5");
        doseValues.add("5");
        doseValues.add("5.5");
        doseValues.add("6");

        doseUnits.clear();
        doseUnits.add("片");
        doseUnits.add("颗");
        view.showSelection(doseValues, doseUnits, medicineId);
    }

    /**
     * Copies up to four doses from loaded data into slots 1 to 4 and into the view. A dose is
     * applied only when its value and unit are both non-empty; otherwise the slot keeps what it
     * had. Indexes come from indexOf, so a value not in doseValues, e.g. "7", is stored with index
     * -1 while its text is still shown.
     */
    void applyMedicineData(MedicineAddData data) {
        MedicineInfo Dose1 = data.getTake_dose_one();
        if (Dose1 != null) {
            String val = Dose1.getVal();
            String unit = Dose1.getUnit();
            if (!TextUtils.isEmpty(val) && !TextUtils.isEmpty(unit)) {
                morningDose.setDefault0(doseValues.indexOf(val));
                morningDose.setDefault1(doseUnits.indexOf(unit));

                morningDose.setValue(val);
                morningDose.setUnit(unit);
                view.showMedicineItem(1, val, unit);
            }
        }
        MedicineInfo Dose2 = data.getTake_dose_two();
        if (Dose2 != null) {
            String val = Dose2.getVal();
            String unit = Dose2.getUnit();
            if (!TextUtils.isEmpty(val) && !TextUtils.isEmpty(unit)) {
                noonDose.setDefault0(doseValues.indexOf(val));
                noonDose.setDefault1(doseUnits.indexOf(unit));

                noonDose.setValue(val);
                noonDose.setUnit(unit);
                view.showMedicineItem(2, val, unit);
            }
        }
        MedicineInfo Dose3 = data.getTake_dose_three();

        if (Dose3 != null) {
            String val = Dose3.getVal();
            String unit = Dose3.getUnit();
            if (!TextUtils.isEmpty(val) && !TextUtils.isEmpty(unit)) {
                eveningDose.setDefault0(doseValues.indexOf(val));
                eveningDose.setDefault1(doseUnits.indexOf(unit));

                eveningDose.setValue(val);
                eveningDose.setUnit(unit);
                view.showMedicineItem(3, val, unit);
            }
        }
        MedicineInfo Dose4 = data.getTake_dose_four();

        if (Dose4 != null) {
            String val = Dose4.getVal();
            String unit = Dose4.getUnit();
            if (!TextUtils.isEmpty(val) && !TextUtils.isEmpty(unit)) {
                bedtimeDose.setDefault0(doseValues.indexOf(val));
                bedtimeDose.setDefault1(doseUnits.indexOf(unit));

                bedtimeDose.setValue(val);
                bedtimeDose.setUnit(unit);
                view.showMedicineItem(4, val, unit);
            }
        }
    }

    @Override
    public void loadMedicineDetail() {
        viewModel.editMedicine(medicineId, sourceId);
    }

    @Override
    public void loadPicture() {
        // Nothing is requested while medicineId is null or empty.
        if (!TextUtils.isEmpty(medicineId)) {
            viewModel.stopMedicine(medicineId);
        }

    }

    @Override
    public void saveMedicine(String id, String name, String placeid, String placename, String alarm1, String alarm2, String alarm3, String alarm4) {
        // submitMedicine supplies, in order, medicineId, sourceId, brandId, picId and the four
        // slot strings.
        viewModel.saveMedicine(id, name, placeid, placename, alarm1, alarm2, alarm3, alarm4);
    }

    @Override
    public void openMedicineDetail() {
        // With no brand chosen a prompt is shown; otherwise brandId is handed to view.showError.
        if (TextUtils.isEmpty(brandId)) {
            view.showMessage("请选择药物");
            return;
        }
        view.showError(brandId);
    }

    @Override
    public void showDosePicker(int doseType) {
        // Hands the chosen slot, with its stored picker indexes, to view.showSaveResult; numbers
        // outside 1 to 4 do nothing.
        switch (doseType) {
            case 1:
                view.showSaveResult(morningDose);
                break;
            case 2:
                view.showSaveResult(noonDose);
                break;
            case 3:
                view.showSaveResult(eveningDose);
                break;
            case 4:
                view.showSaveResult(bedtimeDose);
                break;
            default:
                break;
        }

    }

    @Override
    public void submitMedicine() {
        String morning, noon, evening, bedtime;

        if (TextUtils.isEmpty(brandId)) {
            view.showMessage("请选择药物");
            return;
        }

        morning = morningDose.getValue();
        String morningUnit = morningDose.getUnit();
        // A slot counts only when value and unit are both set; e.g. value "1.5" with the first
        // unit gives "1.5|" followed by that unit, while a slot emptied by clearDose gives an
        // empty string.
        if (!TextUtils.isEmpty(morning) && !TextUtils.isEmpty(morningUnit)) {
            morning = morning + "|" + morningUnit;
        } else {
            morning = "";
        }

        noon = noonDose.getValue();
        String noonUnit = noonDose.getUnit();
        if (!TextUtils.isEmpty(noon) && !TextUtils.isEmpty(noonUnit)) {
            noon = noon + "|" + noonUnit;
        } else {
            noon = "";
        }

        evening = eveningDose.getValue();
        String eveningUnit = eveningDose.getUnit();
        if (!TextUtils.isEmpty(evening) && !TextUtils.isEmpty(eveningUnit)) {
            evening = evening + "|" + eveningUnit;
        } else {
            evening = "";
        }

        bedtime = bedtimeDose.getValue();
        String bedtimeUnit = bedtimeDose.getUnit();
        if (!TextUtils.isEmpty(bedtime) && !TextUtils.isEmpty(bedtimeUnit)) {
            bedtime = bedtime + "|" + bedtimeUnit;
        } else {
            bedtime = "";
        }

        // At least one slot must be filled; otherwise a prompt is shown and nothing is sent.
        if (TextUtils.isEmpty(morning) && TextUtils.isEmpty(noon)
                && TextUtils.isEmpty(evening)
                && TextUtils.isEmpty(bedtime)) {
            view.showMessage("至少选个服药剂量");
            return;
        }

        // The "0" defaults are written into the fields themselves, so they remain after this call
        // and getMedicineId then returns "0".
        if (TextUtils.isEmpty(medicineId)) {
            medicineId = "0";
        }
        if (TextUtils.isEmpty(picId)) {
            picId = "0";
        }

        saveMedicine(medicineId, sourceId, brandId, picId, morning, noon, evening, bedtime);
    }

    @Override
    public void setBrandIds(String id, String name) {
        picId = id;
        brandId = name;
    }

    @Override
    public void setDose(int doseType, int firstIndex, int secondIndex) {
        // Slot numbers outside 1 to 4 are ignored; the index pair is passed on unchecked.
        switch (doseType) {
            case 1:
                applyDoseSelection(doseType, morningDose, firstIndex, secondIndex);
                break;
            case 2:
                applyDoseSelection(doseType, noonDose, firstIndex, secondIndex);
                break;
            case 3:
                applyDoseSelection(doseType, eveningDose, firstIndex, secondIndex);
                break;
            case 4:
                applyDoseSelection(doseType, bedtimeDose, firstIndex, secondIndex);
                break;
            default:
                break;
        }

    }

    @Override
    public void clearDose(int doseType) {
        // Empty strings make submitMedicine skip the slot; the slot's stored picker indexes are
        // left unchanged.
        switch (doseType) {
            case 1:
                morningDose.setValue("");
                morningDose.setUnit("");
                break;
            case 2:
                noonDose.setValue("");
                noonDose.setUnit("");
                break;
            case 3:
                eveningDose.setValue("");
                eveningDose.setUnit("");
                break;
            case 4:
                bedtimeDose.setValue("");
                bedtimeDose.setUnit("");
                break;
            default:
                break;
        }

    }

    /**
     * Stores the index pair, looks up the value and unit text and shows them in the view. Indexes
     * outside 0 to 24 or 0 to 1 make get throw IndexOutOfBoundsException; e.g. (8, 1) stores "1"
     * with the second unit.
     */
    private void applyDoseSelection(int doseType, MedicineSaveModel model, int defaultIndex, int defaultIndex2) {
        model.setDefault0(defaultIndex);
        model.setDefault1(defaultIndex2);
        model.setValue(doseValues.get(defaultIndex));
        model.setUnit(doseUnits.get(defaultIndex2));
        view.showMedicineItem(doseType, model.getValue(), model.getUnit());
    }

    @Override
    public String getMedicineId() {
        return medicineId;
    }
}
