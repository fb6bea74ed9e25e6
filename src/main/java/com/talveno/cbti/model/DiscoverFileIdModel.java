/*
 * Wraps a single public fileid string.
 */
package com.talveno.cbti.model;

public class DiscoverFileIdModel {
    public String fileid;
}
