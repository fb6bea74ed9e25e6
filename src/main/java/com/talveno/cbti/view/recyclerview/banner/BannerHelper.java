package com.talveno.cbti.view.recyclerview.banner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a horizontal banner list so the neighbours peek in: each card is the list's
 * width less room for the neighbours on both sides, and gets pagePadding dp on its left and
 * right. The first card also gets a left margin, and the last a right margin, so they can be
 * centred too.
 */
public class BannerHelper {

    private int pagePadding = 15;
    private int showLeftCardWidth = 15;

    /** Space on each side of a card, in dp. */
    public void setPagePadding(int pagePadding) {
        this.pagePadding = pagePadding;
    }

    /** How much of the neighbouring card shows, in dp. */
    public void setShowLeftCardWidth(int showLeftCardWidth) {
        this.showLeftCardWidth = showLeftCardWidth;
    }

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = parent.getWidth() - dp(parent, 2 * (pagePadding + showLeftCardWidth));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, pagePadding);
        itemView.setPadding(padding, 0, padding, 0);
        int edge = position == 0 || position == itemCount - 1 ? padding + dp(itemView, showLeftCardWidth) : 0;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.leftMargin = position == 0 ? edge : 0;
        lp.rightMargin = position == itemCount - 1 ? edge : 0;
        itemView.setLayoutParams(lp);
    }

    private static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
