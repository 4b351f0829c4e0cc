/*
 * Implementing DrawerLayout.DrawerListener through this class lets a subclass override one
 * callback, such as onDrawerClosed, while the other three stay empty and hold no state.
 */
package com.zendesk.android.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerListener that ignores every callback; subclasses override the ones they need.
 */
public class DrawerListenerAdapter implements DrawerLayout.DrawerListener {
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
