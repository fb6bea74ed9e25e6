/*
 * Shows one group of the host activity's music list in a RecyclerView and tracks which items are
 * playing or selected. newInstance stores the group index as an argument, and onSave reads it
 * back. Through onBack, initViews hides the title bar and onEdit builds either a four-column
 * staggered grid or a vertical list, passing this fragment to the click listener. playItem (list)
 * and selectItem (grid) share state through the "switchmusic" preferences keys otherindex,
 * otherposition and zryindex. They also share the activity's playedIndexes and skippedIndexes, so
 * using an item in one group can clear marks left in another.
 */
package com.talveno.cbti.packagelv.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagelv.adapter.MusicAdapter;
import com.talveno.cbti.packagelv.adapter.MusicAdapter1;
import com.talveno.cbti.packagelv.adapter.MusicWhiteNoiseAdapter;
import com.talveno.cbti.packagelv.entity.MusiclistBean;

public class MusicFragmentNew extends BaseFragment {
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.muscifragmentnew;
    }

    @Override
    protected void initViews(View view) {
        onBack();
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The Unbinder kept here is released in onDestroyView, which clears the bound recyclerView
        // together with the view.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    MusicAdapter musicAdapter;
    MusicAdapter1 musicAdapter1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public void onBack() {
        hideTitleBar();
        onEdit();
    }

    /**
     * Key under which newInstance stores the group index and onSave reads it.
     */
    private static final String EXTRA_LIST_INDEX = "extra_list_index";


    /**
     * The index selects the entry of the activity's music data this page shows, e.g.
     * newInstance(2) shows getMusicdata().get(2).
     */
    public static MusicFragmentNew newInstance(int extra_list_index) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_LIST_INDEX, extra_list_index);
        MusicFragmentNew fragment = new MusicFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    MusicNew2Activity musicActivity;

    MusiclistBean musicBean;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Returns 0 when no arguments were set, so a fragment not built through newInstance shows the
     * first group.
     */
    final int onSave() {
        Bundle args = getArguments();
        if (args == null) {
            return 0;
        }
        return args.getInt(EXTRA_LIST_INDEX);
    }

    MusicWhiteNoiseAdapter whiteNoiseAdapter;

    private void onEdit() {
        // The editor is kept in a field and reused by every later commit in this class.
        prefs = getContext().getSharedPreferences("switchmusic", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The cast requires the host to be MusicNew2Activity; its musicData is shared with other
        // pages and changed in place by the methods below.
        musicActivity = (MusicNew2Activity) getActivity();

        musicBean = musicActivity.musicData;
        // The group title picks the layout: the matching group gets a grid with
        // MusicWhiteNoiseAdapter and MusicSelectClickListener, any other group gets a list with
        // MusicAdapter and MusicPlayClickListener.
        if (musicBean
                .getMusicdata()
                .get(onSave())
                .getTitle()
                .equals("自然音")) {

            //创建StaggeredGridLayoutManager实例
            int spanCount = 4;//要分成4列。
            int orientation = StaggeredGridLayoutManager.VERTICAL;//orientation 是每个view的方向，相对于每个view。
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, orientation);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);

            whiteNoiseAdapter = new MusicWhiteNoiseAdapter(R.layout.itemmusicnewwhitenoise, musicBean.
                    getMusicdata()
                    .get(onSave())
                    .getLists(), getHostContext());
            recyclerView.setAdapter(whiteNoiseAdapter);
            whiteNoiseAdapter.setOnItemClickListener(new MusicSelectClickListener(this));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            musicAdapter = new MusicAdapter(R.layout.itemmusicnew, musicBean.
                    getMusicdata()
                    .get(onSave())
                    .getLists(), getHostContext());

            recyclerView.setAdapter(musicAdapter);

            musicAdapter.setOnItemClickListener(new MusicPlayClickListener(this));
        }
    }


    /**
     * Takes indices as the decimal strings stored in preferences; Integer.parseInt throws
     * NumberFormatException on null or non-numeric text. Clears isplay, sets isshow to "0" and
     * asks the activity to refresh its pages.
     */
    public void resetItem(String index, String position) {
        int index1, position1;
        index1 = Integer.parseInt(index);
        position1 = Integer.parseInt(position);
        MusiclistBean.MusicdataBean.ListsBean bean = musicBean.getMusicdata().get(index1).getLists().get(position1);
        bean.setIsplay(false);
        bean.setIsshow("0");
        musicBean.getMusicdata().get(index1).getLists().set(position1, bean);
        musicActivity.refreshPager();
    }

    /**
     * Same reset as resetItem with int indices, and it also forgets the remembered item; putString
     * with null removes the key, per SharedPreferences.Editor.
     */
    public void resetOtherItem(int index, int position) {
        MusiclistBean.MusicdataBean.ListsBean bean = musicBean.getMusicdata().get(index).getLists().get(position);
        bean.setIsplay(false);
        bean.setIsshow("0");
        musicBean.getMusicdata().get(index).getLists().set(position, bean);
        prefsEditor.putString("otherposition", null);
        prefsEditor.putString("otherindex", null);
        prefsEditor.commit();
        musicActivity.refreshPager();


    }

    /**
     * Marks every position in playedIndexes within group index with isshow "2" and adds it to
     * skippedIndexes. refreshPager runs once per position. Clearing zryindex afterwards means a
     * later playItem does not repeat this; with an empty playedIndexes only the key is cleared.
     */
    public void markSelectedItems(int index) {
        int position = 0;
        MusiclistBean.MusicdataBean.ListsBean bean;
        for (int n = 0; n < musicActivity.playedIndexes.size(); n++) {
            position = musicActivity.playedIndexes.get(n);
            bean = musicBean.getMusicdata().get(index).getLists().get(position);
            bean.setIsshow("2");
            musicBean.getMusicdata().get(index).getLists().set(position, bean);
            musicActivity.refreshPager();
            musicActivity.skippedIndexes.add(position);
        }
        prefsEditor.putString("zryindex", null);
        prefsEditor.commit();

    }

    /**
     * Last item played through playItem in this fragment; -1 means none, which skips resetting a
     * previous item.
     */
    int playingPosition = -1;
    int playingIndex = -1;

    /**
     * Order matters: it first applies pending grid selections, resets a remembered item from
     * another group, and saves this item as the remembered one. Only then does it unmark the
     * previous item here and mark this one with isplay true and isshow "1".
     */
    public void playItem(int index, int position) {

        String zryindex;
        zryindex = prefs.getString("zryindex", null);
        String otherposition = prefs.getString("otherposition", null);
        String otherindex = prefs.getString("otherindex", null);
        if (!TextUtils.isEmpty(zryindex)) {
            markSelectedItems(Integer.parseInt(zryindex));
        }

        if (!TextUtils.isEmpty(otherindex)) {
            // Only a remembered item from a different group is reset here; one from this group is
            // handled by the playingPosition check below.
            if (Integer.parseInt(otherindex) != onSave()) {
                resetItem(otherindex, otherposition);
            }
        }


        // Saved as strings because they are read with getString and parsed back.
        prefsEditor.putString("otherposition", String.valueOf(position));
        prefsEditor.putString("otherindex", String.valueOf(index));
        prefsEditor.commit();

        // Check if we need to reset last played item
        if (playingPosition != position && playingPosition != -1) {
            MusiclistBean.MusicdataBean.ListsBean lastSong = musicBean.getMusicdata().get(playingIndex).getLists().get(playingPosition);
            lastSong.setIsplay(false);
            lastSong.setIsshow("0");
            musicBean.getMusicdata().get(playingIndex).getLists().set(playingPosition, lastSong);
        }

        // Play the selected item
        MusiclistBean.MusicdataBean.ListsBean item = musicBean.getMusicdata().get(index).getLists().get(position);
        item.setIsplay(true);
        item.setIsshow("1");
        musicBean.getMusicdata().get(index).getLists().set(position, item);

        // Update tracking variables
        playingIndex = index;
        playingPosition = position;

        // Notify adapter of the change
        musicAdapter.notifyDataSetChanged();

        // Scroll to the playing item
        scrollToItem(position);
    }

    /**
     * Puts the item at the top with zero offset. For the last item of this group, stackFromEnd is
     * turned on, e.g. with 10 items position 9 sets it true and positions 0–8 set it false. The
     * cast works only with the list layout.
     */
    private void scrollToItem(int position) {
        recyclerView.scrollToPosition(position);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Special handling for last item
        if (musicBean.getMusicdata().get(onSave()).getLists().size() - 1 == position) {
            layoutManager.setStackFromEnd(true);
        } else {
            layoutManager.setStackFromEnd(false);
        }

        // Ensure the item is visible
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Marks the item as playing, like playItem, but leaves preferences and the previous item alone
     * and empties skippedIndexes. Setting playingIndex and playingPosition lets a later playItem
     * reset this item.
     */
    public void startPlaying(int index, int finalIndex) {
        MusiclistBean.MusicdataBean.ListsBean bean = musicBean.getMusicdata().get(index).getLists().get(finalIndex);
        bean.setIsplay(true);
        bean.setIsshow("1");
        musicBean.getMusicdata().get(index).getLists().set(finalIndex, bean);

        musicActivity.refreshPager();

        musicActivity.skippedIndexes.clear();
        playingIndex = index;
        playingPosition = finalIndex;
    }

    /**
     * Marks the item playing with isshow "2"; the contains check keeps skippedIndexes free of
     * duplicates.
     */
    public void addToSelected(int index, int position) {
        MusiclistBean.MusicdataBean.ListsBean bean = musicBean.getMusicdata().get(index).getLists().get(position);

        bean.setIsplay(true);
        bean.setIsshow("2");
        musicBean.getMusicdata().get(index).getLists().set(position, bean);
        if (!musicActivity.skippedIndexes.contains(position)) {
            musicActivity.skippedIndexes.add(position);
        }

        musicActivity.refreshPager();
    }

    /**
     * Finds the item through playedIndexes.get(slot), sets its icon and isshow "0", then drops the
     * first entry of playedIndexes, consuming that list from the front.
     */
    public void setMusicIcon(int index, int slot, String iconPath) {
        int position;
        position = musicActivity.playedIndexes.get(slot);
        MusiclistBean.MusicdataBean.ListsBean bean = musicBean.getMusicdata().get(index).getLists().get(position);
        bean.setMusic_icon(iconPath);
        bean.setIsshow("0");
        musicBean.getMusicdata().get(index).getLists().set(position, bean);
        musicActivity.playedIndexes.remove(0);
        musicActivity.refreshPager();

    }

    /**
     * Clears the item remembered by playItem when both keys are non-empty and stores this group as
     * zryindex so a later playItem marks the selections. It then marks the item with isshow "1"
     * and a disabled icon path, and appends position to playedIndexes, duplicates allowed.
     */
    public void selectItem(int index, int position) {
        String otherindex;
        otherindex = prefs.getString("otherindex", null);
        String otherposition = prefs.getString("otherposition", null);
        if (!TextUtils.isEmpty(otherindex)) {
            if (!TextUtils.isEmpty(otherposition)) {
                resetOtherItem(Integer.parseInt(otherindex), Integer.parseInt(otherposition));
            }
        }

        prefsEditor.putString("zryindex", String.valueOf(onSave()));
        prefsEditor.commit();

        MusiclistBean.MusicdataBean.ListsBean bean = musicBean.getMusicdata().get(index).getLists().get(position);
        // The icon path is read at position in this fragment's group, not in group index.
        String url = musicBean.
                getMusicdata()
                .get(onSave())
                .getLists().get(position).getMusic_icon();

        // Stripping an existing suffix keeps repeated selection from doubling it.
        if (url.contains("-disable")) {
            url = url.replaceAll("-disable", "");
        }
        // 找到最后一个"/"的索引，用于提取文件夹路径和文件名
        int lastSlashIndex = url.lastIndexOf("/");
        String folderPath = url.substring(0, lastSlashIndex); // 提取文件夹路径

        String fileName = url.substring(lastSlashIndex + 1); // 提取文件名
        // 修改文件名部分，添加-disable
        String newFileName = fileName.substring(0, fileName.length() - 4) + "-disable.png";

        // 拼接新的应用内路径
        String newpath = folderPath + "/" + newFileName;

        bean.setMusic_iconDisable(newpath);

        bean.setIsshow("1");
        musicBean.getMusicdata().get(index).getLists().set(position, bean);

        musicActivity.playedIndexes.add(position);

        whiteNoiseAdapter.notifyDataSetChanged();
    }

    /**
     * Grid counterpart of scrollToItem, putting position at the top with zero offset.
     */
    private void scrollToStaggeredItem(int position) {
        // For StaggeredGridLayoutManager
        recyclerView.scrollToPosition(position);
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
