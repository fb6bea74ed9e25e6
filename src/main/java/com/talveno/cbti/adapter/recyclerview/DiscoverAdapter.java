/*
 * Builds a two-section discover list on top of HeaderFooterAdapter: a recommend section and then a
 * community section, each drawn as one header row followed by one row per model. A section with no
 * models takes no rows at all. The content position picks the section and the view type, and that
 * view type is a layout resource id, which onCreateContentViewHolder inflates directly. The set
 * and append methods change the backing lists and then report the changed adapter range, offset by
 * headerViews.size(), so RecyclerView's change notices stay in step with getContentCount.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.viewholder.CommunityViewHolder;
import com.talveno.cbti.adapter.recyclerview.viewholder.RecommendContentViewHolder;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.model.DiscoverRecommendModel;

import java.util.ArrayList;
import java.util.List;

public class DiscoverAdapter extends HeaderFooterAdapter {

  /**
   * Callbacks for taps in the discover list. The adapter only stores the implementation, and the
   * click listener objects made in onCreateContentViewHolder receive this adapter.
   */
  public interface OnItemClickListener {

    void onSectionClick(int sectionTitle, String moreLinkName);

    void onLinkClick(View linkView, String link, String linkName);

    void onRecommendSelected(DiscoverRecommendModel model);

    void onCommunityClick(View clickedView, DiscoverCommunityModel position);

    void onCommunityItemClick(View convertView, DiscoverCommunityModel model, int focusType);

    void onCommunitySelected(DiscoverCommunityModel model);
  }

  List<DiscoverRecommendModel> recommendList = new ArrayList<>();
  List<DiscoverCommunityModel> communityList = new ArrayList<>();
  OnItemClickListener clickListener;

  public void setOnItemClickListener(OnItemClickListener listener) {
    clickListener = listener;
  }

  /**
   * Measures the recommend section before and after the add. Example: with 2 header views and an
   * empty list, appending 3 models gives start 2 and end 2+4=6, so 4 rows are inserted, the
   * section header included. With 3 models already present, appending 2 gives start 6 and end 8,
   * so only 2 rows are inserted. An empty items list inserts nothing.
   */
  public void appendRecommendItems(List<DiscoverRecommendModel> items) {
    int startIndex = headerViews.size() + getRecommendSectionSize();
    recommendList.addAll(items);
    int endIndex = headerViews.size() + getRecommendSectionSize();
    notifyItemRangeInserted(startIndex, endIndex - startIndex);
  }

  /**
   * Both sizes are read around the list swap, because after clear() the old size would read as 0.
   * The old rows, header included, are reported removed, and the new rows are inserted at the same
   * start, right after the header views.
   */
  public void setRecommendItems(List<DiscoverRecommendModel> items) {
    int startIndex = headerViews.size();
    int oldSize = getRecommendSectionSize();
    recommendList.clear();
    recommendList.addAll(items);
    int newSize = getRecommendSectionSize();
    notifyItemRangeRemoved(startIndex, oldSize);
    notifyItemRangeInserted(startIndex, newSize);
  }

  /**
   * Uses the same before/after measuring as appendRecommendItems. The community section starts
   * after the whole recommend section, so the new rows land at the end of the content.
   */
  public void appendCommunityItems(List<DiscoverCommunityModel> items) {
    int startIndex =
      headerViews.size() + getRecommendSectionSize() + getCommunitySectionSize();
    communityList.addAll(items);
    int endIndex =
      headerViews.size()
        + getRecommendSectionSize()
        + getCommunitySectionSize();
    notifyItemRangeInserted(startIndex, endIndex - startIndex);
  }

  /**
   * The community section starts right after the recommend section, so its old rows are removed
   * and the new rows inserted at that point.
   */
  public void setCommunityItems(List<DiscoverCommunityModel> items) {
    int startIndex = headerViews.size() + getRecommendSectionSize();
    int oldSize = getCommunitySectionSize();
    communityList.clear();
    communityList.addAll(items);
    int newSize = getCommunitySectionSize();
    notifyItemRangeRemoved(startIndex, oldSize);
    notifyItemRangeInserted(startIndex, newSize);
  }

  @Override
  protected int getContentItemViewType(int position) {
    // Maps a content position to a layout id, with 0 taken as the recommend header. Example with 3
    // recommend models (recommendSize 4): 0 is the recommend header, 1 to 3 are recommend items, 4
    // is the community header and 5 onward are community items. With no recommend models,
    // recommendSize is 0, so position 0 becomes the community header.
    int recommendSize = getRecommendSectionSize();
    if (position < recommendSize) {
      // section header
      if (position == 0) {
        return R.layout.fragment_discover_recommend_section_header;
      } else {
        return R.layout.item_recommend_content;
      }
    } else if (position == recommendSize) {
      return R.layout.fragment_discover_community_section_header;
    }
    return R.layout.item_community_list;
  }

  @Override
  protected RecyclerView.ViewHolder onCreateContentViewHolder(
    ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(viewType, parent, false);
    // Each case matches a value from getContentItemViewType; any other view type gets null.
    switch (viewType) {
      case R.layout.fragment_discover_community_section_header:
        return new CommunitySectionHeaderHolder(view);
      case R.layout.fragment_discover_recommend_section_header:
        return new RecommendSectionHeaderHolder(view);
      case R.layout.item_community_list:
        // Community rows get an event listener and a row click listener, both built with this
        // adapter.
        CommunityViewHolder holder = new CommunityViewHolder(
          view, new DiscoverCommunityEventListener(this) );
        holder.view.setOnClickListener(new DiscoverCommunityClickListener(this, holder));
        return holder;
      case R.layout.item_recommend_content:
        final RecommendContentViewHolder contentViewHolder = new RecommendContentViewHolder(view);
        contentViewHolder.itemView.setOnClickListener(new RecommendContentClickListener(this, contentViewHolder));
        return contentViewHolder;
    }
    return null;
  }

  @Override
  protected void onBindContentViewHolder(
    RecyclerView.ViewHolder holder, int position) {
    // Reverses the mapping in getContentItemViewType. A recommend item at position p reads
    // recommendList[p-1], and a community item reads communityList[p - recSize - 1]; for example,
    // with recSize 4, position 5 reads communityList[0]. Header rows (position 0, or commPosition
    // -1) bind nothing.
    int recSize = getRecommendSectionSize();
    if (position < recSize) {
      if (position == 0) {
        // section header, nothing to bind
      } else {
        DiscoverRecommendModel model = recommendList.get(position - 1);
        ((RecommendContentViewHolder) holder).bindContent(holder.itemView.getContext(), model);
      }
    } else {
      int commPosition = position - recSize - 1;
      if (commPosition >= 0) {
          CommunityViewHolder communityViewHolder = (CommunityViewHolder)holder;
          communityViewHolder.bind(communityViewHolder.view.getContext(), true, communityList.get(commPosition));
      }
    }
  }

  @Override
  protected int getContentCount() {
    return getRecommendSectionSize() + getCommunitySectionSize();
  }

  /**
   * Returns the model count plus one header row, or 0 when the list is empty so that no header
   * shows without items.
   */
  int getRecommendSectionSize() {
    if (recommendList.isEmpty()) {
      return 0;
    }
    return recommendList.size() + 1;
  }

  private int getCommunitySectionSize() {
    if (communityList.isEmpty()) {
      return 0;
    }
    return communityList.size() + 1;
  }



  /**
   * Finds the model with indexOf, so equals() decides the match, and ignores a model that is not
   * in the list. The +1 skips the community header: with 2 header views, a recommend section of 4
   * rows and index 0, the redrawn row is 2+4+1+0 = 7.
   */
  public void refreshCommunityItem(DiscoverCommunityModel item){
    int index = communityList.indexOf(item);
    if (index < 0)
      return;
    int position = headerViews.size() + getRecommendSectionSize() + 1 + index;
    notifyItemChanged(position);
  }

  /**
   * Holders for the two section header rows; they only keep the inflated view, since nothing is
   * bound to them.
   */
  static class CommunitySectionHeaderHolder
    extends RecyclerView.ViewHolder {

    public CommunitySectionHeaderHolder(View itemView) {
      super(itemView);
    }
  }

  static class RecommendSectionHeaderHolder
    extends RecyclerView.ViewHolder {

    public RecommendSectionHeaderHolder(View itemView) {
      super(itemView);
    }
  }
}
