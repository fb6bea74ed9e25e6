/*
 * Turns each BarrageItem into a welcome barrage row for the live room, greeting the item's user
 * name shown in a coloured font tag that CommentUtil.htmlToText turns into styled text. Rows are
 * reused through a ViewHolder stored as the view's tag. The single-line height comes from
 * measuring a freshly inflated row.
 */
package com.talveno.cbti.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.rongcloud.chatroomdemo.ui.danmu.BarrageItem;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;
import com.orzangleli.xdanmuku.DanmuAdapter;

/**
 * 直播间欢迎弹幕的适配器
 */
public class WelcomeDanmuAdapter extends DanmuAdapter<BarrageItem> {
private Context context;
	public WelcomeDanmuAdapter(Context context) {
		super();
		this.context=context;
	}
	class ViewHolder {
		public TextView content;
	}
	
	@Override
	public View getView(BarrageItem model, View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			// A new row is inflated only when the barrage view has no recycled view to pass in,
			// and its holder is then attached as the tag.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_welcome_danmu,null);
			holder = new ViewHolder();
			holder.content = (TextView) convertView.findViewById(R.id.tv_content);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, so no view lookup is repeated.
			holder = (ViewHolder) convertView.getTag();
		}
		String content="欢迎 <font color=\"#FFF1AD\">"+ model.getUserName()+"</font> 进入365直播间!";
		holder.content.setText(CommentUtil.htmlToText(content));
		return convertView;
	}

	// 弹幕类型
	@Override
	public int[] getViewTypes() {
		return new int[] {
				0, 1
		};
	}

	// 单行弹幕的高度
	@Override
	public int getSingleLineHeight() {
		View view=LayoutInflater.from(context).inflate(R.layout.item_welcome_danmu,null);
		// A spec of 0 is MeasureSpec.UNSPECIFIED, so the row measures to its natural content size.
		view.measure(0, 0);
	    int height=view.getMeasuredHeight();
	    Log.d("getSingleLineHeight", "getSingleLineHeight: "+height);
		return height;
	}

}
