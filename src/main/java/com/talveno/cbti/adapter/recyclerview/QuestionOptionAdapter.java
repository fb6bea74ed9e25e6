/*
 * Shows the options of one question as rows in a RecyclerView, each with a key, the option text
 * and an optional right or wrong icon. getItemCount, getOption and setOptions all work directly on
 * the question's own option list, so they share one list. Both marked positions start at -1,
 * meaning no row is marked. setErrorPosition and setRightPosition change those positions and ask
 * the list to redraw. Each bind attaches a new QuestionOptionClickListener built from this adapter
 * and the holder.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.CbtiQuestionData;
import com.talveno.cbti.R;
import com.talveno.cbti.view.CircleTextView;

import java.util.List;

public class QuestionOptionAdapter extends RecyclerView.Adapter {
	private CbtiQuestionData.Question question;
	private int errorPosition = -1;
	private int rightPosition = -1;
	public QuestionOptionAdapter(CbtiQuestionData.Question question) {
		this.question = question;
	}

	@NonNull
	public ViewHolder createOptionViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_option, parent, false));
	}

	public void bindViewHolder(@NonNull ViewHolder holder, int position) {
		CbtiQuestionData.Question.Option option = getOption(position);
		holder.ctv_key.setText(option.option_key);
		holder.tv_content.setText(option.option_name);

		// The error check comes first, so if both positions are 2, row 2 shows the error icon and
		// not the right one.
		if(position == errorPosition) {
			holder.iv_status.setVisibility(View.VISIBLE);
			holder.iv_status.setImageResource(R.drawable.ic_question_error);
		} else if(position == rightPosition) {
			holder.iv_status.setVisibility(View.VISIBLE);
			holder.iv_status.setImageResource(R.drawable.ic_question_right);
		} else {
			// GONE also removes an icon that a recycled view kept from another row.
			holder.iv_status.setVisibility(View.GONE);
		}

		holder.itemView.setOnClickListener(new QuestionOptionClickListener(this, holder));
	}

	/**
	 * The newly marked row and the row that was marked before are redrawn.
	 */
	public void setErrorPosition(int position) {
		int oldPosition = this.errorPosition;
		this.errorPosition = position;
		// Going from 1 to 3 redraws rows 1 and 3, while setting 3 again redraws only row 3.
		if (oldPosition != -1 && oldPosition != position) {
			notifyItemChanged(oldPosition);
		}
		notifyItemChanged(position);
	}

	public void setRightPosition(int position) {
		this.rightPosition = position;
		// Unlike setErrorPosition, every row is redrawn, which also clears the icon of an earlier
		// right row.
		notifyDataSetChanged();
	}

	public CbtiQuestionData.Question.Option getOption(int index) {
		return question.question_option.get(index);
	}

	public void setOptions(List<CbtiQuestionData.Question.Option> options) {
		// A null or empty list keeps the current options, so the question's options cannot be
		// emptied through this method.
		if (options == null) {
			return;
		}
		if (options != null && options.size() == 0) {
			return ;
		}

		question.question_option.clear();
		question.question_option.addAll(options);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return question.question_option.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((ViewHolder)holder, position);
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return createOptionViewHolder(parent, viewType);
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public OnItemClickListener itemClickListener;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.ctv_key)
		CircleTextView ctv_key;
		@BindView(R.id.iv_status)
		ImageView iv_status;
		@BindView(R.id.tv_content)
		TextView tv_content;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
