/*
 * Search presenter contract for starting a query and subscribing to its results.
 */
package com.talveno.cbti.MVP.presenter2;

public interface MusicSearchContract {
    void search(String query);

    void observeResults();
}
