// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// the indicator of the common navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;

public interface IPagerIndicator extends c_2 {
}
