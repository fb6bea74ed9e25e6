/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.talveno.cbti.MVP.model;

public class MainNewModel {
}
