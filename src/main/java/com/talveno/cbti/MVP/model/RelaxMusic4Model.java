/*
 * Wraps a list of NewMusic4Model groups in musicdata.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class RelaxMusic4Model {
    public List<NewMusic4Model> musicdata;
}
