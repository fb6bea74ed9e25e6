/*
 * Feeds a ListView of video lessons, one row per VideoItem, with the item's list position as its
 * id. getView inflates a row once and keeps its five views in a ViewHolder stored as the view's
 * tag, so a recycled row is only rebound. Binding picks a style by three tests in order: whether
 * sleepClass is empty, whether the item is checked, and then locked or isFree. Every branch resets
 * label and icon visibility, title colour and both backgrounds, so no state carries over from the
 * row a recycled view showed before.
 */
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

public class VideoListAdapter extends BaseAdapter{

	/**
	 * Held by reference, so the owner's later changes to this list show once notifyDataSetChanged
	 * is called.
	 */
	private ArrayList<VideoItem> videos;
	private Context context;

	public VideoListAdapter(ArrayList<VideoItem> videos, Context context) {
		this.videos = videos;
		this.context = context;
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow order rather than the item: reordering the
		// list gives a video a new id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
		if (convertView == null) {
			// Inflated with a null parent, so the layout params of the row's XML root are not
			// resolved against the list.
			convertView = View.inflate(context, R.layout.item_play_class_video, null);
            holder = new ViewHolder();
            holder.head = convertView.findViewById(R.id.play_video_item_head);
			holder.title = (TextView) convertView.findViewById(R.id.play_video_item_name);
			holder.label = (TextView) convertView.findViewById(R.id.play_video_item_js);
			holder.icon = (ImageView) convertView.findViewById(R.id.play_video_item_img);
			holder.main = (LinearLayout)convertView.findViewById(R.id.play_video_item_main);
			convertView.setTag(holder);
		} else {
            holder = (ViewHolder) convertView.getTag();
		}

		// Each field a branch below reads (sleepClass, locked, open, isFree, vname) is
		// dereferenced directly, so it must be non-null on any item that reaches that branch.
		VideoItem info = videos.get(position);

        // An empty sleepClass selects the lock-aware styles; any other value selects the styles
        // whose label is driven by isFree.
        if(info.sleepClass.equals("")){
            if(info.isCheck){
                holder.label.setVisibility(View.GONE);
                holder.title.setTextColor(Color.parseColor("#22def0"));
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.video_list_start);
                holder.head.setBackgroundColor(Color.parseColor("#1affffff"));
                holder.main.setBackgroundColor(Color.parseColor("#24000000"));
                holder.title.setText(position + 1 + "、" + info.vname);
                String name = info.vname;
                // Names over 11 characters keep their first 10 plus "...": a 15-character name
                // shows as 13 characters, while an 11-character one is left whole.
                if(name.length() > 11)
                    name = name.substring(0, 10) + "...";
                holder.title.setText(position + 1 + "、" + name);
            }else {
                if(info.locked.equals("N")){
                    holder.label.setVisibility(View.GONE);
                    holder.title.setTextColor(Color.parseColor("#b3ffffff"));
                    holder.icon.setVisibility(View.GONE);
                    holder.head.setBackgroundColor(Color.parseColor("#1affffff"));
                    holder.main.setBackgroundColor(Color.parseColor("#00000000"));
                    holder.title.setText(position + 1 + "、" + info.vname);
                    String name = info.vname;
                    // Unlocked, unchecked rows allow one character more: a 12-character name stays
                    // whole, a 13-character one becomes 11 plus "...".
                    if(name.length() > 12)
                        name = name.substring(0, 11) + "...";
                    holder.title.setText(position + 1 + "、" + name);
                }else {
                    holder.label.setVisibility(View.VISIBLE);
                    // Only "1" and "2" get their own wording; any other value, such as "5", is
                    // shown as that value followed by the days suffix.
                    if(info.open.equals("1")) holder.label.setText("明天开放");
                    else if(info.open.equals("2")) holder.label.setText("后天开放");
                    else holder.label.setText(info.open + "天后开放");
                    holder.title.setTextColor(Color.parseColor("#3dffffff"));
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.icon.setImageResource(R.drawable.video_class_suo);
                    holder.head.setBackgroundColor(Color.parseColor("#00000000"));
                    holder.main.setBackgroundColor(Color.parseColor("#1affffff"));
                    String name = info.vname;
                    // Locked rows cut hardest: a name over 8 characters keeps 7 plus "...".
                    if(name.length() > 8)
                        name = name.substring(0, 7) + "...";
                    holder.title.setText(position + 1 + "、" + name);
                }
            }
        }else {
            if(info.isCheck){
                // Any non-empty isFree, whatever its value, shows the paid label; only the empty
                // string hides it.
                if(info.isFree.equals("")){
                    holder.label.setVisibility(View.GONE);
                }else {
                    holder.label.setVisibility(View.VISIBLE);
                    holder.label.setText("付费");
                }
                holder.title.setTextColor(Color.parseColor("#22def0"));
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.video_list_start);
                holder.head.setBackgroundColor(Color.parseColor("#1affffff"));
                holder.main.setBackgroundColor(Color.parseColor("#24000000"));
                holder.title.setText(position + 1 + "、" + info.vname);
                String name = info.vname;
                if(name.length() > 11)
                    name = name.substring(0, 10) + "...";
                holder.title.setText(position + 1 + "、" + name);
            }else {
                if(info.isFree.equals("")){
                    holder.label.setVisibility(View.GONE);
                }else {
                    holder.label.setVisibility(View.VISIBLE);
                    holder.label.setText("付费");
                }
                holder.title.setTextColor(Color.parseColor("#b3ffffff"));
                holder.icon.setVisibility(View.GONE);
                holder.head.setBackgroundColor(Color.parseColor("#1affffff"));
                holder.main.setBackgroundColor(Color.parseColor("#00000000"));
                holder.title.setText(position + 1 + "、" + info.vname);
                String name = info.vname;
                if(name.length() > 11)
                    name = name.substring(0, 10) + "...";
                holder.title.setText(position + 1 + "、" + name);
            }
        }
		return convertView;
	}

    /**
     * Caches the row's views so findViewById runs once per inflated row, not on each bind.
     */
    static class ViewHolder {
        View head;
        TextView title;
        TextView label;
        ImageView icon;
        LinearLayout main;
    }

}
