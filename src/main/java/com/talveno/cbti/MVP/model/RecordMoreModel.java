/*
 * Two lists of RecordModel rows, titleone and titletwo, plus a ChanagearyBean that holds a mark
 * and a type.
 */
package com.talveno.cbti.MVP.model;

import java.util.Collection;
import java.util.List;

public class RecordMoreModel {
    public ChanagearyBean chanageary;
    public List<RecordModel> titleone;
    public List<RecordModel> titletwo;

    public static class ChanagearyBean {
        public String mark;
        public String type;
    }
}
