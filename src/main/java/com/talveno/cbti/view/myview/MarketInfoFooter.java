/*
 * Supplies a pull-up footer for the refresh layout that inflates a fixed layout resource when the
 * layout asks for its view. The pull, release, animation, finish and reset callbacks are all
 * empty, so the footer stays static however far it is pulled. getView inflates with the context
 * field, which only the single-argument constructor assigns.
 */
package com.talveno.cbti.view.myview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.talveno.cbti.R;
import com.lcodecore.tkrefreshlayout.IBottomView;

public class MarketInfoFooter extends View implements IBottomView {
    private Context context;
    public MarketInfoFooter(Context context) {
        super(context);
        this.context=context;
    }

    public MarketInfoFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketInfoFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getView() {
        // Each call inflates a new view, with no parent attached.
        return inflate(context, R.layout.view_market_info_footer, null);
    }

    @Override
    public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void reset() {

    }
}
