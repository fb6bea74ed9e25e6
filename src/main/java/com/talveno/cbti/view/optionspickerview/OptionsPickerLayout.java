/*
 * Hosts a three-wheel options picker: the constructor inflates a layout holding three WheelView
 * children, binds them into fields, and then builds a WheelOptions around this layout. Every
 * public method after that forwards data, labels, the cyclic flag or a selection to that one
 * WheelOptions instance, or reads the selection back from it. The data setters pass null for the
 * levels they do not take. The constructor's steps must stay in order: inflate, then bind, then
 * create the picker.
 */
package com.talveno.cbti.view.optionspickerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.WheelOptions;
import com.bigkoo.pickerview.lib.WheelView;
import com.talveno.cbti.R;

import java.util.ArrayList;

public class OptionsPickerLayout extends FrameLayout {
    private static final String TAG = "OptionsPickerLayout";
    @BindView(R.id.container)
    View container;
    @BindView(R.id.options1)
    WheelView options1;
    @BindView(R.id.options2)
    WheelView options2;
    @BindView(R.id.options3)
    WheelView options3;

    private WheelOptions<String> picker;
    private ArrayList<String> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;

    public OptionsPickerLayout(Context context) {
        this(context,null);
    }

    public OptionsPickerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attaching to this layout puts the wheels in the view tree before ButterKnife.bind looks
        // up their ids; binding first would fail the required-view lookups.
        LayoutInflater.from(context).inflate(R.layout.options_picker_layout, this,true);
        ButterKnife.bind(this);

        // Created last, once the bound wheels exist inside this layout, which is handed to
        // WheelOptions as its root view.
        picker = new WheelOptions<>(this);

    }

    public void setPicker(ArrayList<String> optionsItems){
        // Single-level data: the second and third levels are null and noEmpty is false.
        picker.setPicker(optionsItems,null,null,false);
    }

    public void setOptions(ArrayList<String> options1,ArrayList<ArrayList<String>> options2,boolean noEmpty){
        picker.setPicker(options1,options2,null,noEmpty);
    }

    public void setItems(ArrayList<String> options1,ArrayList<ArrayList<String>> options2,ArrayList<ArrayList<ArrayList<String>>> options3,boolean noEmpty){
        // Keeps references to the caller's lists, not copies, then hands the same lists to the
        // picker.
        options1Items = options1;
        options2Items = options2;
        options3Items = options3;
        picker.setPicker(options1,options2,options3,noEmpty);
    }

    /**
     * Labels for options1, options2 and options3; missing ones are left empty.
     */
    public void setLabels(String... labels){
        // An empty call leaves the current labels untouched.
        if (labels.length==0)return;
        // Shorter input is padded, so setLabels("A", "B") becomes {"A", "B", ""}; entries beyond
        // the third are ignored.
        if (labels.length<3){
            String[] tempLabels = new String[]{"","",""};
            System.arraycopy(labels,0,tempLabels,0,labels.length);
            labels = tempLabels;
        }
        picker.setLabels(labels[0],labels[1],labels[2]);
    }

    public void setCyclic(boolean cyclic){
        picker.setCyclic(cyclic);
    }

    public void setSelectOptions(int... options){
        if (options.length==0)return;
        // Missing levels default to index 0, so setSelectOptions(2) selects (2, 0, 0); an empty
        // call changes nothing.
        if (options.length<3){
            int[] tempOptions = new int[]{0,0,0};
            System.arraycopy(options,0,tempOptions,0,options.length);
            options = tempOptions;
        }
        picker.setCurrentItems(options[0],options[1],options[2]);
    }

    public int getSelectedIndex(int index){
        // Reads the picker's live selection array; an index past the end of that array throws
        // ArrayIndexOutOfBoundsException.
        return picker.getCurrentItems()[index];
    }

    public void reset(){
        // Needs the ButterKnife bindings in place, since it calls cancelFuture on each of the
        // three bound wheels.
        options1.cancelFuture();
        options2.cancelFuture();
        options3.cancelFuture();
    }


}
