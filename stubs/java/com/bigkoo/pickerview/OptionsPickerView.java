// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
// a picker of one to three columns of options; confirm calls the select listener with the chosen indexes,
// turning a wheel calls the scroll listener (OnOptionsScrollListener: the indexes the wheels now show).
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelOptions;

import java.util.ArrayList;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public interface OnOptionsScrollListener {
        void onOptionsScroll(int options1, int options2, int options3);
    }

    private final WheelOptions<T> options;
    private OnOptionsSelectListener selectListener;
    private OnOptionsScrollListener scrollListener;
    private final String[] labels = new String[3];

    public OptionsPickerView(Context context) {
        super(context);
        WheelView[] w = new WheelView[3];
        for (int i = 0; i < 3; i++) {
            w[i] = new WheelView(context);
            wheels.addView(w[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        options = new WheelOptions<>(w[0], w[1], w[2]);
        options.setListener(new WheelOptions.Listener() {
            @Override
            public void onChanged(int option1, int option2, int option3) {
                if (scrollListener != null) scrollListener.onOptionsScroll(option1, option2, option3);
            }
        });
    }

    public void setPicker(ArrayList<T> options1Items) {
        options.setPicker(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        options.setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        options.setPicker(options1Items, options2Items, options3Items, linkage);
    }

    public void setSelectOptions(int option1) { options.setCurrentItems(option1, 0, 0); }
    public void setSelectOptions(int option1, int option2) { options.setCurrentItems(option1, option2, 0); }
    public void setSelectOptions(int option1, int option2, int option3) { options.setCurrentItems(option1, option2, option3); }

    public void setLabels(String label1) { setLabels(label1, null, null); }
    public void setLabels(String label1, String label2) { setLabels(label1, label2, null); }

    public void setLabels(String label1, String label2, String label3) {
        labels[0] = label1;
        labels[1] = label2;
        labels[2] = label3;
        options.setLabels(label1, label2, label3);
    }

    /** Sets the first column's label and keeps the others. */
    public void setFirstLabel(String label1) {
        setLabels(label1, labels[1], labels[2]);
    }

    public void setCyclic(boolean cyclic) { options.setCyclic(cyclic); }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) { selectListener = listener; }
    public void setOnOptionsScrollListener(OnOptionsScrollListener listener) { scrollListener = listener; }

    @Override
    protected void onSubmit() {
        int[] chosen = options.getCurrentItems();
        if (selectListener != null) selectListener.onOptionsSelect(chosen[0], chosen[1], chosen[2]);
    }
}
