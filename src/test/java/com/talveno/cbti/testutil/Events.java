// Use: @Rule public final Events events = new Events(); then events.posted / events.codes() in the test.
package com.talveno.cbti.testutil;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.rules.ExternalResource;

/** Records the EventBusModel events posted on the app's EventBus during a test (from any thread). */
public final class Events extends ExternalResource {
    public final List<EventBusModel> posted = Collections.synchronizedList(new ArrayList<>());

    @Override
    protected void before() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void after() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusModel event) {
        posted.add(event);
    }

    public List<String> codes() {
        List<String> codes = new ArrayList<>();
        synchronized (posted) {
            for (EventBusModel e : posted) {
                codes.add(e.getCode());
            }
        }
        return codes;
    }
}
