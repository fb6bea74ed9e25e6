package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.app.Activity;
import android.view.View;

import com.talveno.cbti.model.DoctorAskMyDoctorModel;

/**
 * The doctor home page's header: the patient's own doctor (with the image-text, phone and visit services
 * of HospitalizeDoctorViewHolder), or a prompt to bind one by scanning; and the entries for a quick
 * consultation, a revisit (prescription refill), scanning and searching. Its views are bound by
 * ButterKnife (HospitalizeHeaderViewHolder_ViewBinding); setUp hands the taps to the page.
 */
public class HospitalizeHeaderViewHolder {
    View view;
    View llMyDoctor;
    View llBindDoctor;
    View llQuickAsk;
    View llRevisit;
    View llScan;
    View llSearch;
    private HospitalizeDoctorViewHolder doctorViewHolder;
    private OnBindDoctorListener listener;

    /** The actions of the header; the page decides what each one needs (a login first, ...). */
    public interface OnBindDoctorListener {
        /** A quick consultation of the given call type; busid "0" lets any doctor take it. */
        void onDoctorInfo(String callType, String busid);

        /** The revisit (prescription refill) entry. */
        void onEdit();

        /** Bind a doctor by scanning the doctor's QR code. */
        void onGotoBindDoctor();

        /** Search for a doctor. */
        void onBindComplete();
    }

    public void setUp(OnBindDoctorListener listener, Activity activity) {
        this.listener = listener;
        doctorViewHolder = new HospitalizeDoctorViewHolder(view, activity);
        llQuickAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HospitalizeHeaderViewHolder.this.listener.onDoctorInfo("tel", "0");
            }
        });
        llRevisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HospitalizeHeaderViewHolder.this.listener.onEdit();
            }
        });
        View.OnClickListener bind = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HospitalizeHeaderViewHolder.this.listener.onGotoBindDoctor();
            }
        };
        llScan.setOnClickListener(bind);
        llBindDoctor.setOnClickListener(bind);
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HospitalizeHeaderViewHolder.this.listener.onBindComplete();
            }
        });
    }

    public View getView() {
        return view;
    }

    /**
     * Shows the patient's doctor (or the bind prompt when there is none); consult and revisit are the
     * server's "Y"/"N" for offering a quick consultation and a revisit.
     */
    public void updateDoctor(DoctorAskMyDoctorModel doctor, boolean isUpdate, String consult, String revisit) {
        if (doctor != null) {
            llMyDoctor.setVisibility(View.VISIBLE);
            llBindDoctor.setVisibility(View.GONE);
            doctorViewHolder.setDoctorModel(doctor);
            doctorViewHolder.hospitalizeTvName.setText(doctor.getName());
        } else {
            llMyDoctor.setVisibility(View.GONE);
            llBindDoctor.setVisibility(View.VISIBLE);
            doctorViewHolder.setDoctorModel(null);
        }
        llQuickAsk.setVisibility("N".equals(consult) ? View.GONE : View.VISIBLE);
        llRevisit.setVisibility("N".equals(revisit) ? View.GONE : View.VISIBLE);
    }

    /** Unread image-text messages of the patient's doctor: the badge's visibility and count. */
    public void updateTuwenCount(int visibility, int count) {
        doctorViewHolder.tvTuwenCount.setVisibility(visibility);
        doctorViewHolder.tvTuwenCount.setText(String.valueOf(count));
    }
}
