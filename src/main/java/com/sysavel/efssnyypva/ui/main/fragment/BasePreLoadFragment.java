/*
 * Turns the fragment's visibility hint and lifecycle into onVisibilityChanged calls, which are
 * made only while a view exists. Three flags record the last hint, whether the view is alive and
 * whether a pause has happened since the view was created.
 */
package com.sysavel.efssnyypva.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * fragment父类
 */
public abstract class BasePreLoadFragment extends Fragment {

    private boolean userVisible = false;
    boolean viewCreated = false;
    /**
     * Set on each pause and cleared only when the view is destroyed.
     */
    boolean resumePending = false;

    public abstract void onVisibilityChanged(boolean show);

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = createView(inflater, container);
        viewCreated = true;
        // A hint can arrive before the view exists, so the visible report deferred by
        // setUserVisibleHint is delivered here.
        if (userVisible) onVisibilityChanged(true);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // All flags reset, so a recreated view waits for a new hint before it reports visible.
        userVisible = false;
        resumePending = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userVisible && viewCreated) onVisibilityChanged(false);
        resumePending = true;
    }

    /**
     * 到达该Fragment时触发
     */
    @Override
    public void onResume() {
        super.onResume();
        // Requiring a prior pause stops a repeated report on the first resume. For example, a hint
        // of true, then view creation (reports true), then the first resume (no report), then a
        // pause (reports false), then a resume (reports true).
        if (userVisible && viewCreated && resumePending) onVisibilityChanged(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A repeated hint value is ignored, so a state is never reported twice in a row.
        if (userVisible == isVisibleToUser) return;
        // The change is reported before it is stored; if there is no view yet, the stored flag
        // lets onCreateView report it later.
        if (viewCreated) onVisibilityChanged(isVisibleToUser);
        userVisible = isVisibleToUser;
    }
}
