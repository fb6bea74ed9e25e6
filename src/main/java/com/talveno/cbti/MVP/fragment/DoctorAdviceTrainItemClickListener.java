/*
 * Opens MusicNew2Activity for one music row built by DoctorAdviceTrainCallback. It passes the
 * music's major_type, did and title, with fromactivity set to "1".
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.model.DoctorAdviceTrainModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;

import de.greenrobot.event.EventBus;

class DoctorAdviceTrainItemClickListener implements View.OnClickListener {

    final DoctorAdviceTrainCallback parent;
    final DoctorAdviceTrainModel.Music music;

    DoctorAdviceTrainItemClickListener(DoctorAdviceTrainCallback callback, DoctorAdviceTrainModel.Music music) {
        this.parent = callback;
        this.music = music;
    }

    @Override
    public void onClick(View v) {
        // needRefresh is set before the host check, so it is set even when the host is not
        // MainActivity and nothing opens.
        parent.fragment.needRefresh = true;
        if (parent.fragment.getActivity() instanceof MainActivity) {
            Intent intent = new Intent();
            intent.setClass(parent.fragment.getHostContext(), MusicNew2Activity.class);
            // music.extra must be non-null, because its fields are read directly.
            intent.putExtra("major_type", music.extra.major_type);
            intent.putExtra("did", music.extra.did);
            intent.putExtra("title", music.title);
            intent.putExtra("fromactivity", "1");
            parent.fragment.startActivity(intent);
            // After the start, other subscribers are told to refresh the doctor-advice fragment;
            // the payload is null.
            EventBus.getDefault().post(new EventBusModel("refresh_doctor_advice_fragment",null));
        }
    }
}
