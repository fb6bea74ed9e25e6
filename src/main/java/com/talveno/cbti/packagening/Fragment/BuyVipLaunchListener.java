/*
 * Opens the VIP purchase screen when a web H5 item on the home fragment is clicked, passing the
 * clicked item's url and params on as the "url" and "extraparam" intent extras.
 */
package com.talveno.cbti.packagening.Fragment;

import android.content.Intent;

import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.packagening.Adapter.HomeWebH5RVAdapter;

//定义一个类，处理点击事件
class BuyVipLaunchListener implements HomeWebH5RVAdapter.OnWebH5ClickListener{
    final CbtiHomeFragment homeFragment;

    BuyVipLaunchListener(CbtiHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(String url, String params) {
        Intent intent = new Intent(homeFragment.getHostContext(), BuyVipActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("extraparam", params);
        homeFragment.startActivity(intent);
    }
}
