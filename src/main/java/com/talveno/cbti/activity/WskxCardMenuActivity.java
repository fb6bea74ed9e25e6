/*
 * Menu screen of the card test, with entries for the description, a new game, continuing a saved
 * game, the history list and exit. initView fetches the result DAO. Each time the menu is shown,
 * onResume uses the DAO to enable the continue button only when saved result rows exist. Clicks
 * are dispatched by view id in onClicked.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.WskxPersonalInfoActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.greendao.DaoSession;
import com.talveno.cbti.greendao.WskxResultDao;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.common_lib.CommentUtil;

public class WskxCardMenuActivity extends BaseActivity {

    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.img_exit)
    ImageView imgExit;
    @BindView(R.id.img_start_game)
    ImageView imgStartGame;
    @BindView(R.id.img_continue_game)
    ImageView imgContinueGame;
    /**
     * Also left null when getDaoSession() returns null in initView, which the early return in
     * onResume covers.
     */
    private WskxResultDao resultDao;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_wskx_menu;
    }

    @Override
    protected void initHttpData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // resultDao stays null when initView did not run (no user data); the views are unbound then.
        if (resultDao == null) {
            return;
        }
        // Checked in onResume rather than once, so rows written by a game played after leaving the
        // menu enable the button on return.
        if (resultDao.loadAll().size() == 0) {
            imgContinueGame.setEnabled(false);
        } else {
            imgContinueGame.setEnabled(true);
        }
    }

    @Override
    protected void initView() {
        hideTitleBar();
        DaoSession daoSession = GreenDaoDBUtil.getDaoSession();
        // Without a session the continue button keeps whatever enabled state the layout gives it.
        if (daoSession != null) {
            resultDao = daoSession.getWskxResultDao();
        }
    }

    @OnClick({R.id.history, R.id.tv_des,R.id.img_exit, R.id.img_start_game, R.id.img_continue_game})
    void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_des:
                CommentUtil.startActivity(this, WskxGameDesActivity.class);
                break;
            case R.id.img_exit:
                removeActivity(this);
                break;
            case R.id.img_start_game:
                startActivity(WskxPersonalInfoActivity.class);
                break;
            case R.id.img_continue_game:
                Intent intent = new Intent(this, WskxCardTestActivity.class);
                // WskxCardTestActivity reads this "type" extra and restores the rule sequence and
                // progress instead of drawing a new sequence.
                intent.putExtra("type", "continueGame");
                startActivity(intent);
                break;
            case R.id.history:
                startActivity(WskxCardHistoryActivity.class);
                break;
            default:
                break;
        }
    }
}
