// Stand-in for Banner 1.4.x's OnBannerListener (com.youth.banner.listener, obfuscated `a.b_2`; not served):
// a(position) = the picture at position (0-based, as given) was tapped.
package com.youth.banner.a;

public interface b_2 {
    void a(int position);
}
