/*
 * Fills the community post detail screen from the server's post reply. On code "200" it reads the
 * "info" object into the header: author, avatar, time, text, type badge, and either the image grid
 * or the video cover. It also sets the like count, the praiser summary, the user's own like state,
 * the first page of comments with its paging cursor, and the delete control for the post's owner.
 * onFinish posts FinishRefreshRunnable to end pull-to-refresh 800 ms later. When commentNum is 1,
 * ShowReplyRunnable opens the reply panel 200 ms after binding.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talveno.cbti.App.App;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.model.DiscoverCommunityPicModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.shuyu.textutillib.model.TopicModel;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

class CommunityInfoCallback implements Callback {
    final CommunityInfoActivity activity;

    CommunityInfoCallback(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String body, String code, Object data) {
        String result = (String) data;
        bindCommunityInfo(body, code, result);

    }

    public void bindCommunityInfo(String result, String code, String data) {
        if (code.equals("200")) {
            String responseListInfo = JsonUtils.getSinglePara(data, "info");
            DiscoverCommunityModel infoModel = JSONObject.parseObject(responseListInfo, DiscoverCommunityModel.class);
            // Both values are stored on the activity; videoUrl later decides between the image
            // grid and the video cover.
            activity.videoUrl = infoModel.videourl;
            activity.videoName = infoModel.videoname;
            List<DiscoverCommunityPicModel> picModels = infoModel.pics;
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // Each pic becomes an ImageInfo that pairs its thumbnail URL with its original URL for
            // the nine-grid preview.
            for (int i = 0; i < picModels.size(); i++) {
                ImageInfo info = new ImageInfo();
                DiscoverCommunityPicModel discoverCommunityPicModel = picModels.get(i);
                info.setThumbnailUrl(discoverCommunityPicModel.thumburl);
                info.setBigImageUrl(discoverCommunityPicModel.originaurl);
                imageInfo.add(info);
            }

            // A single image needs an aspect ratio. For example, thumbwidth "400.0" and
            // thumbheight "300.0" parse to 400 and 300, and the ratio is 400*1.0f/300 ≈ 1.33.
            // Values are parsed as floats and then truncated to int, so "299.9" becomes 299.
            if (imageInfo.size() == 1) {
                String s3 = picModels.get(0).thumbheight;
                String s4 = picModels.get(0).thumbwidth;

                int height = (int) Float.parseFloat(s3);
                int width = (int) Float.parseFloat(s4);

                // The 1.0f factor forces float division; int division would give 400/300 = 1.
                // Because the division is in float, a height of 0 yields Infinity rather than an
                // exception.
                activity.communityInfoNinGid.setSingleImageRatio((width * 1.0f) / height);
                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(activity, imageInfo);
                activity.communityInfoNinGid.setAdapter(adapter);
            } else {

                NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(activity, imageInfo);
                activity.communityInfoNinGid.setAdapter(adapter);
            }


            Glide.with(activity).load(infoModel.pic).into(activity.communityInfoImg);
            activity.communityInfoName.setText(infoModel.othername);
            activity.communityInfoTime.setText(infoModel.time);

            /**配文**/
            String content = infoModel.content;
            // Null or empty content sets an empty string, so no text from an earlier bind stays on
            // screen after a refresh.
            if (TextUtils.isEmpty(content)) {
                activity.communityInfoContent.setText("");
            } else {
                activity.communityInfoContent.setText(content);
            }

            /**热词*/
            List<TopicModel> VTopicBeanList = new ArrayList<>();
            List<String> keywordlistss = infoModel.keywordlists;
            // Each keyword becomes a TopicModel with topic id "1" and the keyword as its name.
            for (int i = 0; i < keywordlistss.size(); i++) {
                TopicModel VTopicBean = new TopicModel();
                VTopicBean.setTopicId("1");
                VTopicBean.setTopicName(keywordlistss.get(i));
                VTopicBeanList.add(VTopicBean);
            }
            // KeywordClickCallback opens the topic list for a tapped topic's name.
            com.shuyu.textutillib.listener.SpanTopicCallBack keywordItemClick = new KeywordClickCallback(this);

            /**文章或者是普通的社区列表**/
            if (infoModel.type.equals("G")) {
                // Type "G" shows the author name in color #6542BF with the badge view visible; any
                // other type uses #333333 and hides the badge.
                activity.communityInfoName.setTextColor(Color.parseColor("#6542BF"));
                activity.communityInfoGf.setVisibility(View.VISIBLE);
            } else {
                activity.communityInfoName.setTextColor(Color.parseColor("#333333"));
                activity.communityInfoGf.setVisibility(View.GONE);
            }

            /**当前页面要显示的点赞数*/
            String goodnum = JsonUtils.getSinglePara(data, "goodnum");
            /**部分点赞的用户名字*/
            String takeNum = JsonUtils.getSinglePara(data, "takenum");
            String takeLists = JsonUtils.getSinglePara(data, "takelists");

            activity.showPraisers(takeNum, takeLists);
            // The same goodnum string is shown in the header here and passed to the bottom bar
            // further down.
            activity.communityInfoGoodsText.setText(goodnum);

            /*当前登录用户是否对此社区点过赞 Y 代表点过 N代表没有点过*/
            activity.extraText = JsonUtils.getSinglePara(data, "isgood");

            /**评论列表数据*/
            String commentLists = JsonUtils.getSinglePara(data, "commentlists");
            // Comments are nested: data.commentlists holds lists, which is parsed as an array of
            // CommentModel, and page, which becomes the cursor LoadMoreCallback uses for the next
            // page.
            String commenListInfo = JsonUtils.getSinglePara(commentLists, "lists");
            List<CommentModel> commentModels = JSONObject.parseArray(commenListInfo, CommentModel.class);

            // Clearing before addAll means a refresh replaces the earlier comments instead of
            // appending to them.
            activity.commentList.clear();
            activity.commentList.addAll(commentModels);
            activity.commentAdapter.notifyDataSetChanged();

            /**控制无评论 或者有评论*/
            if (activity.commentList.size() == 0) {
                activity.communityInfoPlRcy.setVisibility(View.GONE);
                activity.communityInfoNodata.setVisibility(View.VISIBLE);
            } else {
                activity.communityInfoPlRcy.setVisibility(View.VISIBLE);
                activity.communityInfoNodata.setVisibility(View.GONE);
            }

            /**page数据*/
            activity.pageCursor = JsonUtils.getSinglePara(commentLists, "page");

            /**对于底部bar UI的处理*/
            if (activity.extraText.equals("Y")) {
                // Only an isgood of exactly "Y" shows the bottom bar as liked; any other value
                // shows it unliked, each with the same goodnum.
                activity.emotionFragment.setGoodState(true, goodnum);
            } else {
                activity.emotionFragment.setGoodState(false, goodnum);
            }

            /**判断是否是当前用户*/
            if (infoModel.userid.equals(App.getUserData().getUserid())) {
                // The delete control is shown only when the post's userid equals the logged-in
                // user's id.
                activity.communityInfoDeleteClick.setVisibility(View.VISIBLE);
            } else {
                activity.communityInfoDeleteClick.setVisibility(View.GONE);
            }

            // When commentNum is 1, ShowReplyRunnable runs 200 ms later; it resets commentData for
            // a top-level comment and opens the input panel.
            if (activity.commentNum == 1) {
                new Handler().postDelayed(new ShowReplyRunnable(this), 200);
            }


            // Without a video URL the image grid is shown. With one, the grid hides and the first
            // image's thumbnail loads as the video cover, so a video post needs at least one pic
            // for get(0) to succeed.
            if (TextUtils.isEmpty(activity.videoUrl)) {
                activity.commuityInfoNinShow.setVisibility(View.VISIBLE);
                activity.commuityInfoVideo.setVisibility(View.GONE);
            } else {
                activity.commuityInfoNinShow.setVisibility(View.GONE);
                activity.commuityInfoVideo.setVisibility(View.VISIBLE);
                Glide.with(activity).load(imageInfo.get(0).thumbnailUrl).into(activity.commuityInfoVideo);
            }
        }

    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {
        // Waits 800 ms before ending the refresh animation; FinishRefreshRunnable skips the call
        // if trefresh is null.
        new Handler().postDelayed(new FinishRefreshRunnable(this), 800);
    }

    @Override
    public void onStart(int what) {

    }
}
