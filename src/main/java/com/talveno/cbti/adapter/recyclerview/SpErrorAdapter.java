/*
 * Lists plain text messages, one row each. The inflater is taken once from the constructor's
 * context and reused for every row instead of the parent's context.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class SpErrorAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<String> messages;

    public SpErrorAdapter(List<String> messages, Context context) {
        this.messages = messages;
        // Resolving the inflater here means the adapter holds onto the constructor's context for
        // its whole lifetime.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sp_error, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String s = messages.get(position);
        viewHolder.tvMsg.setText(s);
    }

    @Override
    public int getItemCount() {
        // The count falls to zero whenever CommentUtil.isEmpty judges the list empty, so no row is
        // bound in that case.
        return CommentUtil.isEmpty(messages) ? 0 : messages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg)
        TextView tvMsg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
