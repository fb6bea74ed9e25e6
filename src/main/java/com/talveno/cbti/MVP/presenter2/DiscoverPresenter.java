/*
 * Presenter for the discover page that forwards loading and like actions to DiscoverViewModel,
 * receives their results through two LiveData observers, and opens detail screens for tapped
 * items. The observers read this presenter's package-private view and viewModel fields. Results
 * only reach the view after hideDiscoverLoading has registered the observers. The view is passed
 * to observe as the lifecycle owner, so the observers stop when it is destroyed.
 */
package com.talveno.cbti.MVP.presenter2;

import android.content.Context;
import android.content.Intent;

import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.MVP.model.DiscoverShareDataModel;
import com.talveno.cbti.MVP.view.DiscoverView;
import com.talveno.cbti.MVP.viewmodel.DiscoverViewModel;
import com.talveno.cbti.activity.ChallengeInfosActivity;
import com.talveno.cbti.activity.CommunityInfoActivity;
import com.talveno.cbti.model.DiscoverBannerModel;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.model.DiscoverRecommendModel;

public class DiscoverPresenter implements DiscoverActions {

    DiscoverViewModel viewModel;
    DiscoverView view;

    public DiscoverPresenter(DiscoverViewModel viewModel, DiscoverView view) {
        this.viewModel=viewModel;
        this.view=view;
    }

    @Override
    public void loadDiscover() {
        //请求接口
        viewModel.loadDiscover();
    }

    @Override
    public void clickGood(String uid, String permalink, DiscoverCommunityModel communityModel) {
        //点击圈子点赞
        viewModel.clickGood(communityModel,uid,permalink);
    }



    @Override
    public void hideDiscoverLoading() {
        //发现页新的监听
        viewModel.getResult().observe(view, new DiscoverNewObserver(this));
        // goodLive is read as a field, not through a getter like getResult.
        viewModel.goodLive.observe(view, new DiscoverGoodObserver(this));
    }

    @Override
    public void openDiscoverItem( Context context,boolean isBanner, Object object, String type) {

        String id="";
        String title="";
        DiscoverShareDataModel model=null;

        if (isBanner){
            DiscoverBannerModel model1=(DiscoverBannerModel)object;
            id=model1.bannerid;
            title=model1.title;
            model=model1.sharedata;
        }else {
            DiscoverRecommendModel model1=(DiscoverRecommendModel)object;
            id=model1.did;
            title=model1.title;

        }

        // Example: isBanner false and type "challenge" start ChallengeInfosActivity with
        // "challengeid" set to the item's did and "title" set to its title.
        switch (type) {
            case "video":
                Intent intent = new Intent(context, VideoDetailActivity.class);
                intent.putExtra("videoid", id);
                intent.putExtra("key", "0");
                context.startActivity(intent);

                break;
            case "trend":
                Intent intent2 = new Intent(context, CommunityInfoActivity.class);
                intent2.putExtra("trendid", id);
                context.startActivity(intent2);
                break;
            // "active" and the two knowledge spellings open the same ActivityInfoActivity with the
            // same extras, and differ only in "key": "0" here and "1" below.
            case "active":

                Intent intent3 = new Intent(context, ActivityInfoActivity.class);

                intent3.putExtra("id", id);
                intent3.putExtra("model", model);
                intent3.putExtra("title", title);
                intent3.putExtra("key", "0");
                context.startActivity(intent3);

                break;
            // Both spellings are matched, so either type string from the data opens the knowledge
            // screen.
            case "knowledge":
            case "knowlege":
                Intent intent4 = new Intent(context, ActivityInfoActivity.class);

                intent4.putExtra("id", id);
                intent4.putExtra("model", model);
                intent4.putExtra("title", title);
                intent4.putExtra("key", "1");
                context.startActivity(intent4);

                break;
            case "challenge":
                Intent intent5 = new Intent(context, ChallengeInfosActivity.class);
                intent5.putExtra("challengeid", id);
                intent5.putExtra("title", title);
                context.startActivity(intent5);
                break;
        }

    }



}
