/*
 * Shows a list of photo URLs as images in a RecyclerView, loading each one with Glide, and reports
 * taps along with the tapped position. onCreateViewHolder inflates a row and makes the adapter
 * itself the click listener for it. onBindViewHolder stores the row's position in the view tag,
 * and onClick reads that tag back and passes it to the listener set through
 * setOnItemClickListener. While no listener is set, taps are ignored.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;

import java.util.List;

///////////////////////////电话咨询－预约－照片adapter///////////////////////////////////////
public class PhoneAppointPhotoAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Null until setOnItemClickListener is called; onClick checks for this before doing anything.
     */
    private PhotoClickListener clickListener = null;
    private List<String> photoUrls;
    private Context context;

    public PhoneAppointPhotoAdapter(Context context, List<String> photoUrls) {
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_appoint_photo, parent, false);
        view.setOnClickListener(this);
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(view);
        return photoViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // Rewritten on every bind because a recycled row moves to a new position; onClick casts
        // this tag to Integer.
        photoViewHolder.rootView.setTag(position);
        String url = photoUrls.get(position);

        Glide.with(context)
                .load(url)
                .into(photoViewHolder.image);
    }

    @Override
    public int getItemCount() {
        // photoUrls is used without a null check, so the list passed to the constructor must not
        // be null.
        return photoUrls.size();
    }

    public void setOnItemClickListener(PhotoClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (null != clickListener) {
            // The tag is read only when a listener exists, so rows tapped before any listener is
            // set cost nothing.
            int position = (Integer) v.getTag();
            clickListener.onItemClick(v, position);
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView image;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            image = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    public interface PhotoClickListener {
        void onItemClick(View view, int position);
    }
}
