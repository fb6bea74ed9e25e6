/*
 * Connects BuyMusicActivity's bound fields to views in its inflated layout and wires the buy
 * button to onViewClicked. unbind reverses all of it. The constructor looks up each view by id in
 * source, and it also keeps the click view in buyClickView so unbind can detach the listener.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class BuyMusicActivity_ViewBinding<T extends BuyMusicActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Buy button kept for unbind, where its listener is removed and the field set to null.
     */
    private View buyClickView;

    @UiThread
    public BuyMusicActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Required lookups throw an exception naming the field when the id is absent from the
        // layout, so a layout change breaks here first.
        target.buyMusicTitle = Utils.findRequiredViewAsType(source, R.id.buy_music_title, "field 'buyMusicTitle'", TextView.class);
        target.buyMusicUp = Utils.findRequiredViewAsType(source, R.id.buy_music_up, "field 'buyMusicUp'", RecyclerView.class);
        target.buyMusicDown = Utils.findRequiredViewAsType(source, R.id.buy_music_down, "field 'buyMusicDown'", RecyclerView.class);
        target.buyMusicPrice = Utils.findRequiredViewAsType(source, R.id.buy_music_price, "field 'buyMusicPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buy_music_buy_click, "field 'buyMusicBuyClick' and method 'onViewClicked'");
        // The button is found once and then cast, so one lookup serves the field, the listener and
        // buyClickView.
        target.buyMusicBuyClick = Utils.castView(view, R.id.buy_music_buy_click, "field 'buyMusicBuyClick'", TextView.class);
        buyClickView = view;
        // The debounced listener turns rapid repeat taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.buyMusicTitle1 = Utils.findRequiredViewAsType(source, R.id.buy_music_title1, "field 'buyMusicTitle1'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), and the field clearing below goes
        // through that local reference.
        T target = this.target;
        super.unbind();

        target.buyMusicTitle = null;
        target.buyMusicUp = null;
        target.buyMusicDown = null;
        target.buyMusicPrice = null;
        target.buyMusicBuyClick = null;
        target.buyMusicTitle1 = null;

        buyClickView.setOnClickListener(null);
        buyClickView = null;
    }
}
