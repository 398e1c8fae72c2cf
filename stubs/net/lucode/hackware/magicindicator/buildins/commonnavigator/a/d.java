// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title view (the name is the one the code calls).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

public interface d {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
