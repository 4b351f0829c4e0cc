/*
 * Extends the Material floating action button so that an owner can block it from appearing, and so
 * that hiding leaves it INVISIBLE once the hide finishes.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
  // Lets the owner veto show() calls.
  public interface Host {
    boolean canShowFab();
  }

  /**
   * Null until setHost is called; while null, every show() goes through to the Material button.
   */
  private Host host;

  public FloatingActionButton(Context context) {
    super(context);
  }

  public FloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void show() {
    if (host == null || host.canShowFab()) {
      super.show();
    }
  }

  @Override
  public void hide() {
    // When the button is visible, the listener form is used so the button is set to INVISIBLE once
    // it reports hidden; super.hide() is then called in every case.
    if (getVisibility() == View.VISIBLE) {
      hide(new OnVisibilityChangedListener() {
        @Override
        public void onHidden(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
          super.onHidden(fab);
          fab.setVisibility(View.INVISIBLE);
        }
      });
    }
    super.hide();
  }

  public void setHost(Host host) {
    this.host = host;
  }
}
