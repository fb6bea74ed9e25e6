/*
 * RxJava consumer that takes an unread-message count and broadcasts it on the default EventBus as
 * an EventBusModel tagged "main_message_num".
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;
import io.reactivex.functions.Consumer;

class MainMessageCountConsumer implements Consumer {

    final MainFragmentViewModel viewModel;

    MainMessageCountConsumer(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object data) throws Exception {
        // The value must be an Integer; anything else throws ClassCastException here.
        postMessageCount((Integer) data);
    }

    public void postMessageCount(Integer serverCount) throws Exception {
        EventBus.getDefault().post(new EventBusModel("main_message_num", serverCount));
    }
}
