/*
 * Browses a FloorPlanTree two levels deep. loadFloorPlans observes the view model's request for a
 * location key and shows the tree that comes back, remembering it as locationTree. show sets the
 * title, gives the tree's children to the adapter and calls the onUpdateFloorPlanTree hook. A
 * tapped floor-plan node goes to mListener; any other node is shown in place, so shownTree moves
 * down while locationTree stays. onBackPressed returns to locationTree, and the empty message
 * follows the view model's events.
 */
package com.talrinia.browselisting.floorplan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.floorplan.viewmodel.FloorPlanViewModel;
import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.FloorPlanTree;
import com.talrinia.common.model.LocationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The floor plans found for a location: the location's projects, and a project's floor plans once
 * it is tapped (back returns to the projects). A tapped floor plan goes to the listener (the
 * search screen), which opens it.
 */
public class FloorPlanSearchListFragment extends BaseFragment<FloorPlanViewModel, ViewDataBinding> {

    /**
     * Receives tapped floor plans; while it is null, taps on floor plans do nothing.
     */
    protected OnFloorPlanListListener mListener;
    /**
     * The root of the latest load, and the target of back.
     */
    private FloorPlanTree locationTree;
    /**
     * The tree whose children the list shows; it is the same object as locationTree at the top
     * level.
     */
    private FloorPlanTree shownTree;
    private TextView titleTv;
    private TextView emptyTv;
    private final NodeAdapter adapter = new NodeAdapter();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_floor_plan_search_list;
    }

    @Override
    public Class<FloorPlanViewModel> getViewModel() {
        return FloorPlanViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleTv = view.findViewById(R.id.tv_floor_plan_tree_title);
        emptyTv = view.findViewById(R.id.tv_no_floor_plans);
        RecyclerView recyclerView = view.findViewById(R.id.rv_floor_plans);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads the projects and floor plans of the location.
     */
    public void loadFloorPlans(LocationInfo location) {
        // Observed with the view's lifecycle owner, so the observer stops with the view; call this
        // only once the view exists.
        viewModel.getFloorPlans(location.getLocationKey()).observe(getViewLifecycleOwner(), tree -> {
            // Each new result resets the back target, so back from a project returns to the newest
            // location.
            locationTree = tree;
            show(tree);
        });
    }

    private void show(FloorPlanTree tree) {
        shownTree = tree;
        titleTv.setText(tree.getTitle());
        // Children that are null show an empty list, as setNodes treats null as no nodes.
        adapter.setNodes(tree.getChildren());
        // Lets subclasses react to each tree shown, with isProject taken from the tree.
        onUpdateFloorPlanTree(tree.isProject(), tree);
    }

    /**
     * From a project back to the projects of the location; false when the location shows already.
     */
    public boolean onBackPressed() {
        // Compares references: after location L and then a tap on project P, shownTree is P, so
        // back shows L and returns true. A second back finds shownTree equal to L and returns
        // false, which leaves back to the activity.
        if (shownTree != null && shownTree != locationTree && locationTree != null) {
            show(locationTree);
            return true;
        }
        return false;
    }

    @Override
    public void onObserve(ViewModelEventsEnum event, Object data) {
        // Events can arrive once the view is gone, so this returns before touching emptyTv.
        if (getView() == null) {
            return;
        }
        // The message shows for no data, a failed request or no connection; any other event, such
        // as the request's start or data received, hides it.
        emptyTv.setVisibility(event == ViewModelEventsEnum.ON_NO_DATA_RECEIVED || event == ViewModelEventsEnum.ON_API_REQUEST_FAILURE
                || event == ViewModelEventsEnum.NO_INTERNET_CONNECTION ? View.VISIBLE : View.GONE);
    }

    /**
     * The tree shown changed: a project's floor plans, or the projects of a location.
     */
    public void onUpdateFloorPlanTree(boolean isProject, FloorPlanTree tree) {
    }

    private void onNodeClicked(FloorPlanTree node) {
        // Floor-plan nodes are leaves and go out to the listener; any other node opens in place.
        if (node.isFloorPlan()) {
            if (mListener != null) {
                mListener.onFloorPlanSelected(node);
            }
        } else {
            show(node);
        }
    }

    private class NodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<FloorPlanTree> nodes = new ArrayList<>();

        /**
         * Replaces the whole contents: null gives an empty list, and notifyDataSetChanged redraws
         * every row.
         */
        void setNodes(List<FloorPlanTree> newNodes) {
            nodes.clear();
            if (newNodes != null) {
                nodes.addAll(newNodes);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract; the row's
            // views are looked up on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.floor_plan_list_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FloorPlanTree node = nodes.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_floor_plan_title)).setText(node.getTitle());
            TextView detail = holder.itemView.findViewById(R.id.tv_floor_plan_detail);
            // A floor plan shows beds, area as text and unit. Any other node shows its child count
            // in the plural form, so three children pick the form for 3 with 3 as the argument,
            // and null children count as 0.
            detail.setText(node.isFloorPlan()
                    ? holder.itemView.getContext().getString(R.string.floor_plan_details, node.getBeds(), String.valueOf(node.getArea()), node.getAreaUnit())
                    : holder.itemView.getContext().getResources().getQuantityString(R.plurals.floor_plan_count,
                    node.getChildren() == null ? 0 : node.getChildren().size(), node.getChildren() == null ? 0 : node.getChildren().size()));
            // Set on every bind, so a recycled row always opens the node it shows now.
            holder.itemView.setOnClickListener(v -> onNodeClicked(node));
        }

        @Override
        public int getItemCount() {
            return nodes.size();
        }
    }

    /**
     * The screen that opens a tapped floor plan.
     */
    public interface OnFloorPlanListListener {
        /**
         * Given the tapped leaf node, which is a floor plan.
         */
        void onFloorPlanSelected(FloorPlanTree floorPlan);
    }
}
