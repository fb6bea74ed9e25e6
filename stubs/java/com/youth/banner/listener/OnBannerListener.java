// Stand-in for Banner 1.4.x's OnBannerListener (com.youth.banner.listener; not served):
// OnBannerClick(position) (the library's own capitalisation): the picture at position (0-based, as given) was
// tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
