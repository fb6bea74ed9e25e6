/*
 * Interface for the evaluation report screen: load a report by evaluation ids, then show it.
 */
package com.talveno.cbti.MVP.presenter2;

public interface ReportActions{
    void loadReport(String evaids);

    void showReport();
}
