/*
 * Shows a list of image location strings, one per row, by loading each string into the row's
 * ImageView with Glide. The holder finds its ImageView with findViewById rather than ButterKnife.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talveno.cbti.R;

import java.util.List;

public class MedicalPhotoAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> photos;

    public MedicalPhotoAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical_photo_list, parent, false);
        MedicalPhotoViewHolder examineImgViewHolder = new MedicalPhotoViewHolder(view);
        return examineImgViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MedicalPhotoViewHolder viewHolder = (MedicalPhotoViewHolder) holder;
        String photo = photos.get(position);
        // Glide resolves the string into an image, and calling into on the same ImageView replaces
        // whatever request a recycled holder had before.
        com.bumptech.glide.Glide.with(context).load(photo).into(viewHolder.photoImage);
    }

    @Override
    public int getItemCount() {
        // photos must be non-null, because its size is returned as is.
        return photos.size();
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to the adapter that created it.
     */
    class MedicalPhotoViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView photoImage;

        public MedicalPhotoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            photoImage = (ImageView) rootView.findViewById(R.id.iv_medical_photo);
        }
    }
}
