/*
 * Video list contract: shows video types, sets or appends videos, and handles edit, save and back.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.MVP.model.VideoFragmentModel;
import com.talveno.cbti.MVP.model.VideoTypeModel;

import java.util.List;

public interface VideoListView {
    void showVideoTypes(List<VideoTypeModel> types);
    void showVideos(List<VideoFragmentModel> videos);
    void appendVideos(List<VideoFragmentModel> videos);
    void onEdit();
    void onSave();
    void onBack();
}
