// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
// WheelOptions: drives up to three wheels (linked or not) of options.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;

public class WheelOptions<T> {
    private final WheelView[] wheels;
    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private boolean linkage;
    private Listener listener;

    /** Told when a wheel settles on another item. */
    public interface Listener {
        void onChanged(int option1, int option2, int option3);
    }

    /** Uses the wheels with ids options1, options2 and options3 inside the given view. */
    public WheelOptions(View view) {
        this(find(view, "options1"), find(view, "options2"), find(view, "options3"));
    }

    public WheelOptions(WheelView w1, WheelView w2, WheelView w3) {
        wheels = new WheelView[]{w1, w2, w3};
        w1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The stub wheels report every step they pass, not only where they stop as in the
                // library, so the lower wheels are refilled on each step.
                if (linkage) fillSecond(index, 0);
                changed();
            }
        });
        w2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linkage) fillThird(wheels[0].getCurrentItem(), index, 0);
                changed();
            }
        });
        w3.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                changed();
            }
        });
    }

    private static WheelView find(View view, String name) {
        int id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        return (WheelView) view.findViewById(id);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void changed() {
        if (listener != null) {
            int[] current = getCurrentItems();
            listener.onChanged(current[0], current[1], current[2]);
        }
    }

    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2, ArrayList<ArrayList<ArrayList<T>>> options3,
                  boolean linkage) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        this.linkage = linkage;
        wheels[0].setItems(options1);
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillSecond(0, 0);
    }

    private static <X> X pick(ArrayList<X> lists, int index) {
        return lists == null || lists.isEmpty() ? null : lists.get(Math.max(0, Math.min(index, lists.size() - 1)));
    }

    private void fillSecond(int option1, int option2) {
        if (items2 != null) {
            wheels[1].setItems(pick(items2, linkage ? option1 : 0));
            wheels[1].setCurrentItem(option2);
        }
        fillThird(option1, wheels[1].getCurrentItem(), 0);
    }

    private void fillThird(int option1, int option2, int option3) {
        if (items3 == null) return;
        ArrayList<ArrayList<T>> second = pick(items3, linkage ? option1 : 0);
        wheels[2].setItems(second == null ? null : pick(second, linkage ? option2 : 0));
        wheels[2].setCurrentItem(option3);
    }

    public void setLabels(String label1, String label2, String label3) {
        if (label1 != null) wheels[0].setLabel(label1);
        if (label2 != null) wheels[1].setLabel(label2);
        if (label3 != null) wheels[2].setLabel(label3);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView w : wheels) w.setCyclic(cyclic);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        if (linkage) fillSecond(option1, option2);
        else wheels[1].setCurrentItem(option2);
        if (linkage) fillThird(option1, option2, option3);
        else wheels[2].setCurrentItem(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem()};
    }
}
