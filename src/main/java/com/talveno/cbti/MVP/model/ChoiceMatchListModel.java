/*
 * Pairs a list of ChoiceMatchModel items with a type string.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class ChoiceMatchListModel {
    public List<ChoiceMatchModel> lists;
    public String type;
}
