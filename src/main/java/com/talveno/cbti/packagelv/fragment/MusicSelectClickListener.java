/*
 * Handles a tap in the selection list of the current group and keeps up to three chosen positions
 * in musicActivity.selectedIndexes. While fewer than three are chosen, a new position is appended,
 * and a chosen one toggles between shown and hidden. At the limit, a new position evicts the
 * oldest hidden one if any exists, and otherwise the first chosen one. Before any of this, it
 * clears the item marked by the play listener and stores this group under zryindex. It ends by
 * refreshing whiteNoiseAdapter and posting a "selectmusic" event of type 2.
 */
package com.talveno.cbti.packagelv.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.entity.MusiclistBean;

import de.greenrobot.event.EventBus;

/**
 * Handles a tap in the selection list of the group at onSave(). Isshow "1" means shown, "2" hidden
 * and "0" reset, and a hidden position is kept in disabledIndexes.
 */
class MusicSelectClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MusicFragmentNew fragment;

    MusicSelectClickListener(MusicFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String music_icon = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position).getMusic_icon();
        // Stripping any "-disable" first keeps the suffix from doubling when the same item is
        // tapped again.
        if (music_icon.contains("-disable")) {
            music_icon = music_icon.replaceAll("-disable", "");
        }
        // The icon path must contain "/" and end in a four-character extension such as ".png", or
        // substring throws.
        String pathLeft = music_icon.substring(0, music_icon.lastIndexOf("/"));
        String pathRight = music_icon.substring(music_icon.lastIndexOf("/") + 1);
        // Example: "a/b/rain.png" gives pathLeft "a/b", pathRight "rain.png" and iconName
        // "a/b/rain-disable.png". "a/b/rain-disable.png" yields the same name.
        String iconName = pathLeft + "/" + pathRight.substring(0, pathRight.length() - 4) + "-disable.png";
        String preOtherIndex = fragment.prefs.getString("otherindex", null);
        String preOtherPosition = fragment.prefs.getString("otherposition", null);
        // Both keys are written by the play listener, and the item it marked as playing is reset
        // before this list changes.
        if (!TextUtils.isEmpty(preOtherIndex) && !TextUtils.isEmpty(preOtherPosition)) {
            fragment.resetOtherItem(Integer.parseInt(preOtherIndex),
                    Integer.parseInt(preOtherPosition));
        }
        // The play listener reads zryindex on its next free-track tap to redraw this group's
        // selections.
        fragment.prefsEditor.putString("zryindex", String.valueOf(fragment.onSave()));
        fragment.prefsEditor.commit();

        // While selectedIndexes holds fewer than three positions, a new tap only appends.
        if (fragment.musicActivity.selectedIndexes.size() < 3) {
            // 1 means position is already in selectedIndexes, 2 means it is not.
            int pd = 2;
            // Entries are bare positions with no group index, and the match compares unboxed int
            // values.
            for (int i = 0; i < fragment.musicActivity.selectedIndexes.size(); i++) {
                if (fragment.musicActivity.selectedIndexes.get(i) == position) {
                    pd = 1;
                    break;
                }
            }
            // A chosen item whose isshow is neither "1" nor "2" is left as it is.
            if (pd == 1) {
                //已经播放了---改播放状态
                if (fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position).getIsshow().equals("1")) {
                    //显示-点击变成消失---1add到B
                    MusiclistBean.MusicdataBean.ListsBean item = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position);
                    item.setMusic_iconDisable(iconName);
                    item.setIsshow("2");
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(position, item);
                    // A hidden position is queued at the end of disabledIndexes, so the earliest
                    // hidden one stays at index 0 for the eviction below.
                    fragment.musicActivity.disabledIndexes.add(position);
                } else if (fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position).getIsshow().equals("2")) {
                    //消失--点击显示
                    MusiclistBean.MusicdataBean.ListsBean item = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position);
                    item.setMusic_iconDisable(iconName);
                    item.setIsshow("1");
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(position, item);
                    // Showing the item again drops its position from disabledIndexes.
                    for (int i = 0; i < fragment.musicActivity.disabledIndexes.size(); i++) {
                        if (fragment.musicActivity.disabledIndexes.get(i) == position) {
                            fragment.musicActivity.disabledIndexes.remove(i);
                        }
                    }
                }
            } else if (pd == 2) {
                //还未播放-----add A,默认为播放
                fragment.musicActivity.selectedIndexes.add(position);
                // This append is the only step that grows selectedIndexes. Once it holds three
                // entries, each new position replaces one.
                MusiclistBean.MusicdataBean.ListsBean item = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position);
                item.setMusic_iconDisable(iconName);
                item.setIsshow("1");
                fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(position, item);
            }
        } else {
            // The list is non-empty here, so pe ends as 1 when position is chosen and 2 otherwise.
            // With [4, 7, 9], tapping 7 gives 1 and tapping 5 gives 2.
            int pe = -1;
            for (int i = 0; i < fragment.musicActivity.selectedIndexes.size(); i++) {
                if (fragment.musicActivity.selectedIndexes.get(i) == position) {
                    pe = 1;
                    break;
                }
                pe = 2;
            }
            // A chosen position toggles between shown and hidden exactly as in the branch for
            // fewer than three entries.
            if (pe == 1) {
                //已经播放了---改播放状态
                if (fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position).getIsshow().equals("1")) {
                    //显示-点击变成消失---1add到B
                    MusiclistBean.MusicdataBean.ListsBean item = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position);
                    item.setMusic_iconDisable(iconName);
                    item.setIsshow("2");
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(position, item);
                    fragment.musicActivity.disabledIndexes.add(position);
                } else if (fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position).getIsshow().equals("2")) {
                    //消失--点击显示
                    MusiclistBean.MusicdataBean.ListsBean item = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position);
                    item.setMusic_iconDisable(iconName);
                    item.setIsshow("1");
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(position, item);
                    for (int i = 0; i < fragment.musicActivity.disabledIndexes.size(); i++) {
                        if (fragment.musicActivity.disabledIndexes.get(i) == position) {
                            fragment.musicActivity.disabledIndexes.remove(i);
                        }
                    }
                }
            } else if (pe == 2) {//还未播放
                // pg becomes 1 when any chosen item is currently hidden (isshow "2"), and that
                // decides which entry is evicted.
                int pf = -1;
                int pg = 2;
                for (int i = 0; i < fragment.musicActivity.selectedIndexes.size(); i++) {
                    if (fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(fragment.musicActivity.selectedIndexes.get(i)).getIsshow().equals("2")) {
                        pg = 1;
                        break;
                    }
                }
                if (pg == 1) {
                    for (int i = 0; i < fragment.musicActivity.selectedIndexes.size(); i++) {
                        // pf becomes the index in selectedIndexes of disabledIndexes.get(0), the
                        // oldest hidden position. This step needs that position to be among the
                        // chosen ones; otherwise pf stays -1 and the get below throws.
                        if (fragment.musicActivity.selectedIndexes.get(i).intValue() == fragment.musicActivity.disabledIndexes.get(0).intValue()) {
                            pf = i;
                        }
                    }
                    // The evicted item goes back to the reset state "0" with its plain icon.
                    MusiclistBean.MusicdataBean.ListsBean item = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(fragment.musicActivity.selectedIndexes.get(pf));
                    item.setMusic_iconDisable(item.getMusic_icon().replaceAll("-disable", ""));
                    item.setIsshow("0");
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(fragment.musicActivity.selectedIndexes.get(pf), item);

                    // Both removes take an int index, not a value. Example: with selected [4, 7,
                    // 9] and disabled [7], tapping 5 gives pf 1 and resets item 7, leaving
                    // disabled [] and selected [4, 9, 5].
                    fragment.musicActivity.disabledIndexes.remove(0);
                    fragment.musicActivity.selectedIndexes.remove(pf);
                    fragment.musicActivity.selectedIndexes.add(position);
                    MusiclistBean.MusicdataBean.ListsBean item1 = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position);
                    item1.setMusic_iconDisable(iconName);
                    item1.setIsshow("1");
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(position, item1);

                } else if (pg == 2) {
                    // When nothing is hidden, the first chosen entry, selectedIndexes.get(0), is
                    // evicted.
                    MusiclistBean.MusicdataBean.ListsBean item = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(fragment.musicActivity.selectedIndexes.get(0));
                    item.setMusic_iconDisable(item.getMusic_icon().replaceAll("-disable", ""));
                    item.setIsshow("0");
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(fragment.musicActivity.selectedIndexes.get(0), item);
                    //max=2---改A
                    fragment.musicActivity.selectedIndexes.add(position);
                    // Adding before removing index 0 briefly holds four entries. For example, [4,
                    // 7, 9] with a tap on 5 ends as [7, 9, 5].
                    fragment.musicActivity.selectedIndexes.remove(0);
                    MusiclistBean.MusicdataBean.ListsBean item1 = fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().get(position);
                    item1.setMusic_iconDisable(iconName);
                    item1.setIsshow("1");
                    fragment.musicBean.getMusicdata().get(fragment.onSave()).getLists().set(position, item1);
                }
            }
        }
        // Only whiteNoiseAdapter is refreshed, because every branch above changes just this
        // group's list.
        fragment.whiteNoiseAdapter.notifyDataSetChanged();
        MusiclistBean.MusicdataBean.ListsBean listsBean = fragment.musicBean.getMusicdata().
                get(fragment.onSave()).getLists().get(position);
        // Type 2 marks a tap in the selection list. The event carries the tapped item's icon and
        // its bean as they stand after the change.
        EventBus.getDefault().post(new EventBusModel("selectmusic", fragment.onSave(), position,
                2, fragment.musicBean.getMusicdata().
                get(fragment.onSave()).getLists().get(position).getMusic_icon(), listsBean));
    }
}
