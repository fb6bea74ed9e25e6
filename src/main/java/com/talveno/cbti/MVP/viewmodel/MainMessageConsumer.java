/*
 * Takes each list of message strings delivered by an Rx stream and republishes it on the default
 * greenrobot EventBus under the key "main_message_contents".
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.EventBusModel;

import java.util.ArrayList;

class MainMessageConsumer implements io.reactivex.functions.Consumer<ArrayList<String>> {
    final MainFragmentViewModel viewModel;

    MainMessageConsumer(MainFragmentViewModel mainFragmentViewModel) {
        viewModel=mainFragmentViewModel;
    }

    @Override
    public void accept(ArrayList<String> strings) throws Exception {
        postMessages(strings);
    }

    /**
     * Posting runs on the caller's thread, and EventBus then delivers to each subscriber according
     * to that subscriber's thread mode.
     */
    public void postMessages(ArrayList<String> strings) throws Exception {
        de.greenrobot.event.EventBus.getDefault().post(new EventBusModel("main_message_contents", strings));
    }
}
