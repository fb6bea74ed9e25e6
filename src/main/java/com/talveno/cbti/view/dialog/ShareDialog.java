/*
 * Shows a share picker with four channel rows, a cancel text and a holder area. Call build, then
 * optionally setCancelable and setOnShareClickListener, then show. show binds this object as the
 * click handler for all six views. onClick maps each channel row to a SHARE_MEDIA constant and
 * reports it to the registered listener. Taps on holder or cancel dismiss the dialog.
 */
package com.talveno.cbti.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享
 */

public class ShareDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private LinearLayout wechatCircleLayout, wechatLayout, qqZoneLayout, qqLayout;
    private TextView cancelView;
    /**
     * Taps on this view dismiss the dialog, just as cancel does.
     */
    private View holderView;
    private OnShareClickListener shareListener;

    public ShareDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before setCancelable and show, because both use the dialog and views created here.
     */
    public ShareDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_dialog_share, null);
        wechatCircleLayout = (LinearLayout) view.findViewById(R.id.ll_wechat_circle);
        wechatLayout = (LinearLayout) view.findViewById(R.id.ll_wechat);
        qqZoneLayout = (LinearLayout) view.findViewById(R.id.ll_qq_zone);
        qqLayout = (LinearLayout) view.findViewById(R.id.ll_qq);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        holderView = view.findViewById(R.id.holder);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public ShareDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Listeners are attached at show time, not in build. Calling show again simply reattaches the
     * same handler.
     */
    private void bindClickListeners() {
        qqLayout.setOnClickListener(this);
        qqZoneLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        wechatCircleLayout.setOnClickListener(this);
        holderView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    public void show() {
        bindClickListeners();
        try {
            dialog.show();
        } catch (Exception ex) {
        }
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.shareListener = listener;
    }

    public interface OnShareClickListener {
        void onClick(SHARE_MEDIA type);
    }

    /**
     * A channel tap only reports the channel and leaves the dialog open. The caller must call
     * dismiss if it wants it closed. With no listener set, channel taps do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qq:
                if (shareListener != null) {
                    shareListener.onClick(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.ll_qq_zone:
                if (shareListener != null) {
                    shareListener.onClick(SHARE_MEDIA.QZONE);
                }
                break;
            case R.id.ll_wechat:
                if (shareListener != null) {
                    shareListener.onClick(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.ll_wechat_circle:
                if (shareListener != null) {
                    shareListener.onClick(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            case R.id.holder:
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Safe to call before build or when the dialog is not showing. Both cases are skipped.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onStop() {
    }

}
