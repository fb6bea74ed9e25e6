/*
 * Runs a card sorting test. The user matches the top card of a deck to one of four fixed choice
 * cards by color, number or shape, and the rule changes after ten correct picks in a row. init
 * gets the deck through a ViewModel, and prepareGame sets the rule sequence and restores progress.
 * Each pick is scored in onClickExciteCard, saved as a database row and animated; advanceCard then
 * either re-enables the choices or ends the game. finishGame sends every stored row to the result
 * screen, and the counters survive recreation through onSaveInstanceState and init.
 */
package com.talveno.cbti.activity;

import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.talveno.cbti.MVP.viewmodel.WskxCardTestViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.listview.WskxCardAdapter;
import com.talveno.cbti.greendao.WskxResultDao;
import com.talveno.cbti.model.WskxCard;
import com.talveno.cbti.model.WskxResult;
import com.talveno.cbti.model.WskxServerResult;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.swipecard.SwipeStack;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 威斯康星卡片分类测试
 */

public class WskxCardTestActivity extends StatisticsActivity {
    private static final String TAG = WskxCardTestActivity.class.getSimpleName();


    private com.yuyh.library.EasyGuide guide;
    @BindViews({R.id.iv_game_one, R.id.iv_game_two, R.id.iv_game_three, R.id.iv_game_four})
    List<View> exciteCardViews;
    @BindView(R.id.swipe_cards)
    SwipeStack swipe_cards;

    @BindView(R.id.excite_cards)
    View excite_cards;

    @BindView(R.id.tv_right)
    View tv_right;

    @BindView(R.id.tv_wrong)
    View tv_wrong;
    WskxCardAdapter cardAdapter;

    /**
     * step indexes stepRules (0 to 5 while the game runs). stepPoint counts consecutive correct
     * picks in the current step and is reset to 0 by a wrong pick. errorPoint counts consecutive
     * wrong picks and is reset to 0 by a correct one.
     */
    private int step = 0, stepPoint = 0, errorPoint = 0;
    private static final int POINTS_PER_STEP = 10;
    /**
     * Maps each choice view id to the reference card it stands for; fillCardMap fills it before
     * any choice can be enabled.
     */
    private SparseArray<WskxCard> cardsById = new SparseArray<>();
    /**
     * Position in cards of the deck card currently on top; matchesRule and the saved row both read
     * cards.get(cardIndex).
     */
    private int cardIndex;
    /**
     * Six sequences of six rules each, in which color, shape and num each appear twice;
     * gameTypeIndex picks one row per game.
     */
    private static final String[][] RULE_SEQUENCES = new String[][]{
            {"color", "shape", "num", "color", "shape", "num"},
            {"shape", "color", "num", "shape", "color", "num"},
            {"num", "color", "shape", "num", "color", "shape"},
            {"color", "num", "shape", "color", "num", "shape"},
            {"shape", "num", "color", "shape", "num", "color"},
            {"num", "shape", "color", "num", "shape", "color"},
    };
    private String[] stepRules;
    private List<WskxCard> cards;
    /**
     * -1 means no sequence has been chosen yet. prepareGame draws a random one only while the
     * value is -1, so a value restored in init keeps the same sequence.
     */
    private int gameTypeIndex = -1;
    private String startTime;
    private String totalStartTime;

    /**
     * Obtained when the activity object is constructed, before init runs.
     */
    private WskxResultDao resultDao = GreenDaoDBUtil.getDaoSession().getWskxResultDao();
    private ValueAnimator rightAnimator;
    private ValueAnimator wrongAnimator;


    @Override
    protected boolean isCustomLayout() {
        return true;
    }

    @Override
    protected void initView() {
    }


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_wskx_card_test;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        if (savedInstanceState != null) {
            // Keys match those written in onSaveInstanceState, so a recreated activity continues
            // with the same step, scores, times and rule sequence.
            step = savedInstanceState.getInt("step");
            stepPoint = savedInstanceState.getInt("stepPoint");
            errorPoint = savedInstanceState.getInt("errorPoint");
            cardIndex = savedInstanceState.getInt("currentCardIndex");
            startTime = savedInstanceState.getString("startTime");
            totalStartTime = savedInstanceState.getString("totalStartTime");
            gameTypeIndex = savedInstanceState.getInt("gameTypeIndex");
        }

        String type = getIntent().getStringExtra("type");
        // The choice cards stay disabled until advanceCard enables them, so no pick can reach
        // onClickExciteCard before stepRules and cards are set.
        disableExciteCards();

        // The factory passes the intent's type to the ViewModel.
        WskxCardTestViewModel cardTestViewModel = ViewModelProviders.of(this,
                new WskxCardTestViewModel.WskxViewModelFactory(type))
                .get(WskxCardTestViewModel.class);

        // The observer is given the same type and saved state that prepareGame takes as arguments.
        cardTestViewModel.getState().observe(this, new CardTestResultObserver(this, type, savedInstanceState));
    }

    final void prepareGame(String type, List<WskxCard> cards, WskxResult wskxResult, Bundle savedInstanceState) {
        this.cards = cards;
        // stepRules is set only for the types "startGame" and "continueGame".
        if (type.equals("startGame")) {
            if (savedInstanceState == null) {
                totalStartTime = currentTimeString();
            }
            if (gameTypeIndex == -1) {
                // Math.random() lies in [0, 1), so the product lies in [0, 6) and the cast yields
                // 0 to 5, always a valid row of RULE_SEQUENCES.
                gameTypeIndex = (int) (Math.random() * RULE_SEQUENCES.length);
            }
            stepRules = RULE_SEQUENCES[gameTypeIndex];
            // Stored so a later "continueGame" can rebuild the same rule sequence from
            // preferences.
            UserSPUtil.put("game_index", gameTypeIndex);
        }
        if (type.equals("continueGame")) {
            gameTypeIndex = UserSPUtil.getInt("game_index");
            stepRules = RULE_SEQUENCES[gameTypeIndex];
            // With saved state, the counters restored in init are kept. Otherwise the given row,
            // if any, supplies them: for example, step "2", stepPoint "4" and errorPoint "0"
            // resume on the third rule after four correct picks.
            if (savedInstanceState == null && wskxResult == null) {
                // No saved rows: the round starts now, from the first step.
                totalStartTime = currentTimeString();
            } else if (savedInstanceState == null) {
                totalStartTime = wskxResult.getStartTime();
                step = Integer.parseInt(wskxResult.getStep());
                stepPoint = Integer.parseInt(wskxResult.getStepPoint());
                errorPoint = Integer.parseInt(wskxResult.getErrorPoint());
            }
        }


        fillCardMap();
        setupSwipeCards();
        // Passing false checks the end conditions without moving past the current card, then
        // enables the choices.
        advanceCard(false);

        startTime = currentTimeString();
    }

    private void setupSwipeCards() {
        swipe_cards.setListener(new CardTestSwipeListener(this));
        // In this class the top card leaves the stack only through the swipe calls in
        // onCardResult, after a pick has been scored.
        swipe_cards.setEnabled(false);
        cardAdapter = new WskxCardAdapter(cards, 0);
        swipe_cards.setAdapter(cardAdapter);
        swipe_cards.getViewTreeObserver().addOnGlobalLayoutListener(new CardTestLayoutListener(this));
    }


    private void fillCardMap() {
        // The four reference cards differ pairwise in color, number (1 to 4) and shape, so under
        // any rule at most one of them matches a given deck card.
        cardsById.put(R.id.iv_game_one, new WskxCard("r1t", "red", 1, "triangle"));
        cardsById.put(R.id.iv_game_two, new WskxCard("g2s", "green", 2, "star"));
        cardsById.put(R.id.iv_game_three, new WskxCard("y3c", "yellow", 3, "cross"));
        cardsById.put(R.id.iv_game_four, new WskxCard("b4p", "blue", 4, "point"));
    }

    @OnClick({R.id.iv_game_one, R.id.iv_game_two, R.id.iv_game_three, R.id.iv_game_four})
    public void onClickExciteCard(View view) {
        // Disabled first, so a second tap cannot score the same deck card again before advanceCard
        // re-enables the choices.
        disableExciteCards();
        String rule = stepRules[step];
        WskxCard card = cardsById.get(view.getId());
        boolean correct = matchesRule(card);
        // Id of the chosen reference card, stored in the row next to the deck card's own id.
        String num = card.getCardId();
        Logger.d(TAG + "rule " + rule + ", step " + step + ", result " + correct + ", steppoint " + stepPoint + ", errorPoint " + errorPoint);
        if (correct) {
            stepPoint++;
            // Example: after nine correct picks, a tenth makes stepPoint 10; the row records 10,
            // and the block below moves on to the next step with stepPoint 0.
            errorPoint = 0;
        } else {
            stepPoint = 0;
            vibrate();
            errorPoint++;
        }
        String endTime = currentTimeString();
        WskxCard card1 = cards.get(cardIndex);
        String id = card1.getCardId();
        String color = card1.getColor();
        int num1 = card1.getNum();
        String shape = card1.getShape();
        // The row holds step and stepPoint as they are before the step change below, plus the
        // correctness as the string "true" or "false".
        WskxResult result = new WskxResult(id, color, num1, shape, startTime, endTime, correct + "", rule, step + "", stepPoint + "", num, errorPoint + "");
        Log.i("test", result.toString());

        // Each pick is written immediately, so its row stays stored after the screen is left, and
        // any stored row enables continue in the menu.
        resultDao.insert(result);

        if (stepPoint == POINTS_PER_STEP) {
            stepPoint = 0;
            step++;
        }
        // Choices one and three send the deck card off to the left, and choices two and four send
        // it to the right.
        boolean left = (view.getId() == R.id.iv_game_one || view.getId() == R.id.iv_game_three);
        onCardResult(left, correct);
    }

    @OnClick({R.id.tv_game_rule, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_game_rule:
                showGuide();
                break;
            case R.id.rl_back:
                // Back first dismisses an open guide, matching onKeyDown, and closes the screen
                // only when no guide is showing.
                if (guide != null && guide.isShowing()) {
                    guide.dismiss();
                } else {
                    finish();
                }
                break;
        }
    }

    private void disableExciteCards() {
        for (View view : exciteCardViews) {
            view.setEnabled(false);
        }
    }

    private void enableExciteCards() {
        for (View view : exciteCardViews) {
            view.setEnabled(true);
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // getSystemService can return null, in which case the 200 ms wrong-answer vibration is
        // skipped.
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }


    /**
     * Compares the chosen reference card with the current deck card on the attribute named by the
     * current rule; a rule string outside the three cases matches nothing.
     */
    private boolean matchesRule(WskxCard cardOne) {
        String rule = stepRules[step];
        WskxCard cardTwo = cards.get(cardIndex);
        switch (rule) {
            case "color":
                if (cardOne.getColor().equals(cardTwo.getColor())) {
                    return true;
                }
                break;
            case "num":
                // Numbers are compared as decimal strings, which for ints gives the same answer as
                // comparing the values.
                if ((cardOne.getNum() + "").equals(cardTwo.getNum() + "")) {
                    return true;
                }
                break;
            case "shape":
                if (cardOne.getShape().equals(cardTwo.getShape())) {
                    return true;
                }
                break;
        }
        return false;
    }

    void advanceCard(boolean advancePosition) {
        if (advancePosition) {
            cardIndex++;
        }
        // The game ends when the deck runs out, when step has passed the last rule, or on the last
        // rule with stepPoint at 10. For example, the tenth correct pick on step 5 makes
        // onClickExciteCard set step to 6, which meets the second test. A resumed row that records
        // step 5 and stepPoint 10 meets the third.
        if (cardIndex >= cards.size() || step >= stepRules.length || (step == stepRules.length - 1 && stepPoint == POINTS_PER_STEP)) {
            Log.i("test", "over");
            finishGame();
        } else {
            enableExciteCards();
            startTime = currentTimeString();
        }
    }

    private void finishGame() {
        String endTime = currentTimeString();
        Log.i("test", "over");
        // Every row in the table is sent, including rows written before a continued game resumed.
        List<WskxResult> wskxResultList = resultDao.loadAll();
        Log.i("test", wskxResultList.size() + "");
        for (WskxResult re : wskxResultList
                ) {
            Log.i("test", re.toString());
        }

        Intent intent = new Intent(this, WskxTestResultActivity.class);
        String utoken = UserSPUtil.getString("utoken");
        // The rule sequence index travels as a string, together with the whole-game start and end
        // times.
        WskxServerResult wskxServerResult = new WskxServerResult(utoken, gameTypeIndex + "", totalStartTime, endTime, wskxResultList);
        intent.putExtra("wskxResult", wskxServerResult);
        startActivity(intent);
        // Finishing here removes the test screen, so going back from the results does not return
        // to the ended game.
        finish();
    }

    private String currentTimeString() {
        // A new formatter is made on each call, so no SimpleDateFormat instance (the class is not
        // thread-safe) is shared.
        Date date = new Date();
        // "HH" is the 24-hour clock field, and Locale.ENGLISH fixes the digits regardless of
        // device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }


    private void onCardResult(boolean left, boolean correct) {
        if (left) {
            swipe_cards.swipeTopViewToLeft();
        } else {
            swipe_cards.swipeTopViewToRight();
        }
        if (correct) {
            flashView(tv_right);
        } else {
            flashView(tv_wrong);
        }
    }


    private void flashView(final View view) {
        if (view == tv_right) {
            // A running flash for the same label is cancelled first. The new one starts from the
            // label's current alpha, rises to 1 and falls back to 0.
            if (rightAnimator != null) {
                rightAnimator.cancel();
            }
            rightAnimator = ValueAnimator.ofFloat(view.getAlpha(), 1, 0).setDuration(ANIMATION_DURATION);
            rightAnimator.addUpdateListener(new CardTestRightAlphaListener(this, view));
            rightAnimator.start();
        } else if (view == tv_wrong) {
            if (wrongAnimator != null) {
                wrongAnimator.cancel();
            }
            wrongAnimator = ValueAnimator.ofFloat(view.getAlpha(), 1, 0).setDuration(ANIMATION_DURATION);
            wrongAnimator.addUpdateListener(new CardTestWrongAlphaListener(this, view));
            wrongAnimator.start();
        }
    }

    /**
     * In milliseconds, as setDuration takes it; both flash animators use it.
     */
    private static final long ANIMATION_DURATION = 1500;

    final void showGuide() {
        UserSPUtil.put("wskx_card", "1");
        int paddinggData = getResources().getDimensionPixelSize(R.dimen.my16dp);
        // Example: if the dimension is 50 px, this gives 3 * 50 / 4 = 37. Multiplying first keeps
        // integer division from dropping the remainder early (50 / 4 * 3 would give 36).
        int paddinggData1 = 3 * paddinggData / 4;
        int paddinggData2 = getResources().getDimensionPixelSize(R.dimen.my6dp);
        View view = swipe_cards.getTopView();
        // With no card on top, the whole stack is highlighted instead.
        if (view == null) {
            view = swipe_cards;
        }
        com.yuyh.library.EasyGuide.Builder builder = new com.yuyh.library.EasyGuide.Builder(this)
                .addHighlightArea(new com.yuyh.library.support.HighlightArea(view, 3, paddinggData2, paddinggData - 7 * view.getPaddingBottom() / 10, paddinggData, paddinggData - 7 * view.getPaddingBottom() / 10, paddinggData - view.getPaddingBottom()))
                .addHighlightArea(new com.yuyh.library.support.HighlightArea(excite_cards, 3, paddinggData2, paddinggData1 - 7 * (exciteCardViews.get(0).getPaddingBottom()) / 10, paddinggData1, paddinggData1 - 7 * (exciteCardViews.get(0).getPaddingBottom()) / 10, paddinggData1 - (exciteCardViews.get(0).getPaddingBottom())))
                .addTipImage(new com.yuyh.library.support.TipImage(view, R.drawable.ic_card_guide_2, Gravity.TOP, (int) (paddinggData * 1.8)))
                .addTipImage(new com.yuyh.library.support.TipImage(view, R.drawable.ic_guide_arrow, Gravity.BOTTOM, paddinggData - view.getPaddingBottom()))
                .addTipImage(new com.yuyh.library.support.TipImage(excite_cards, R.drawable.ic_card_guide_1, Gravity.TOP, (int) (paddinggData1 * 1.5)));
        guide = builder.build();
        guide.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key dismisses an open guide and consumes the event; otherwise normal back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && (guide != null) && guide.isShowing()) {
            guide.dismiss();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only counters, times and gameTypeIndex are saved; stepRules and the reference cards are
        // rebuilt from them when prepareGame runs again.
        outState.putInt("step", step);
        outState.putInt("stepPoint", stepPoint);
        outState.putInt("errorPoint", errorPoint);
        outState.putInt("currentCardIndex", cardIndex);
        outState.putString("startTime", startTime);
        outState.putString("totalStartTime", totalStartTime);
        outState.putInt("gameTypeIndex", gameTypeIndex);
    }

    @Override
    protected String getPageName() {
        return "p013";
    }
}
