// Stand-in for ChatAdapter of RongCloud's chat-room demo source (not served): the live room's message list,
// one line per message: the sender's name and what the message says.
package cn.rongcloud.chatroomdemo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.rongcloud.chatroomdemo.model.BanWarnMessage;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ChatroomBarrage;
import io.rong.message.ChatroomFollow;
import io.rong.message.ChatroomGift;
import io.rong.message.ChatroomLike;
import io.rong.message.ChatroomUserBan;
import io.rong.message.ChatroomUserBlock;
import io.rong.message.ChatroomUserQuit;
import io.rong.message.ChatroomUserUnBan;
import io.rong.message.ChatroomWelcome;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseAdapter {

    private final Context context;
    private final List<Message> messages = new ArrayList<>();

    public ChatAdapter(Context context) {
        this.context = context;
    }

    public void addMessage(Message message) {
        messages.add(message);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView line = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        line.setText(describe(messages.get(position).getContent()));
        return line;
    }

    static String describe(MessageContent c) {
        if (c instanceof BanWarnMessage) return "您已被禁言";
        if (c instanceof TextMessage) return ((TextMessage) c).getExtra() + ": " + ((TextMessage) c).getContent();
        if (c instanceof ChatroomBarrage) return ((ChatroomBarrage) c).getExtra() + ": " + ((ChatroomBarrage) c).getContent();
        if (c instanceof ChatroomWelcome) return ((ChatroomWelcome) c).getExtra() + " 进入直播间";
        if (c instanceof ChatroomUserQuit) return ((ChatroomUserQuit) c).getExtra() + " 离开直播间";
        if (c instanceof ChatroomFollow) return ((ChatroomFollow) c).getExtra() + " 关注了主播";
        if (c instanceof ChatroomGift) return ((ChatroomGift) c).getExtra() + " 送出礼物 x" + ((ChatroomGift) c).getNumber();
        if (c instanceof ChatroomLike) return ((ChatroomLike) c).getExtra() + " 点赞 x" + ((ChatroomLike) c).getCounts();
        if (c instanceof ChatroomUserBan) return ((ChatroomUserBan) c).getExtra() + " 被禁言";
        if (c instanceof ChatroomUserUnBan) return ((ChatroomUserUnBan) c).getExtra() + " 被解除禁言";
        if (c instanceof ChatroomUserBlock) return ((ChatroomUserBlock) c).getExtra() + " 被移出直播间";
        return "";
    }
}
