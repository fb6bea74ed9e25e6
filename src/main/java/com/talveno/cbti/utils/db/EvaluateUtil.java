package com.talveno.cbti.utils.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talveno.cbti.MVP.activity.EvaluateNewActivity;

/** Starts the sleep evaluation screen on the questionnaires given by id. */
public class EvaluateUtil {

    /**
     * @param evaIds the evaluation ids, as the server sends them
     * @param from   the page that asked for it ("music", "video"), or null
     */
    public static void startEvaluate(Context context, String evaIds, String from) {
        Intent intent = new Intent(context, EvaluateNewActivity.class);
        intent.putExtra("evaids", evaIds);
        intent.putExtra("isFromLogin", "");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
