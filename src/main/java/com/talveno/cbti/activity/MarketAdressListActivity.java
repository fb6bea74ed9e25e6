/*
 * Lists the user's shipping addresses from the server in a RecyclerView and lets each row set a
 * default, be deleted, or open the edit form. Each change goes to the server and, on success, the
 * whole list is fetched again through initHttpData. The same reload runs on refreshView and on a
 * "finish_address" event, which the address form posts after saving. The adapter is given the
 * addresses list itself, which is refilled in place and followed by notifyDataSetChanged.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MarketAdressAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MarketAdressListModel;
import com.talveno.cbti.model.MarketAdressModel;
import com.talveno.cbti.utils.http.HttpCallback;
import com.talveno.cbti.utils.http.HttpUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketAdressListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_market_adress_list;
    }

    /**
     * emptyLayout is looked up by hand rather than bound, and it must be found before any reply
     * tries to show or hide it.
     */
    @Override
    protected void initView() {
        goneAllView();
        emptyLayout = findViewById(R.id.market_adress_empty);
        setupAddressList();
        setMyTitle("地址管理");
    }
    List<MarketAdressModel> addresses;
    @BindView(R.id.adress_list_rcy)
    RecyclerView adressListRcy;
    MarketAdressAdapter adapter;
    @BindView(R.id.market_adress_add_click)
    TextView marketAdressAddClick;
    View emptyLayout;

    /**
     * addresses must remain the same instance after this point, because the adapter reads it
     * directly.
     */
    private void setupAddressList() {

        addresses=new ArrayList<>();
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        adressListRcy.setLayoutManager(manager);
        adapter=new MarketAdressAdapter(addresses,this);
        adressListRcy.setAdapter(adapter);
        // Status: set as default (action 1); delete: action 2; edit: opens the edit screen.
        adapter.setOnClickMrListener(new MarketAdressItemClickStatus(this));
        adapter.setOnClickDeleteListener(new MarketAdressItemClickDelete(this));
        adapter.setOnClickEditListener(new MarketAdressItemClickEdit(this));
    }
    /**
     * Action 1 calls the set-default endpoint, and any other value, such as 2, deletes. Success
     * reloads the full list instead of patching rows; failure shows the server message.
     */
    final void changeAddress(int action,String addressid) {
        HttpUtils request = new HttpUtils(this);
        Map<String, Object> params = new HashMap<>();
        params.put("addressid", addressid);
        String url ="";
        if (action == 1){
            url = "https://api.mall-backend.example/v3/patient/Mall/addressDefault";
        }else{
            url = "https://api.mall-backend.example/v3/patient/Mall/addressDelete";
        }
        request.request(url, params, new HttpCallback() {
            @Override
            public void onDataSuccess(String data) {
                JSONObject ob1 = JSONObject.parseObject(data);
                if (ob1.getIntValue("error") == 0) {
                   initHttpData();

                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
            }
        });
    }
    private void gone(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        initHttpData();
    }
    /**
     * The list is cleared before refilling so repeated reloads do not duplicate rows. The empty
     * layout is hidden when items arrive and shown again when the list comes back empty.
     */
    @Override
    protected void initHttpData() {
        HttpUtils request = new HttpUtils(this);
        request.setBaseActivity(this);
        Map<String, Object> params = new HashMap<>();
        request.request("https://api.mall-backend.example/v3/patient/Mall/address", params, new HttpCallback() {
            @Override
            public void onDataSuccess(String data) {
                JSONObject ob1 = JSONObject.parseObject(data);
                if (ob1.getIntValue("error") == 0) {
                  MarketAdressListModel model=JSONObject.parseObject(data,MarketAdressListModel.class);
                  addresses.clear();
                  if (model.data.items.size()!=0){
                      gone(emptyLayout);
                  }else{
                      emptyLayout.setVisibility(View.VISIBLE);
                  }
                  addresses.addAll(model.data.items);
                  adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
            }
        });

    }
    /**
     * Key "0" opens the form in new-address mode with no addressid.
     */
    @OnClick(R.id.market_adress_add_click)
    public void onViewClicked() {
        Intent in=new Intent(this,MarketAdressActivity.class);
        in.putExtra("key","0");
        startActivity(in);
    }
    /**
     * Any event code other than "finish_address" is ignored; the reload is how the list reflects
     * an address saved on the form.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onAddressEvent(EventBusModel event) {

        if (event.getCode().equals("finish_address")){
            initHttpData();
        }
    }
}
