/*
 * Wallet totals held as Strings: monthin, monthout and total, the same fields as SleepCoinModel.
 */
package com.talveno.cbti.MVP.model;

public class MyWalletModel {
    public String monthin;
    public String monthout;
    public String total;
}
