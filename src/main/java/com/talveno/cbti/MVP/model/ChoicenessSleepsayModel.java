/*
 * Holds strings plus a list of picture strings.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class ChoicenessSleepsayModel {
    public String answer;
    public String num;
    public List<String> pics;
    public String title;
    public String trendid;
}
