/*
 * A list of CommentModel items with the count num held as a String.
 */
package com.talveno.cbti.MVP.model;

import com.talveno.cbti.model.CommentModel;
import java.util.List;

public class VideoCommentListsModel {
    public List<CommentModel> lists;
    public String num;
}
