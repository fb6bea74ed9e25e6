/*
 * Reports each screen's visible span to StatsReporter, begin on resume and end on pause, both
 * under the name the subclass returns from getPageName.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.stats.StatsReporter;

public abstract class StatisticsActivity extends BaseActivity {
    private StatsReporter tracker = new StatsReporter();

    @Override
    protected void onResume() {
        super.onResume();
        tracker.reportPageBegin(this, getPageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        tracker.reportPageEnd(this, getPageName());
    }

    protected abstract String getPageName();
}
