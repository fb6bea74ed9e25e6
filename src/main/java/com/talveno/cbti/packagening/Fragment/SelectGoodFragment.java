/*
 * Lists featured courses in a two-column grid loaded through CategoryPresenter, and opens the
 * course detail screen for a tapped course. initViews creates the presenter and adapter, and
 * initData asks the presenter to load with an empty parameter map. The presenter reports back
 * through showCategories, which appends to the list the adapter shows.
 */
package com.talveno.cbti.packagening.Fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.packagening.Activity.BxkcInfoActivity;
import com.talveno.cbti.packagening.Adapter.AdapterBxkc;
import com.talveno.cbti.packagening.entity.BxckBean;
import com.talveno.cbti.packagening.presenter.CategoryPresenter;
import com.talveno.cbti.packagening.view.CategoryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectGoodFragment extends BaseFragment implements CategoryView {

    /**
     * Created in initViews and used by initData, so views must be set up before loading starts.
     */
    CategoryPresenter presenter;

    @BindView(R.id.selectgood_title)
    TextView titlenew;

    @BindView(R.id.recycler_selectgood)
    RecyclerView recyclerKclist;
    /**
     * Shared with the adapter; showCategories adds to it in place, so the adapter sees new items.
     */
    List<BxckBean> beans = new ArrayList<>();
    AdapterBxkc adapter;


    private ImmersionBar immersionBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_selectgood;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        titlenew.setText("精选课程");

        immersionBar.with(this).titleBar(R.id.layout_title).init();

        presenter = new CategoryPresenter(this);


        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerKclist.setLayoutManager(staggeredGridLayoutManager);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerKclist.getItemAnimator();
        // Disables the change cross-fade so refreshed cards redraw in place.
        itemAnimator.setSupportsChangeAnimations(false);
        adapter = new AdapterBxkc(R.layout.itembxkc, beans, getHostContext());
        recyclerKclist.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getHostContext(), BxkcInfoActivity.class);
                // Every extra is read from the tapped bean; the title is sent as both smws_title
                // and whichone, and the course ids as both smwscourseids and type.
                intent.putExtra("payflag", beans.get(position).realm_get_payflag());
                intent.putExtra("charge_sku_id", beans.get(position).realm_get_charge_sku_id());
                intent.putExtra("scheme_categoryid", beans.get(position).realm_get_scheme_categoryid());
                intent.putExtra("smws_title", beans.get(position).realm_get_ktitle());
                intent.putExtra("smwsprice", beans.get(position).realm_get_merchantprice());
                intent.putExtra("smwscourseids", beans.get(position).realm_get_courseids());
                intent.putExtra("whichone",beans.get(position).realm_get_ktitle());
                intent.putExtra("type", beans.get(position).realm_get_courseids());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String,String> params = new HashMap<>();
        presenter.loadCategories(getHostContext(),params);
    }

    @Override
    public void onBack() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showCategories(List<BxckBean> bxckBeans) {
            // A null result is ignored; results are appended and never replace earlier ones, so
            // repeated loads accumulate.
            if (bxckBeans!=null){
                beans.addAll(bxckBeans);
                adapter.notifyDataSetChanged();
            }
    }
}
