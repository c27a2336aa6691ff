/*
 * Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: one state that a
 * LoadService can show in place of its content, with the layout given by onCreateView().
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /**
     * The layout resource of this state's view.
     */
    protected abstract int onCreateView();

    /**
     * Inflates this state's view for a LoadService (called by LoadService; each service gets its
     * own view).
     */
    public View createRootView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }

    /**
     * Told when the user taps a state's view, e.g. to retry after an error.
     */
    public interface OnReloadListener {
        void onReload(View v);
    }
}
