/*
 * Shows an update notice for the VersionBean passed to newInstance, whose content string fills the
 * text view. The host context, if it implements UpdateListener, is told when an update starts or
 * when the notice is dismissed. If the host does not implement it, both buttons do nothing. The OK
 * button leads to downloadApk, which starts DownAPKService with the version url when the network
 * check passes, and otherwise asks for confirmation in a non-cancelable dialog.
 */
package com.talveno.cbti.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.R;
import com.talveno.cbti.service.DownAPKService;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * UpdateVersionPermissionHelper follows these annotations. downloadApk must be reached through
 * its downloadWithPermission so WRITE_EXTERNAL_STORAGE is requested first.
 */
@RuntimePermissions
public class UpdateVersionFragment extends Fragment {

    /**
     * Argument key shared by newInstance, which writes the bean, and onCreate, which reads it
     * back.
     */
    private static final String EXTRA_MODEL_KEY  = "EXTRA_MODEL";
    private              IndexModel.VersionBean        version;
    /**
     * Set in onAttach only when the host context implements UpdateListener, and cleared in
     * onDetach.
     */
    UpdateListener listener;
    @BindView(R.id.main_version_show)
    LinearLayout mainVersionShow;
    @BindView(R.id.main_version_content)
    TextView     mainVersionContent;

    /**
     * The fragment relies on this factory: onCreate reads the bean from arguments, and
     * onViewCreated dereferences it, so model must not be null.
     */
    public static UpdateVersionFragment newInstance(IndexModel.VersionBean model) {

        UpdateVersionFragment fragment = new UpdateVersionFragment();
        Bundle                bundle   = new Bundle();
        bundle.putParcelable(EXTRA_MODEL_KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof UpdateListener) {
            this.listener = (UpdateListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set, as newInstance does.
        version= getArguments().getParcelable(EXTRA_MODEL_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_version, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mainVersionContent.setText(version.getContentString());
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void downloadApk(IndexModel.VersionBean version) {
        // Returns early when the fragment is detached or has no listener, so no download starts
        // and no dialog appears.
        if(getContext()==null || listener==null) {
            return;
        }
        if (CommentUtil.checkNetwork(getContext())) {
            startDownloadService(version.url);
            listener.startUpdate();
        } else {
            // When checkNetwork returns false, the listeners receive this fragment and the version
            // so that the download can continue from the dialog.
            new CommonAlertDialog(getContext(), 0)
                    .build()
                    .setTitle("提示")
                    .setMessage("当前不上WIFI环境，确认要更新吗？")
                    .setCancelable(false)
                    .setPositiveButton("确认", new UpdateVersionDownloadListener(this, version))
                    .setNegativeButton("取消", new UpdateVersionDismissListener(this))
                    .show();
        }
    }

    void startDownloadService(String downLoadUrl) {
        // A url containing "baidu" shows a toast with that text instead of starting the service. A
        // null url throws here.
        if (downLoadUrl.contains("baidu")) {
            CommentUtil.showSingleToast(getContext(), "baidu");
        } else {
            Intent intent = new Intent(getContext(), DownAPKService.class);
            intent.putExtra("url", downLoadUrl);
            getContext().startService(intent);
        }
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionDenied() {
        CommentUtil.showSingleToast(getContext(), "获取权限失败");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionNeverAskAgain() {
        // When the user has chosen never to be asked again, a toast cannot help, so the permission
        // settings are opened instead.
        CommentUtil.openSettingPermission(getContext());
    }



    @OnClick({R.id.main_version_ok_click, R.id.main_version_close_click})
    public void onClickView(View view) {
        if(listener==null) {
            return;
        }
        switch (view.getId()) {
            case R.id.main_version_ok_click:
                // Goes through the helper rather than calling downloadApk directly, so that the
                // storage permission is checked or requested first.
                UpdateVersionPermissionHelper.downloadWithPermission(this, version);
                break;
            case R.id.main_version_close_click:
                listener.onUpdateDismissed();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to the permission helper, which then calls downloadApk,
        // onPermissionDenied or onPermissionNeverAskAgain.
        UpdateVersionPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    /**
     * Implemented by the host context. startUpdate follows a started download, and
     * onUpdateDismissed follows the close button.
     */
    public interface UpdateListener {
        void startUpdate();

        void onUpdateDismissed();
    }
}
