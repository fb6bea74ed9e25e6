// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
// a picker of one to three columns of options; confirm calls the select listener with the chosen indexes,
// turning a wheel calls the scroll listener. Obfuscated names the code calls: a(list[, list, linkage]) =
// setPicker, a(int...) = setSelectOptions, a(String...) = setLabels, a(bool) = setCyclic, b(bool) =
// setCancelable, b(String) = the first column's label, c(String) = setTitle, e() = show, f() = isShowing,
// g() = dismiss.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.e.e;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final e<T> options;
    private OnOptionsSelectListener selectListener;
    private b_2.b_3 selectListener2;
    private b_2.a_2 scrollListener;
    private final String[] labels = new String[3];

    public OptionsPickerView(Context context) {
        super(context);
        WheelView[] w = new WheelView[3];
        for (int i = 0; i < 3; i++) {
            w[i] = new WheelView(context);
            wheels.addView(w[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        options = new e<>(w[0], w[1], w[2]);
        options.setListener(new e.Listener() {
            @Override
            public void onChanged(int option1, int option2, int option3) {
                if (scrollListener != null) scrollListener.a(option1, option2, option3);
            }
        });
    }

    public void setPicker(ArrayList<T> options1Items) {
        options.a(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        options.a(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        options.a(options1Items, options2Items, options3Items, linkage);
    }

    public void a(ArrayList<T> options1Items) { setPicker(options1Items); }

    public void a(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, linkage);
    }

    public void setSelectOptions(int option1) { options.a(option1, 0, 0); }
    public void setSelectOptions(int option1, int option2) { options.a(option1, option2, 0); }
    public void setSelectOptions(int option1, int option2, int option3) { options.a(option1, option2, option3); }
    public void a(int option1) { setSelectOptions(option1); }
    public void a(int option1, int option2) { setSelectOptions(option1, option2); }

    public void setLabels(String label1) { setLabels(label1, null, null); }
    public void setLabels(String label1, String label2) { setLabels(label1, label2, null); }

    public void setLabels(String label1, String label2, String label3) {
        labels[0] = label1;
        labels[1] = label2;
        labels[2] = label3;
        options.a(label1, label2, label3);
    }

    public void a(String label1) { setLabels(label1); }
    public void a(String label1, String label2) { setLabels(label1, label2); }

    public void b(String label1) {
        setLabels(label1, labels[1], labels[2]);
    }

    public void setCyclic(boolean cyclic) { options.a(cyclic); }
    public void a(boolean cyclic) { setCyclic(cyclic); }
    public void b(boolean cancelable) { setCancelable(cancelable); }
    public void c(String title) { setTitle(title); }
    public void e() { show(); }
    public boolean f() { return isShowing(); }
    public void g() { dismiss(); }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) { selectListener = listener; }
    public void setOnoptionsSelectListener(b_2.b_3 listener) { selectListener2 = listener; }
    public void setOnOptionsScrollListener(b_2.a_2 listener) { scrollListener = listener; }

    @Override
    protected void onSubmit() {
        int[] chosen = options.b();
        if (selectListener != null) selectListener.onOptionsSelect(chosen[0], chosen[1], chosen[2]);
        if (selectListener2 != null) selectListener2.a(chosen[0], chosen[1], chosen[2]);
    }
}
