/*
 * Acts as a placeholder page whose real fragment class name is kept in the arguments. onCreateView
 * builds a FrameLayout container with a spinner; load adds the real fragment as a child once the
 * page is visible and has a view, triggered either from onViewCreated or from setUserVisibleHint.
 * The loaded flag and the saved container id keep a recreated page from adding the real fragment
 * twice.
 */
package com.talveno.cbti.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A pager page that creates its real fragment only when the page is first shown, at once (an event
 * posted right after the page switch reaches it); until then it shows a spinner, which fades out
 * once the real fragment is in place.
 */
public class LazyLoadFragment extends Fragment {
    private static final String KEY_CLASS = "lazy_fragment_class";
    private static final String KEY_CONTAINER_ID = "lazy_container_id";

    /**
     * The spinner view; the fade started in load runs on it, and LazyLoadAnimationListener
     * receives this fragment.
     */
    View animatedView;
    private FrameLayout container;
    /**
     * Guards load so that the real fragment is added at most once per view.
     */
    private boolean loaded;
    /**
     * Kept across state saves because the child fragment manager re-attaches a restored child into
     * the view with the same container id.
     */
    private int containerId = View.NO_ID;

    public static LazyLoadFragment newInstance(Class<? extends Fragment> fragmentClass) {
        LazyLoadFragment fragment = new LazyLoadFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CLASS, fragmentClass.getName());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        // Only restores the id when this instance has none, since a retained instance whose view
        // is recreated still holds its id.
        if (containerId == View.NO_ID && savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        container.setId(containerId);
        ProgressBar spinner = new ProgressBar(inflater.getContext());
        container.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        animatedView = spinner;
        // After a restore, the child manager already holds the real fragment in this container;
        // marking it loaded stops a duplicate add and hides the spinner.
        loaded = getChildFragmentManager().findFragmentById(container.getId()) != null;
        if (loaded) {
            spinner.setVisibility(View.GONE);
        }
        return container;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the hint was already true before the view existed, setUserVisibleHint skipped load
        // (container was null), so the load happens here instead.
        if (getUserVisibleHint()) {
            load();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView the container is null, so loading waits for onViewCreated.
        if (isVisibleToUser && container != null) {
            load();
        }
    }

    private void load() {
        // Without arguments (an instance not made by newInstance) nothing is ever loaded, and the
        // spinner stays.
        if (loaded || getArguments() == null) {
            return;
        }
        // Set before the transaction, so any further call returns early.
        loaded = true;
        // Instantiation goes through reflection, so the class named in the arguments needs a
        // public no-argument constructor.
        Fragment real = Fragment.instantiate(requireContext(), getArguments().getString(KEY_CLASS));
        // commitNow puts the fragment in place synchronously; allowing state loss lets the commit
        // proceed even after the host's state has been saved.
        getChildFragmentManager().beginTransaction().add(container.getId(), real).commitNowAllowingStateLoss();
        // The spinner fades to alpha 0 over 300 ms, on top of the real fragment that is already
        // added.
        animatedView.animate().alpha(0f).setDuration(300).setListener(new LazyLoadAnimationListener(this));
    }
}
