/*
 * Click listener that starts TaskActivity through the fragment's startActivityByClass, whichever
 * view was clicked.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.MVP.activity.TaskActivity;

class TaskActivityClickListener implements View.OnClickListener {
    final ChoicenessFragment fragment;
    TaskActivityClickListener(ChoicenessFragment instance){
        this.fragment = instance;
    }
    @Override
    public void onClick(View v) {
        fragment.startActivityByClass(TaskActivity.class);
    }
}
