/*
 * Binds WskxCardTestActivity's views and click handlers in the ButterKnife style. The constructor
 * looks up the swipe stack, the card container and the right and wrong markers. It attaches one
 * listener object to each of the four game images and to the rule and back controls, then gathers
 * the four game images into exciteCardViews. unbind nulls the activity's fields and detaches every
 * listener, so it must follow the constructor and run once; a second call would dereference the
 * nulled view fields.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.swipecard.SwipeStack;

public class WskxCardTestActivity_ViewBinding<T extends WskxCardTestActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The six view fields are kept only so unbind can detach their listeners.
     */
    private View gameOneView;
    private View gameTwoView;
    private View gameThreeView;
    private  View gameFourView;
    private  View gameRuleView;
    private  View backView;

    @UiThread
    public WskxCardTestActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // The findRequired calls throw if the id is absent from the layout, and the description
        // string names the field in that error.
        target.swipe_cards = Utils.findRequiredViewAsType(source, R.id.swipe_cards, "field 'swipe_cards'", SwipeStack.class);
        target.excite_cards = Utils.findRequiredView(source, R.id.excite_cards, "field 'excite_cards'");
        target.tv_right = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
        target.tv_wrong = Utils.findRequiredView(source, R.id.tv_wrong, "field 'tv_wrong'");

        // Each game image gets its own listener class, and each one receives both this binding and
        // the target.
        gameOneView=Utils.findRequiredView(source, R.id.iv_game_one, "method 'onClickExciteCard'");
        gameOneView.setOnClickListener(new ExciteCardOneClickListener(this,target));
        gameTwoView=Utils.findRequiredView(source, R.id.iv_game_two, "method 'onClickExciteCard'");
        gameTwoView.setOnClickListener(new ExciteCardTwoClickListener(this,target));
        gameThreeView=Utils.findRequiredView(source, R.id.iv_game_three, "method 'onClickExciteCard'");
        gameThreeView.setOnClickListener(new ExciteCardThreeClickListener(this,target));
        gameFourView=Utils.findRequiredView(source, R.id.iv_game_four, "method 'onClickExciteCard'");
        gameFourView.setOnClickListener(new ExciteCardFourClickListener(this,target));

        gameRuleView=Utils.findRequiredView(source,R.id.tv_game_rule,"method 'onClick'");
        gameRuleView.setOnClickListener(new GameRuleClickListener(this,target));
        backView=Utils.findRequiredView(source,R.id.rl_back,"method 'onClick'");
        backView.setOnClickListener(new CardTestBackClickListener(this,target));


    // The same four views are looked up again and collected in order, so index 0 is iv_game_one
    // and index 3 is iv_game_four.
    target.exciteCardViews = Utils.listOf(
            Utils.findRequiredView(source, R.id.iv_game_one, "field 'exciteCardViews'"),
            Utils.findRequiredView(source, R.id.iv_game_two, "field 'exciteCardViews'"),
            Utils.findRequiredView(source, R.id.iv_game_three, "field 'exciteCardViews'"),
            Utils.findRequiredView(source, R.id.iv_game_four, "field 'exciteCardViews'"));
}

    @Override
    public void unbind() {
        // The target is captured before super.unbind runs, so the fields below can still be
        // cleared through this local.
        WskxCardTestActivity target = (WskxCardTestActivity) this.target;

        super.unbind();

        target.swipe_cards = null;
        target.excite_cards = null;
        target.tv_right = null;
        target.tv_wrong = null;
        target.exciteCardViews = null;

        // Each listener is removed before its reference is dropped, because the listeners hold
        // this binding and the activity.
        gameOneView.setOnClickListener(null);
        gameOneView = null;
        gameTwoView.setOnClickListener(null);
        gameTwoView=null;
        gameThreeView.setOnClickListener(null);
        gameThreeView=null;
        gameFourView.setOnClickListener(null);
        gameFourView=null;
        gameRuleView.setOnClickListener(null);
        gameRuleView=null;
        backView.setOnClickListener(null);
        backView=null;
    }
}
