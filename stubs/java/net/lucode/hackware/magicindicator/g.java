// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// ViewPagerHelper under its obfuscated name: a = bind.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class g {
    public static void a(MagicIndicator magicIndicator, ViewPager viewPager) {
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
