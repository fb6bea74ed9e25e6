package com.widget.circleprogressbar;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

/**
 * Helper that returns the start and end padding of a {@link View view}
 * depending on the SDK version.
 */
class ViewPaddingCompat {

    /**
     * Gravity value for the start side.
     */
    static final int START = 0x00800003;

    /**
     * Gravity value for the end side.
     */
    static final int END = 0x00800005;

    private static final int LEFT_GRAVITY = 0x00800000;

    /**
     * Chosen once when the class loads and used for every view.
     */
    private static PaddingHelper impl;

    static {
        // getPaddingStart and getPaddingEnd exist from API 17. Older versions fall back to left
        // and right padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            impl = new Api17PaddingHelper();
        } else {
            impl = new LegacyPaddingHelper();
        }
    }

    /** @return the amount of padding on the starting side of the given view. */
    static int getStartPadding(View view) {
        return impl.getStartPadding(view);
    }

    /** @return the amount of padding on the ending side of the given view. */
    static int getEndPadding(View view) {
        return impl.getEndPadding(view);
    }

    /**
     * Helper interface for enclosing differences between SDK versions.
     */
    private static interface PaddingHelper {
        int getStartPadding(View view);

        int getEndPadding(View view);
    }

    /**
     * Helper class for returning left/right padding.
     */
    private static class LegacyPaddingHelper implements PaddingHelper {
        @Override
        public int getStartPadding(View view) {
            return view.getPaddingLeft();
        }

        @Override
        public int getEndPadding(View view) {
            return view.getPaddingRight();
        }
    }

    /**
     * Helper class for returning start/end padding.
     */
    @TargetApi(17)
    private static class Api17PaddingHelper extends LegacyPaddingHelper {
        @Override
        public int getStartPadding(View view) {
            return view.getPaddingStart();
        }

        @Override
        public int getEndPadding(View view) {
            return view.getPaddingEnd();
        }
    }
}
