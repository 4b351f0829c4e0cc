/*
 * Wraps the agent_signature layout so callers get its LinearLayout root and the signature_body
 * TextView as typed fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves the child and throws if it is absent. The constructor is
 * private and called only after that check, so every binding instance holds non-null views.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class AgentSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView signatureBody;

  private AgentSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView signatureBody) {
    this.rootView = rootView;
    this.signatureBody = signatureBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static AgentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, because the parent only supplies layout
    // params here. Attaching is done by addView below so that bind receives the layout's own root
    // rather than the parent. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.agent_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentSignatureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.signature_body;
      TextView signatureBody = ViewBindings.findChildViewById(rootView, id);
      if (signatureBody == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AgentSignatureBinding((LinearLayout) rootView, signatureBody);
    }
    // getResourceName turns the failing id into its full resource name for the message, for
    // example package:id/signature_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
