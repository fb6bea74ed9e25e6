/*
 * Serializable holder of three public string fields, null until assigned.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class BuyMusicModel implements Serializable {
    public String did;
    public String major_type;
    public String title;
}
