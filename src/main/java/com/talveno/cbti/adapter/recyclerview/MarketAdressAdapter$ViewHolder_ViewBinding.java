/*
 * Attaches a MarketAdressAdapter.ViewHolder to the views of one address row: the name, number and
 * address texts, the image and text of the default marker, and three LinearLayout tap areas. Each
 * lookup goes through findRequiredViewAsType, which throws if the id is missing or the view has
 * another type. unbind releases all eight holder fields together with the target.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MarketAdressAdapter$ViewHolder_ViewBinding<T extends MarketAdressAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MarketAdressAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.itemAdressName = Utils.findRequiredViewAsType(source, R.id.item_adress_name, "field 'itemAdressName'", TextView.class);
        target.itemAdressNumber = Utils.findRequiredViewAsType(source, R.id.item_adress_number, "field 'itemAdressNumber'", TextView.class);
        target.itemAdressAdress = Utils.findRequiredViewAsType(source, R.id.item_adress_adress, "field 'itemAdressAdress'", TextView.class);
        target.itemAdressMrImg = Utils.findRequiredViewAsType(source, R.id.item_adress_mr_img, "field 'itemAdressMrImg'", ImageView.class);
        target.itemAdressMrText = Utils.findRequiredViewAsType(source, R.id.item_adress_mr_text, "field 'itemAdressMrText'", TextView.class);
        // These three LinearLayouts are the containers that the adapter gives separate click
        // listeners for the default, edit and delete actions.
        target.itemAdressMrClick = Utils.findRequiredViewAsType(source, R.id.item_adress_mr_click, "field 'itemAdressMrClick'", LinearLayout.class);
        target.itemAdressEditClick = Utils.findRequiredViewAsType(source, R.id.item_adress_edit_click, "field 'itemAdressEditClick'", LinearLayout.class);
        target.itemAdressDeleteClick = Utils.findRequiredViewAsType(source, R.id.item_adress_delete_click, "field 'itemAdressDeleteClick'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind fails fast with
        // IllegalStateException.
        this.target = null;

        target.itemAdressName = null;
        target.itemAdressNumber = null;
        target.itemAdressAdress = null;
        target.itemAdressMrImg = null;
        target.itemAdressMrText = null;
        target.itemAdressMrClick = null;
        target.itemAdressEditClick = null;
        target.itemAdressDeleteClick = null;
    }
}
