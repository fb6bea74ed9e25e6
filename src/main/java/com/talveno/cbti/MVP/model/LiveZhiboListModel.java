/*
 * Bundles one LiveZhiboModel with four ArrayLists of VideoFragmentModel. The constructor sets all
 * five fields, and the empty constructor leaves them null.
 */
package com.talveno.cbti.MVP.model;

import java.util.ArrayList;

public class LiveZhiboListModel {
    public LiveZhiboModel zhibo;
    public ArrayList<VideoFragmentModel> school;
    public ArrayList<VideoFragmentModel> obszb;
    public ArrayList<VideoFragmentModel> kepu;
    public ArrayList<VideoFragmentModel> xuan;

    public LiveZhiboListModel(LiveZhiboModel zhibo, ArrayList<VideoFragmentModel> school, ArrayList<VideoFragmentModel> obszb, ArrayList<VideoFragmentModel> kepu, ArrayList<VideoFragmentModel> xuan) {
        this.zhibo = zhibo;
        this.school = school;
        this.obszb = obszb;
        this.kepu = kepu;
        this.xuan = xuan;
    }

    public LiveZhiboListModel() {
    }

}
