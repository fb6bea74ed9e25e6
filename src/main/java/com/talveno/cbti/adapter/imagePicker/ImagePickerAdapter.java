/*
 * Lists picked images in a RecyclerView, loading each one from its path with Glide. While the
 * count is under maxCount, one blank ImageItem is appended to act as an add tile. setImages builds
 * the list and the hasAddButton flag, and bind and getImages later read both. Each holder's click
 * passes its image index, or -1 for the add tile, to the listener.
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
 * Description:自定义的ImagePickerAdapter
 */
public class ImagePickerAdapter extends
		RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

	private Context context;
	private LayoutInflater inflater;
	private List<ImageItem> images;
	private int maxCount;// 图片最大数量
	private boolean hasAddButton;// 是否有末尾的添加占位项
	private OnItemClickListener itemClickListener;
	/**
	 * The value -1 means no icon is set on the add tile.
	 */
	private int addButtonImageRes = -1;

	@Override
	public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
		bindPicViewHolder(holder, position);
	}

	@Override
	public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createPicViewHolder(parent, viewType);
	}

	public ImagePickerAdapter(Context context, List<ImageItem> images,
			int maxCount, int addButtonImageRes) {
		this.context = context;
		this.maxCount = maxCount;
		inflater = LayoutInflater.from(context);
		this.addButtonImageRes = addButtonImageRes;
		setImages(images);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		itemClickListener = listener;
	}

	/**
	 * Copies the caller's list, so their later edits do not reach the adapter, then reloads every
	 * row. Example: maxCount 9 with 3 images gives 4 items, the last a placeholder; 9 images give
	 * 9 items and no placeholder.
	 */
	public void setImages(List<ImageItem> images) {
		this.images = new ArrayList<>(images);
		if (getItemCount() < maxCount) {
			// 未达到最大数量时，末尾追加一个添加图片的占位项
			this.images.add(new ImageItem());
			hasAddButton = true;
		} else {
			hasAddButton = false;
		}
		notifyDataSetChanged();
	}

	public List<ImageItem> getImages() {
		if (hasAddButton) {
			// Returns a new list without the trailing placeholder. With no placeholder the
			// adapter's own list is returned, so edits to it change the rows.
			return new ArrayList<>(images.subList(0, images.size() - 1));
		}
		return images;
	}

	public SelectedPicViewHolder createPicViewHolder(ViewGroup parent,
			int viewType) {
		return new SelectedPicViewHolder(inflater.inflate(
				R.layout.medicine_upload_image, parent, false));
	}

	public void bindPicViewHolder(SelectedPicViewHolder holder, int position) {
		holder.bind(position);
	}

	@Override
	public int getItemCount() {
		return images.size();
	}

	public class SelectedPicViewHolder extends RecyclerView.ViewHolder
			implements View.OnClickListener {
		private int position;

		private ImageView imageView;

		public SelectedPicViewHolder(View itemView) {
			super(itemView);

			imageView = (ImageView) itemView.findViewById(R.id.iv_img);

		}

		public void bind(int position) {
			itemView.setOnClickListener(this);
			ImageItem image = images.get(position);
			// With 4 items and a placeholder, position 3 is the add tile and positions 0 to 2 are
			// images.
			if (hasAddButton && position == getItemCount() - 1) {
				if (addButtonImageRes != -1) {
					imageView.setImageResource(addButtonImageRes);
				}
				// -1 tells the listener that the add tile was clicked.
				this.position = -1;
			} else {
				Glide.with(context).load(image.path).into(imageView);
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
