/*
 * Drives a customer-service list: a title row, a row of problem-type tabs, and below them either
 * the matters for the selected type or a single loading row. Selecting a type sets the loading
 * flag and asks the CustomServiceListener for data. Results arrive through setMattersForType,
 * which caches them per type and replaces the displayed list only for the selected type. Tab
 * clicks reuse cached lists without asking again. selectedTypeIndex, loading and matters are
 * shared by the adapter and its inner holders.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.model.CommonProblemTypeModel;
import com.talveno.cbti.model.MatterModel;
import com.talveno.cbti.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*

 position 0                     title
 position 1                     CommonProblemTypeModel tabs
 position 2, 3, ...             MatterModel (or a single loading row)
 */

public class MyCustomServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 means no type has been chosen yet; setProblemTypes then selects index 0 automatically.
     */
    private int selectedTypeIndex = -1;
    private boolean loading = false;
    /**
     * Results are cached per type, keyed by the type object, so cache hits depend on its equals
     * and hashCode.
     */
    private Map<CommonProblemTypeModel, List<MatterModel>> mattersByType = new HashMap<>();
    public void setListener(CustomServiceListener listener) {
        this.listener = listener;
    }
    private CustomServiceListener listener;

    private List<CommonProblemTypeModel> problemTypes = new ArrayList<>();
    private List<MatterModel> matters = new ArrayList<>();

    public void setProblemTypes(List<CommonProblemTypeModel> problemTypes) {
        // A null list is taken as empty. With no types, selectProblemType(0) rejects the index and
        // the selection stays at -1.
        this.problemTypes = problemTypes == null ? new ArrayList<CommonProblemTypeModel>() : problemTypes;
        notifyDataSetChanged();
        if (selectedTypeIndex == -1) {
            selectProblemType(0);
        }
    }

    public void setMattersForType(CommonProblemTypeModel type, List<MatterModel> matters) {
        if (matters == null) {
            matters = new ArrayList<>();
        }
        // Cached even when another type is selected, so a later tab click on this type shows it
        // without a listener call.
        this.mattersByType.put(type, matters);

        if (selectedTypeIndex == -1) {
            return;
        }

        if (!type.equals(problemTypes.get(selectedTypeIndex))) {
            return;
        }

        // In both paths the new list replaces the shown one and the loading row is removed.
        if (loading || matters.size() != this.matters.size()) {
            this.matters = matters;
            loading = false;
            notifyDataSetChanged();
            return;
        }

        this.matters = matters;
        loading = false;
        notifyDataSetChanged();
    }

    public void showLoading() {
        if (loading) {
            return;
        }

        loading = true;
        notifyDataSetChanged();
    }
    public void selectProblemType(int selectedTypeIndex) {
        // Reselecting the current type does nothing, so the listener is not asked twice.
        if (selectedTypeIndex == this.selectedTypeIndex) {
            return;
        }

        if (selectedTypeIndex < 0 || selectedTypeIndex >= this.problemTypes.size()) {
            return;
        }

        CommonProblemTypeModel type = problemTypes.get(selectedTypeIndex);
        this.selectedTypeIndex = selectedTypeIndex;

        // Loading is set before the listener runs. A listener that answers synchronously through
        // setMattersForType therefore clears it afterwards, instead of having its result hidden
        // behind the loading row.
        showLoading();

        if (listener != null) {
            listener.onProblemTypeSelected(type);
        }
    }

    /**
     * View types are layout resource ids, which lets onCreateViewHolder inflate the type directly.
     * While loading, the only row past the tabs is position 2, which gets the loading layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.item_custom_service_title;
        } else if (position == 1) {
            return R.layout.item_custom_service_types;
        } else if (loading) {
            return R.layout.item_custom_service_loading;
        } else {
            return R.layout.item_custom_service_matter;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_custom_service_title:
                return new TitleViewHolder(view);
            case R.layout.item_custom_service_types:
                return new ProblemTypeViewHolder(view);
            case R.layout.item_custom_service_loading:
                return new LoadingViewHolder(view);
            case R.layout.item_custom_service_matter:
                return new MatterViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            return;
        } else if (position == 1) {
            ProblemTypeViewHolder typeVH = (ProblemTypeViewHolder) holder;
            typeVH.bind(problemTypes, selectedTypeIndex);
        } else if (getItemViewType(position) == R.layout.item_custom_service_matter) {
            // Rows 2 and up map to matters from index 0, so position 4 shows matters[2]. With five
            // matters only position 6 is last and hides its separator; INVISIBLE keeps the
            // separator's space.
            int pos = position - 2;
            boolean isLast = pos == matters.size() - 1;
            MatterModel job = matters.get(pos);
            MatterViewHolder jobVH = (MatterViewHolder) holder;
            jobVH.bind(job, isLast);
        }
    }

    @Override
    public int getItemCount() {
        if (loading) {
            return 3;
        } else {
            // Title and tabs plus one row per matter, so five matters make seven rows.
            return matters.size() + 2;
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ProblemTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.flow_layout)  FlowLayout flow_layout;

        public ProblemTypeViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Children are treated as TextViews in the same order as array. The tab at selectedIndex
         * gets the selected state and every other tab loses it.
         */
        public void bind(List<CommonProblemTypeModel> array, int selectedIndex) {
            updateTabs(flow_layout, array.size());

            for (int i = 0; i < array.size(); i++) {
                TextView tab = (TextView) flow_layout.getChildAt(i);
                CommonProblemTypeModel type = array.get(i);
                tab.setText(type.getTitle());

                boolean isSelected = i == selectedIndex;
                tab.setSelected(isSelected);
            }
        }

        /**
         * Trims extra tabs from the end and inflates missing ones. Existing tab views and their
         * click listeners are reused across binds.
         */
        private void updateTabs(FlowLayout flowLayout, int expected) {
            while (flowLayout.getChildCount() > expected) {
                flowLayout.removeViewAt(flowLayout.getChildCount() - 1);
            }

            if (flowLayout.getChildCount() < expected) {
                int numDiff = expected - flowLayout.getChildCount();
                for (int i = 0; i < numDiff; i++) {
                    // Inflated with attachToRoot false, added explicitly, and given this holder as
                    // click handler.
                    TextView tab = (TextView) LayoutInflater.from(flowLayout.getContext())
                            .inflate(R.layout.item_custom_service_type_tab, flowLayout, false);
                    flowLayout.addView(tab);
                    tab.setOnClickListener(this);
                }
            }
        }

        /**
         * The clicked tab's index is found by identity among the FlowLayout's children.
         */
        @Override
        public void onClick(View v) {
            for (int i = 0; i < flow_layout.getChildCount(); i++) {
                View childView = flow_layout.getChildAt(i);
                if (childView == v) {
                    if (i != selectedTypeIndex) {
                        // Sets the index directly rather than through selectProblemType, so the
                        // cache is checked before any listener call.
                        selectedTypeIndex = i;
                        CommonProblemTypeModel type = problemTypes.get(i);
                        if (mattersByType.containsKey(type)) {
                            // A cached list is shown at once; setMattersForType clears loading and
                            // refreshes the list.
                            setMattersForType(type, mattersByType.get(type));
                        } else {
                            if (listener != null && i < problemTypes.size()) {
                                listener.onProblemTypeSelected(type);
                                showLoading();
                            }
                            // Refreshes even when no listener is set, so the tabs redraw with the
                            // new selection while the old matters stay shown.
                            notifyDataSetChanged();
                        }
                    }
                    break;
                }
            }
        }
    }

    class MatterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sep) View sep;
        @BindView(R.id.tv_matter)  TextView tv_matter;

        public MatterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MatterModel model, boolean isLast) {
            tv_matter.setText(model.title);
            int sepVisibility = isLast ? View.INVISIBLE : View.VISIBLE;
            sep.setVisibility(sepVisibility);
        }

        /**
         * Maps the row back to a matter index. getAdapterPosition gives -1 while no position is
         * known; that becomes -3 and the range check ignores it.
         */
        @OnClick(R.id.container) public void onViewClick(View v) {
            int position = getAdapterPosition();
            position -= 2;
            if (position < 0 || position >= matters.size()) {
                return;
            }

            if (listener != null) {
                MatterModel model = matters.get(position);
                listener.onMatterSelected(model);
            }
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The host receives type selections that need data and the matter whose row was clicked.
     * setMattersForType is how matters enter the adapter.
     */
    public interface CustomServiceListener {
        void onProblemTypeSelected(CommonProblemTypeModel problemType);
        void onMatterSelected(MatterModel job);
    }
}
