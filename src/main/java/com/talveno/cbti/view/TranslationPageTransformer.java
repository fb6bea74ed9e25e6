/*
 * A ViewPager transformer that fades pages by their distance from the center. Each page's adapter
 * position is read by reflection from the private position field of ViewPager.LayoutParams. The
 * page at position 0 is also shifted right by its width times that distance, cancelling its scroll
 * as it fades. The page at position 1 only fades, and every other page is left unchanged.
 */
package com.talveno.cbti.view;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.lang.reflect.Field;

//透明渐变切换引导页 -- 底层界面保持相对静止，上层界面渐变消失
public class TranslationPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        int pagePosition = getPagePosition(page);
        // position的范围只能是 -1 到 1 之间，但是在缓慢滑动时会出现小于-1 和大于1的情况，所以在此处理！
        float removeFactor = Math.abs(position);
        // Example: position -0.4 gives alpha 0.6 and, for page 0, translationX of 0.4 times the
        // width; position -1.3 is clamped to 1 and hides the page.
        removeFactor = removeFactor > 1 ? 1 : removeFactor;

        if (pagePosition == 0) {
            page.setTranslationX(page.getWidth() * removeFactor);
            page.setAlpha(1 - removeFactor);
        }else if (pagePosition == 1) {
            page.setAlpha(1 - removeFactor);
        }
    }

    private int getPagePosition(View page) {
        ViewPager.LayoutParams lp = (ViewPager.LayoutParams) page.getLayoutParams();
        // -1 is returned when the field lookup or read fails, which matches neither branch in
        // transformPage, so such a page keeps its state.
        int pagePosition = -1;
        try {
            Field positionField = ViewPager.LayoutParams.class.getDeclaredField("position");
            positionField.setAccessible(true);
             pagePosition = positionField.getInt(lp);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return pagePosition;
    }
}
