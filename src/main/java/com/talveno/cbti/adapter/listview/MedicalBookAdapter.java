/*
 * Feeds MyMedicalBook records to a BaseAdapter. Each row shows the creation time, symptom and
 * description as text, plus a horizontal RecyclerView of the record's thumbnails through
 * MedicalPhotoAdapter. Rows are recycled through a holder kept in the view's tag.
 */
package com.talveno.cbti.adapter.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MedicalPhotoAdapter;
import com.talveno.cbti.model.MyMedicalBook;

import java.util.List;

public class MedicalBookAdapter extends BaseAdapter {
    private Context context;
    private List<MyMedicalBook> books;

    public MedicalBookAdapter(Context context, List<MyMedicalBook> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public int getCount() {
        return books.size();
    }

    @Override
    public Object getItem(int position) {
        return this.books.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MedicalBookViewHolder holder;
        // A recycled view already carries its holder in the tag, so the lookups below run only
        // when a row is first inflated.
        if (convertView != null) {
            holder = (MedicalBookViewHolder) convertView.getTag();
        } else {
            holder = new MedicalBookViewHolder();
            // Inflated with no parent, so the root's layout params from the XML are not applied.
            convertView = View.inflate(context, R.layout.item_medical_book_list, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_medical_time);
            holder.symptomView = (TextView) convertView.findViewById(R.id.tv_medical_des);
            holder.remarksView = (TextView) convertView.findViewById(R.id.tv_medical_remarks);
            holder.photoList = (RecyclerView) convertView.findViewById(R.id.rcy_photo);
            holder.footerLayout = (RelativeLayout) convertView
                    .findViewById(R.id.rl_footer);
            convertView.setTag(holder);
        }

        MyMedicalBook medicalBook = books.get(position);

        String createTime = medicalBook.getCreatetime();
        holder.timeView.setText(createTime);

        String symptom = medicalBook.getSymptom();
        holder.symptomView.setText(symptom);

        String desc = medicalBook.getDesc();
        holder.remarksView.setText(desc);

        // A new layout manager and adapter are made on each bind, which replaces the recycled
        // row's photo list with this record's thumbnails.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.photoList.setLayoutManager(manager);
        MedicalPhotoAdapter medicalAdapter = new MedicalPhotoAdapter(context, medicalBook.getThumblist());
        holder.photoList.setAdapter(medicalAdapter);
        return convertView;
    }

    /**
     * Holds the row's views so that findViewById runs once per inflated row.
     */
    private static class MedicalBookViewHolder {
        TextView timeView;
        TextView symptomView;
        TextView remarksView;
        RecyclerView photoList;
        RelativeLayout footerLayout;
    }
}
