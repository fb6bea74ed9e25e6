// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// the adapter of the common navigator: the number of tabs, each tab's title view and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;

public abstract class CommonNavigatorAdapter extends a_2 {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    @Override
    public final int a() {
        return getCount();
    }

    @Override
    public final d_2 a(Context context, int index) {
        return getTitleView(context, index);
    }

    @Override
    public final c_2 a(Context context) {
        return getIndicator(context);
    }
}
