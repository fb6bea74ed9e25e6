/*
 * Base for the app's fragments: it builds the content view, binds views and offers helpers for
 * loading, empty-state and title-bar UI. onCreateView wraps the layout from getLayoutResId inside
 * fragment_base unless hasCustomLayout returns true. It wraps the result again in an HTTP-error
 * layout when setHttpErrorEnabled(true) was called before view creation. onViewCreated then binds
 * with ButterKnife and calls initViews followed by initData. Lifecycle and visibility events are
 * forwarded to a SimpleImmersionProxy that drives the status-bar setup.
 */
package com.talveno.cbti.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;
import com.talveno.cbti.view.dialog.LoadingDialog;
import com.talveno.cbti.view.titlebar.TitleBarView;

/**
 * Fragment基类
 * <p>
 */
public abstract class BaseFragment extends Fragment implements SimpleImmersionOwner {

    private Unbinder unbinder;
    private Context context;
    private Activity activity;
    /**
     * The error-layout views stay null unless useHttpErrorLayout was true when onCreateView ran,
     * which is why every helper that touches them checks for null first.
     */
    private @Nullable
    LinearLayout httpErrorLayout;
    private @Nullable
    LinearLayout baseLayout;
    private @Nullable LinearLayout noDataLayout;
    TextView noDataText;
    TextView noDataClickText, loadingText;
    ImageView loadingImage;
    @Nullable
    @BindView(R.id.my_titlebar)
    TitleBarView my_titlebar;
    private LoadingDialog loadingDialog;
    /**
     * Read only in onCreateView, so setHttpErrorEnabled has no effect once the view already
     * exists.
     */
    private boolean useHttpErrorLayout = false;//使用网络异常界面

    /**
     * Built during construction with this fragment as owner. The overrides below forward each
     * lifecycle and visibility event to it.
     */
    private SimpleImmersionProxy immersionDelegate = new SimpleImmersionProxy(this);


    protected abstract void initData();

    protected abstract void initViews(View view);

    protected abstract int getLayoutResId();


    @Override
    public boolean immersionBarEnabled() {
        // Delegates to isImmersive, which returns false by default, so the immersion setup is off
        // unless a subclass overrides isImmersive.
        return isImmersive();
    }

    /** Whether this fragment sets up its own status bar (initImmersionBar); subclasses override both. */
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionDelegate.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionDelegate.onHiddenChanged(hidden);
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast assumes the host context is an Activity. A different context would throw
        // ClassCastException here. runOnMainThread later relies on this field.
        this.activity = (Activity) context;
    }

    public Context getHostContext() {
        return context;
    }

    protected boolean hasCustomLayout() {
        return false;
    }

    protected void onViewReady(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View topView;
        // With a custom layout the subclass layout becomes the root and baseLayout stays null.
        // That also disables hideTitleBar and setTitleText.
        if (hasCustomLayout()) {
            topView = inflater.inflate(getLayoutResId(), container, false);
        } else {
            topView = inflater.inflate(R.layout.fragment_base, container, false);

            //baseLayout
            baseLayout = (LinearLayout) topView.findViewById(R.id.ll_base_fragment_layout);

            // Inflated against container for its layout params but not attached. It is then added
            // into baseLayout, filling it in both directions.
            View realView = inflater.inflate(getLayoutResId(), container, false);
            baseLayout.addView(realView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        View finalView;
        if (useHttpErrorLayout) {
            finalView = inflater.inflate(R.layout.fragment_base_http_error, container, false);

            //httpErrorLayout
            httpErrorLayout = (LinearLayout) finalView.findViewById(R.id.base_fragment_use_http_error);
            // The already-built topView becomes a child of the error layout. finalView is then the
            // root, and the error, no-data and loading views are siblings of the content.
            httpErrorLayout.addView(topView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            noDataText=(TextView)finalView.findViewById(R.id.loading_nodata_show_base);
            loadingImage=(ImageView)finalView.findViewById(R.id.loading_img_show_base);
            loadingText=(TextView)finalView.findViewById(R.id.loading_text_show_base);
            noDataClickText=(TextView)finalView.findViewById(R.id.main_fr_no_data_click_base);

            noDataLayout=(LinearLayout) finalView.findViewById(R.id.no_data_show_base);
            noDataClickText.setOnClickListener(new BaseFragmentClickListener(this));
        } else {
            finalView = topView;
        }
        return finalView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs on the root returned by onCreateView, so my_titlebar is found whether it
        // lives in fragment_base or in the subclass layout. It is optional and may stay null.
        unbinder = ButterKnife.bind(this, view);

        // initViews always runs before initData, and both run after binding, so subclasses can use
        // bound fields in either one.
        initViews(view);

        initData();
    }

    protected void onLoadingStarted() {

    }

    /**
     * Makes the no-data area visible, then onBack switches it from the no-data text to the
     * spinning loading state.
     */
    public  void showNoDataLayout() {
        if (noDataLayout!=null) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
        onBack();

    }

    private void onBack() {
        // All four views exist only when the HTTP-error layout was used. Otherwise nothing happens
        // here and onLoadingStarted is not called.
        if (noDataClickText!=null&&noDataText!=null&&loadingText!=null&&loadingImage!=null) {
            noDataClickText.setVisibility(View.GONE);
            noDataText.setVisibility(View.GONE);
            loadingText.setVisibility(View.VISIBLE);
            loadingImage.setVisibility(View.VISIBLE);
            Animation loadingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_round_rotate);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            // A linear interpolator keeps the rotation at constant speed, with no easing at each
            // turn.
            loadingAnim.setInterpolator(linearInterpolator);
            loadingImage.startAnimation(loadingAnim);
            onLoadingStarted();
        }
    }

    public  void showNoDataWithDelay() {
        if (noDataLayout!=null) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
        onEdit();
    }

    public  void hideNoDataWithDelay() {
        if (noDataLayout!=null) {
            noDataLayout.setVisibility(View.GONE);
        }
        onEdit();
    }

    private void onSave() {
        if (httpErrorLayout!=null) {
            httpErrorLayout.setVisibility(View.GONE);
        }
    }

    private void onEdit() {
        // Queues message what=0 with an 800 ms delay for BaseFragmentLoadingHandler. Calling the
        // show or hide helpers twice queues two messages.
        handler.sendEmptyMessageDelayed(0, 800);
    }

    private Handler handler = new BaseFragmentLoadingHandler(this);

    protected void hideTitleBar() {
        // Also requires baseLayout. With hasCustomLayout true these helpers do nothing, even if
        // the custom layout contains my_titlebar.
        if (baseLayout!=null&&my_titlebar!=null) {
            my_titlebar.setVisibility(View.GONE);
        }
    }

    protected void setTitleText(String title) {
        if (baseLayout!=null&&my_titlebar!=null) {
            my_titlebar.setTittle(title);
        }
    }

    /**
     * 设置没网的情况下是否需要显示那个系统默认的界面，默认不现显示
     */
    protected void setHttpErrorEnabled(boolean enabled) {
        useHttpErrorLayout = enabled;
    }

    public void ensureLoadingDialog() {
        // Created lazily on first use with the attached context, then reused by showDialog and
        // showLoadingDialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getHostContext());
        }
    }

    protected void showDialog(int color, int spinType) {
        ensureLoadingDialog();

        if (loadingDialog != null) {
            loadingDialog.setSpinColor(color);
            loadingDialog.setSpinStyle(spinType);
            loadingDialog.show();
        }
    }

    public void showLoadingDialog() {
        ensureLoadingDialog();
        if (loadingDialog != null) {
            // Skips show when the dialog is already visible, so repeated calls stay harmless.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    public void dismissLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void setTitleBarFlag(boolean isShow) {
        if (null != my_titlebar) {
            my_titlebar.setLeftImageVisible(isShow);
        }
    }

    public void runOnMainThread(String text) {
        // Posts a ToastRunnable with the text to the UI thread, so this can be called from worker
        // threads. It uses the activity stored in onAttach.
        activity.runOnUiThread(new ToastRunnable(this,text));
    }


    protected TitleBarView getTitleBar() {
        return my_titlebar;
    }

    protected void navigateBack() {
        AppCompatActivity activity = (AppCompatActivity) context;
        // Pops only when the back stack has entries. With an empty stack nothing happens and the
        // activity is not finished.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() != 0) {
            activity.getSupportFragmentManager().popBackStack();
        }
    }


    public void startActivityByClass(Class<?> cls) {
        CommentUtil.startActivity(context, cls);
    }

    @Override
    public void onDestroy() {

        // Clears the ButterKnife bindings before super.onDestroy. The immersion proxy is told
        // last.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
        immersionDelegate.onDestroy();
    }
}
