/*
 * Holds five strings and a list of TranVideoListModel items.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.TranVideoListModel;
import java.util.List;

public class MainTrainVideoListModel {
    public String buytype;
    public String content;
    public String ids;
    public List<TranVideoListModel> lists;
    public String subtitle;
    public String title;
}
