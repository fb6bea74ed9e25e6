/*
 * Presents the fast-ask flow. observeData attaches a FastAskObserver to the view model's result,
 * cancel triggers the view model's askNow request, and openStep uses the step and busId stored by
 * that observer to launch the matching call screen. The view must also be an Activity, because
 * openStep casts it in order to start activities.
 */
package com.talveno.cbti.MVP.presenter2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.talveno.cbti.MVP.view.FeedbackView;
import com.talveno.cbti.MVP.viewmodel.FastAskViewModel;
import com.talveno.cbti.activity.NowCallDescActivity;
import com.talveno.cbti.activity.NowCallResultActivity;
import com.talveno.cbti.activity.NowCallWaitActivity;

public class FastAskPresenterImpl implements FastAskPresenter {

    String step;
    String busId;
    FeedbackView view;
    private FastAskViewModel viewModel;

    public FastAskPresenterImpl(FastAskViewModel viewModel, FeedbackView view) {
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public void observeData() {
        viewModel.getResult().observe(view, new FastAskObserver(this));
    }

    @Override
    public void cancel() {
        viewModel.askNow();
    }

    @Override
    public void openStep() {
        // Returns early until an observed reply has stored both step and busId, so calling this
        // before any reply does nothing.
        if (TextUtils.isEmpty(step) || TextUtils.isEmpty(busId)) return;
        Intent intent;
        // Step "1" opens the description screen, "3" the waiting screen and "4" the result screen,
        // each with busid and type "tel"; "2" and any other value open nothing.
        switch (step) {
            case "1":
                intent = new Intent((Activity) view,
                        NowCallDescActivity.class);
                intent.putExtra("busid", busId);
                intent.putExtra("type", "tel");
                ((Activity) view).startActivity(intent);
                break;


            case "2":

                break;

            // 呼叫中
            case "3":
                intent = new Intent((Activity) view,
                        NowCallWaitActivity.class);
                intent.putExtra("busid", busId);
                intent.putExtra("type", "tel");
                ((Activity) view).startActivity(intent);
                break;

            // 呼叫完成
            case "4":
                intent = new Intent((Activity) view,
                        NowCallResultActivity.class);
                intent.putExtra("busid", busId);
                intent.putExtra("type", "tel");
                ((Activity) view).startActivity(intent);
                break;
            default:
                break;
        }
    }


}
