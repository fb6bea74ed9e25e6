/*
 * Holds one topic name and is Serializable, so it can travel through Java serialization.
 */
package com.talveno.cbti.model;

import java.io.Serializable;

public class TopicsModel implements Serializable {
    public String name;
}
