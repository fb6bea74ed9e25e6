/*
 * Holds the views of one community post row and fills them from a DiscoverCommunityModel.
 * ButterKnife binds the fields in the constructor. bind then sets the pictures or video image,
 * avatar, name, time, text, counts, footer and name style. Taps on the video image and the two
 * clickable LinearLayouts go through onClickView, which passes the holder's adapter position to
 * the CommunityEventListener given at construction. setOnClickCommonTextListener must run before
 * bind for the text view to get its click handler.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.model.DiscoverCommunityPicModel;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommunityViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is fixed at construction. A null value turns off all three click routes in onClickView.
     */
    private CommunityEventListener eventListener;
    /**
     * It is checked only inside bind, so setting it after bind has no effect until the next bind.
     */
    CommentTextClickListener textClickListener;

    public void setOnClickCommonTextListener(CommentTextClickListener commonTextClickListener) {
        this.textClickListener = commonTextClickListener;
    }

    public View view;

    public CommunityViewHolder(View view, CommunityEventListener eventListener) {
        super(view);
        this.view = view;
        this.eventListener = eventListener;
        // Fills the @BindView fields and attaches the @OnClick handler. The view fields are usable
        // only after this call.
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.item_community_context)
    TextView itemCommunityContext;
    @BindView(R.id.item_community_dz_click)
    LinearLayout itemCommunityDzClick;
    @BindView(R.id.item_community_pl_click)
    LinearLayout itemCommunityPlClick;
    @BindView(R.id.item_community_img)
    CircleImageView itemCommunityImg;
    @BindView(R.id.item_community_name)
    TextView itemCommunityName;
    @BindView(R.id.item_community_time)
    TextView itemCommunityTime;
    @BindView(R.id.item_community_dz_img)
    ImageView itemCommunityDzImg;
    @BindView(R.id.item_community_dz_text)
    TextView itemCommunityDzText;
    @BindView(R.id.item_community_pl_text)
    TextView itemCommunityPlText;
    @BindView(R.id.item_community_gf)
    ImageView itemCommunityGf;
    @BindView(R.id.nineGrid)
    NineGridView nineGrid;
    @BindView(R.id.item_community_footer)
    View footer;
    @BindView(R.id.commuity_info_video)
    ImageView commuityInfoVideo;// 显示视频

    /**
     * One handler serves three views, which it tells apart by id.
     */
    @OnClick({R.id.commuity_info_video, R.id.item_community_dz_click, R.id.item_community_pl_click})
    public void onClickView(View view) {
        if (eventListener == null) {
            return;
        }
        int adapterPosition = getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned for example while the item is being removed.
        // Such clicks are dropped.
        if (adapterPosition == -1) {
            return;
        }
        switch (view.getId()) {
            case R.id.commuity_info_video:
                // Positions are adapter positions, including any header rows. Receivers convert
                // them to list indices.
                eventListener.onVideoClick(view, adapterPosition);
                break;
            case R.id.item_community_dz_click:
                eventListener.onLikeClick(view, adapterPosition);
                break;
            case R.id.item_community_pl_click:
                eventListener.onCommentClick(view, adapterPosition);
                break;

        }
    }


    /**
     * Each branch writes every view it touches, so a recycled holder does not keep values from an
     * earlier item. pics, keywordlists, isgood, commentnum and type must be non-null, or a
     * NullPointerException follows.
     */
    public void bind(Context context, boolean showfooter, DiscoverCommunityModel discoverCommunityModel) {
        //九宫图准备开始
        List<DiscoverCommunityPicModel> list1 = discoverCommunityModel.pics;
        // Each picture becomes an ImageInfo, in list order, with thumburl as the thumbnail and
        // originaurl as the big image.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            ImageInfo picModel = new ImageInfo();
            DiscoverCommunityPicModel pmodel = list1.get(i);
            picModel.setThumbnailUrl(pmodel.thumburl);
            picModel.setBigImageUrl(pmodel.originaurl);
            imageInfo.add(picModel);
        }
        // A null or empty videourl means a picture post shown in the grid. Otherwise the grid is
        // hidden and only the video image is shown.
        if (TextUtils.isEmpty(discoverCommunityModel.videourl)) {
            nineGrid.setVisibility(View.VISIBLE);
            commuityInfoVideo.setVisibility(View.GONE);
            if (imageInfo.size() == 1) {
                String s = list1.get(0).thumbheight;
                String s1 = list1.get(0).thumbwidth;
                // The sizes arrive as strings, are parsed as floats and then truncated. For
                // example, width "300.5" and height "200" give 300/200 = 1.5 as the single image's
                // ratio. A non-numeric string throws NumberFormatException.
                int height = (int) Float.parseFloat(s);
                int width = (int) Float.parseFloat(s1);
                nineGrid.setSingleImageRatio(width * (1.0f) / height);
                nineGrid.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
            } else {
                // Two or more pictures (or none) use the grid's own layout with no ratio set here.
                nineGrid.setAdapter(new NineGridViewClickAdapter(context, imageInfo));
            }
        } else {
            nineGrid.setVisibility(View.GONE);
            commuityInfoVideo.setVisibility(View.VISIBLE);
            // This needs at least one picture. The first picture's thumbnail is loaded into the
            // video image, and an empty pics list throws IndexOutOfBoundsException.
            Glide.with(context).load(imageInfo.get(0).thumbnailUrl).into(commuityInfoVideo);
        }
        // Glide loads the avatar asynchronously into the circular image view.
        Glide.with(context).load(discoverCommunityModel.pic).into(itemCommunityImg);
        itemCommunityName.setText(discoverCommunityModel.othername);
        itemCommunityTime.setText(discoverCommunityModel.time);
        //文字
        String context1 = discoverCommunityModel.content;
        List<com.shuyu.textutillib.model.TopicModel> datas = new ArrayList<>();
        List<String> keywordlists = discoverCommunityModel.keywordlists;
        for (int i = 0; i < keywordlists.size(); i++) {
            // Each keyword becomes a TopicModel with the same id "1" and the keyword as its name.
            com.shuyu.textutillib.model.TopicModel topicModel = new com.shuyu.textutillib.model.TopicModel();
            topicModel.setTopicId("1");
            topicModel.setTopicName(keywordlists.get(i));
            datas.add(topicModel);
        }
        // Null or empty content is set to "" explicitly, so text left from a recycled item is
        // cleared.
        if (TextUtils.isEmpty(context1)) {
            itemCommunityContext.setText("");
        } else {
            itemCommunityContext.setText(context1);
        }
        // Without a textClickListener no listener is set here, so the text view keeps any listener
        // an earlier bind gave it.
        if (textClickListener != null)
            itemCommunityContext.setOnClickListener(new CommunityItemClickListener(this));
        //点赞
        itemCommunityDzText.setText(discoverCommunityModel.goodnum);
        // Only the exact string "N" picks discover_dzed. Any other value, including lowercase "n",
        // picks discover_dz.
        if (discoverCommunityModel.isgood.equals("N")) {
            itemCommunityDzImg.setImageResource(R.drawable.discover_dzed);
        } else {
            itemCommunityDzImg.setImageResource(R.drawable.discover_dz);
        }
        //评论
        if (discoverCommunityModel.commentnum.equals("0")) {
            itemCommunityPlText.setText("评论");
        } else {
            itemCommunityPlText.setText(discoverCommunityModel.commentnum);
        }
        // showfooter comes from the caller, so the footer's visibility depends on where the row
        // sits, not on the model.
        if (showfooter) {
            footer.setVisibility(View.VISIBLE);
        } else {
            footer.setVisibility(View.GONE);
        }
        // Only type "G" colours the name #6542BF and shows itemCommunityGf. Every other type gets
        // #333333 with itemCommunityGf set to GONE.
        if (discoverCommunityModel.type.equals("G")) {
            itemCommunityName.setTextColor(Color.parseColor("#6542BF"));
            itemCommunityGf.setVisibility(View.VISIBLE);
        } else {
            itemCommunityName.setTextColor(Color.parseColor("#333333"));
            itemCommunityGf.setVisibility(View.GONE);
        }
    }

    /**
     * The callbacks take adapter positions. onClickView raises the video, like and comment events
     * but never onKeywordClick.
     */
    public interface CommunityEventListener {
        void onKeywordClick(int position, String keyword);

        void onVideoClick(View view, int position);

        void onLikeClick(View view, int position);

        void onCommentClick(View view, int position);
    }

    /**
     * A single callback for taps on the post text, stored through setOnClickCommonTextListener.
     */
    public interface CommentTextClickListener {
        void onTextClick(View view);
    }

}
