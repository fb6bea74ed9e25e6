package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter over a list it does not copy, so changes made to that list appear after
 * notifyDataSetChanged.
 */
public class ac extends BaseAdapter{

	private ArrayList<ad> a;
	private Context b;

	public ac(ArrayList<ad> videos, Context context) {
		this.a = videos;
		this.b = context;
	}

	@Override
	public int getCount() {
		return a.size();
	}

	@Override
	public Object getItem(int position) {
		return a.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled. Views are inflated only when convertView is null, and the holder
        // rides in the view's tag.
        a_2 holder = null;
		if (convertView == null) {
			convertView = View.inflate(b, R.layout.item_play_class_video, null);
            holder = new a_2();
            holder.a = convertView.findViewById(R.id.play_video_item_head);
			holder.b = (TextView) convertView.findViewById(R.id.play_video_item_name);
			holder.c = (TextView) convertView.findViewById(R.id.play_video_item_js);
			holder.d = (ImageView) convertView.findViewById(R.id.play_video_item_img);
			holder.e = (LinearLayout)convertView.findViewById(R.id.play_video_item_main);
			convertView.setTag(holder);
		} else {
            holder = (a_2) convertView.getTag();
		}

		ad info = a.get(position);

        // A null sleepClass, locked, open or isFree throws here or below, since equals is called
        // on them.
        if(info.sleepClass.equals("")){
            if(info.isCheck){
                holder.c.setVisibility(View.GONE);
                holder.b.setTextColor(Color.parseColor("#22def0"));
                holder.d.setVisibility(View.VISIBLE);
                holder.d.setImageResource(R.drawable.video_list_start);
                holder.a.setBackgroundColor(Color.parseColor("#1affffff"));
                holder.e.setBackgroundColor(Color.parseColor("#24000000"));
                holder.b.setText(position + 1 + "、" + info.vname);
                String name = info.vname;
                // Long names are cut and marked. With a limit of 11, a 12-character name keeps 10
                // characters plus "...".
                if(name.length() > 11)
                    name = name.substring(0, 10) + "...";
                holder.b.setText(position + 1 + "、" + name);
            }else {
                // Only exactly "N" counts as unlocked. Any other value, including empty, shows the
                // lock row.
                if(info.locked.equals("N")){
                    holder.c.setVisibility(View.GONE);
                    holder.b.setTextColor(Color.parseColor("#b3ffffff"));
                    holder.d.setVisibility(View.GONE);
                    holder.a.setBackgroundColor(Color.parseColor("#1affffff"));
                    holder.e.setBackgroundColor(Color.parseColor("#00000000"));
                    holder.b.setText(position + 1 + "、" + info.vname);
                    String name = info.vname;
                    if(name.length() > 12)
                        name = name.substring(0, 11) + "...";
                    holder.b.setText(position + 1 + "、" + name);
                }else {
                    holder.c.setVisibility(View.VISIBLE);
                    // Values "1" and "2" get fixed labels for tomorrow and the day after tomorrow.
                    // Any other value is shown as a day count before the same word.
                    if(info.open.equals("1")) holder.c.setText("明天开放");
                    else if(info.open.equals("2")) holder.c.setText("后天开放");
                    else holder.c.setText(info.open + "天后开放");
                    holder.b.setTextColor(Color.parseColor("#3dffffff"));
                    holder.d.setVisibility(View.VISIBLE);
                    holder.d.setImageResource(R.drawable.video_class_suo);
                    holder.a.setBackgroundColor(Color.parseColor("#00000000"));
                    holder.e.setBackgroundColor(Color.parseColor("#1affffff"));
                    String name = info.vname;
                    // Locked rows use a shorter cut (7 characters plus "...") because the open
                    // label shares the row.
                    if(name.length() > 8)
                        name = name.substring(0, 7) + "...";
                    holder.b.setText(position + 1 + "、" + name);
                }
            }
        }else {
            if(info.isCheck){
                // Any non-empty isFree shows the paid label. Its actual value is not read.
                if(info.isFree.equals("")){
                    holder.c.setVisibility(View.GONE);
                }else {
                    holder.c.setVisibility(View.VISIBLE);
                    holder.c.setText("付费");
                }
                holder.b.setTextColor(Color.parseColor("#22def0"));
                holder.d.setVisibility(View.VISIBLE);
                holder.d.setImageResource(R.drawable.video_list_start);
                holder.a.setBackgroundColor(Color.parseColor("#1affffff"));
                holder.e.setBackgroundColor(Color.parseColor("#24000000"));
                holder.b.setText(position + 1 + "、" + info.vname);
                String name = info.vname;
                if(name.length() > 11)
                    name = name.substring(0, 10) + "...";
                holder.b.setText(position + 1 + "、" + name);
            }else {
                if(info.isFree.equals("")){
                    holder.c.setVisibility(View.GONE);
                }else {
                    holder.c.setVisibility(View.VISIBLE);
                    holder.c.setText("付费");
                }
                holder.b.setTextColor(Color.parseColor("#b3ffffff"));
                holder.d.setVisibility(View.GONE);
                holder.a.setBackgroundColor(Color.parseColor("#1affffff"));
                holder.e.setBackgroundColor(Color.parseColor("#00000000"));
                holder.b.setText(position + 1 + "、" + info.vname);
                String name = info.vname;
                if(name.length() > 11)
                    name = name.substring(0, 10) + "...";
                holder.b.setText(position + 1 + "、" + name);
            }
        }
		return convertView;
	}

    /**
     * Holds one row's views so recycled rows skip findViewById.
     */
    static class a_2 {
        View a;
        TextView b;
        TextView c;
        ImageView d;
        LinearLayout e;
    }

}
