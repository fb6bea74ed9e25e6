/*
 * Bundles an AdvertModel with the hasadv string and the leader strings. leader is declared as
 * ArrayList, so a plain List cannot be assigned to it.
 */
package com.talveno.cbti.model;

import java.util.ArrayList;
import java.util.List;

public class LoadAdvertModel {
    public AdvertModel advert;
    public String hasadv;
    public ArrayList<String> leader;
}
