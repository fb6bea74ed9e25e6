package com.talveno.cbti.MVP.activity;

import lecho.lib.hellocharts.e.l;
import lecho.lib.hellocharts.model.q;

/**
 * Both callbacks are left empty, so events reaching this listener are ignored.
 */
class TestHelloChartsListener implements l {
    final TestHelloChartsActivity activity;

    TestHelloChartsListener(TestHelloChartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int index, q value) {

    }

    @Override
    public void a() {

    }
}
