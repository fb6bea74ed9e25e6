// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): the pie chart's value listener (obfuscated `e.l`): a(index, slice) = a slice touched,
// a() = the selection cleared.
package lecho.lib.hellocharts.e;

import lecho.lib.hellocharts.model.q;

public interface l {
    void a(int index, q value);

    void a();
}
