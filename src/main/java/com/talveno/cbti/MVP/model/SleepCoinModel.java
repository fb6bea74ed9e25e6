/*
 * Coin totals held as Strings: monthin, monthout and total, the same fields as MyWalletModel.
 */
package com.talveno.cbti.MVP.model;

public class SleepCoinModel {
    public String monthin;
    public String monthout;
    public String total;
}
