package com.jalvabex.client.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are open, in the order they were created (BaseActivity adds and removes them).
 */
public class ActivityCache {

    private static final ActivityCache INSTANCE = new ActivityCache();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCache getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
