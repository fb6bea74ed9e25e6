/*
 * Binds a list of picked images to a RecyclerView, inflating list_item_image rows and loading each
 * image path through Glide. While fewer than maxCount images are given, setImages adds one empty
 * ImageItem at the end as an add tile and sets hasAddButton. bind checks that flag to draw the
 * tile, and getImages removes the tile again. Clicks reach the listener with the image index, or
 * -1 for the tile.
 */
package com.talveno.cbti.adapter.imagePicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:自定义的ImagePickerAdapter1
 */
public class ImagePickerAdapter1 extends RecyclerView.Adapter<ImagePickerAdapter1.SelectedPicViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private List<ImageItem> images;
    private int maxCount;// 图片最大数量
    private boolean hasAddButton;// 是否有末尾的添加占位项
    private OnItemClickListener itemClickListener;
    /**
     * -1 leaves the add tile without an icon resource.
     */
    private int addButtonImageRes = -1;

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        bindPicViewHolder(holder, position);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicViewHolder(parent, viewType);
    }

    public ImagePickerAdapter1(Context context, List<ImageItem> images, int maxCount, int addButtonImageRes) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        this.addButtonImageRes = addButtonImageRes;
        setImages(images);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setImages(List<ImageItem> images) {
        // Works on a copy; a null argument throws NullPointerException here.
        this.images = new ArrayList<>(images);
        // Counts only the copied images, before any placeholder is added. Example: maxCount 6 with
        // 6 images leaves 6 items and no tile; with 2 images there are 3 items.
        if (getItemCount() < maxCount) {
            //未达到最大数量时，末尾追加一个添加图片的占位项
            this.images.add(new ImageItem());
            hasAddButton = true;
        } else {
            hasAddButton = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list without the placeholder. When there is none it returns the adapter's own
     * list, so changes to it alter the adapter's data.
     */
    public List<ImageItem> getImages() {
        if (hasAddButton) {
            return new ArrayList<>(images.subList(0, images.size() - 1));
        }
        return images;
    }

    public SelectedPicViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(inflater.inflate(R.layout.list_item_image, parent, false));
    }

    public void bindPicViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int position;

        private ImageView imageView;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            // Attached on each bind; onClick reads the position stored below.
            itemView.setOnClickListener(this);
            ImageItem image = images.get(position);
            if (hasAddButton && position == getItemCount() - 1) {
                if (addButtonImageRes != -1) {
                    imageView.setImageResource(addButtonImageRes);
                }
                // -1 marks the add tile for the click listener.
                this.position = -1;
            } else {
                Glide.with(context).load(image.path).into(imageView);
                // Stored so that onClick reports the index this holder was last bound to.
                this.position = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

}
