/*
 * Shows a cancellable progress dialog whose content is a SpinKitView spinner, sized to wrap its
 * content. The spinner is created in onCreate, so setSpinColor and setSpinStyle do nothing until
 * the dialog has been created, which happens when it is first shown.
 */
package com.talveno.cbti.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.SpriteFactory;
import com.github.ybq.android.spinkit.Style;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.talveno.cbti.R;

public class LoadingDialog extends ProgressDialog {

    private SpinKitView spinKitView;

    public LoadingDialog(Context context){
        super(context,R.style.ProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    private void setupView(){
        setCancelable(true);
        // Back and cancel calls can dismiss the dialog, but touches outside it cannot.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.view_dialog);
        spinKitView = (SpinKitView) findViewById(R.id.spin_kit);
        // Starts with the entry at index 9 of Style.values() until setSpinStyle picks another.
        Sprite doubleBounce = SpriteFactory.create(Style.values()[9]);
        spinKitView.setIndeterminateDrawable(doubleBounce);
        // The window is set to wrap its content so the dialog takes only the spinner's size
        // instead of the theme's width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width= WindowManager.LayoutParams.WRAP_CONTENT;
        params.height= WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public void setSpinColor(int spinColor){
        if(spinKitView!=null){
            spinKitView.setColor(spinColor);
        }
    }

    /**
     * 值为Style.values()的下标
     */
    public void setSpinStyle(int spinStyle){
        if(spinKitView!=null){
            // spinStyle must be a valid index into Style.values(); any other value makes the array
            // access throw.
            Sprite doubleBounce = SpriteFactory.create(Style.values()[spinStyle]);
            spinKitView.setIndeterminateDrawable(doubleBounce);
        }
    }
    @Override
    public void show() {
        super.show();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
