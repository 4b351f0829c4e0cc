/*
 * Shows one level's macro tree nodes in a RecyclerView. The full level is kept in macrosTree, and
 * the list actually bound is shown: either that same list or, while a filter term is set, a fresh
 * list of the matches. On the root level, filtered nodes with a parent use a two-line row carrying
 * their folder path. A row click hands its node to the listener, which decides whether it is a
 * folder or a macro.
 */
package com.zendesk.android.macros;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.databinding.MultiLineMacroCellBinding;
import com.zendesk.android.databinding.SingleLineMacroCellBinding;
import com.zendesk.api2.model.MultiLevelTree;
import com.zendesk.api2.model.macros.Macro;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the macro tree nodes of one level: folders show the folder icon and open their level,
 * macros are picked. With a filter term the matches below the level show; on the root level those
 * in folders take two-line rows with their folder path above the name.
 */
public class MacrosListAdapter extends RecyclerView.Adapter<MacrosListAdapter.MacroViewHolder> {

    /**
     * View types returned by getItemViewType and read back in onCreateViewHolder.
     */
    private static final int SINGLE_LINE = 0;
    private static final int MULTI_LINE = 1;

    private final boolean rootLevel;
    /**
     * Never null once the constructor has run; a null list becomes an empty one.
     */
    private List<MultiLevelTree<Macro>.TreeNode> macrosTree;
    /**
     * Either the same list as macrosTree or a filtered copy; it is rebuilt on each tree or term
     * change.
     */
    private List<MultiLevelTree<Macro>.TreeNode> shown;
    private String filterTerm;
    private OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener;

    public MacrosListAdapter(List<MultiLevelTree<Macro>.TreeNode> macrosTree, boolean rootLevel) {
        this.rootLevel = rootLevel;
        setMacrosTreeToDisplay(macrosTree);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener) {
        this.listener = listener;
    }

    public void setMacrosTreeToDisplay(List<MultiLevelTree<Macro>.TreeNode> macrosTree) {
        this.macrosTree = macrosTree != null ? macrosTree : new ArrayList<>();
        applyFilter();
    }

    /**
     * An empty term shows the whole level again.
     */
    public void setFilterTerm(String filterTerm) {
        this.filterTerm = filterTerm;
        applyFilter();
    }

    /**
     * A null or empty term means no filtering.
     */
    private boolean isFiltering() {
        return !TextUtils.isEmpty(filterTerm);
    }

    private void applyFilter() {
        if (isFiltering()) {
            shown = new ArrayList<>();
            // The matches are collected into a new list, so macrosTree itself is left untouched
            // for when the term is cleared.
            MultiLevelTree.filterMultiLevelMacroList(macrosTree, shown, filterTerm);
        } else {
            shown = macrosTree;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The two-line row is used only on the root level, only while filtering, and only for
        // nodes inside a folder; unfiltered root nodes have no path to show.
        return isFiltering() && rootLevel && shown.get(position).getParent() != null ? MULTI_LINE : SINGLE_LINE;
    }

    @NonNull
    @Override
    public MacroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == MULTI_LINE) {
            MultiLineMacroCellBinding b = MultiLineMacroCellBinding.inflate(inflater, parent, false);
            return new MacroViewHolder(b.getRoot(), b.macroName, b.macroFolderIcon, b.macroIcon, b.macroBreadcrumbs);
        }
        SingleLineMacroCellBinding b = SingleLineMacroCellBinding.inflate(inflater, parent, false);
        // Single-line rows have no breadcrumb view, which onBindViewHolder checks before writing a
        // path.
        return new MacroViewHolder(b.getRoot(), b.macroName, b.macroFolderIcon, b.macroIcon, null);
    }

    @Override
    public void onBindViewHolder(@NonNull MacroViewHolder holder, int position) {
        MultiLevelTree<Macro>.TreeNode node = shown.get(position);
        boolean folder = node.hasChildNodes();
        holder.name.setText(node.getTitle());
        holder.folderIcon.setVisibility(folder ? View.VISIBLE : View.GONE);
        holder.macroIcon.setVisibility(folder ? View.GONE : View.VISIBLE);
        if (holder.breadcrumbs != null) {
            List<String> path = new ArrayList<>();
            // Walks up from the parent and inserts at the front, so the path reads from the root
            // down and leaves out the node itself. For example, a macro in Billing inside Support
            // shows "Support > Billing".
            for (MultiLevelTree<Macro>.TreeNode p = node.getParent(); p != null; p = p.getParent()) {
                path.add(0, p.getTitle());
            }
            holder.breadcrumbs.setText(TextUtils.join(" > ", path));
        }
        // The listener is read at click time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemSelected(node);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class MacroViewHolder extends RecyclerView.ViewHolder {
        final android.widget.TextView name;
        final View folderIcon;
        final View macroIcon;
        final android.widget.TextView breadcrumbs;

        MacroViewHolder(View itemView, android.widget.TextView name, View folderIcon, View macroIcon,
                        android.widget.TextView breadcrumbs) {
            super(itemView);
            this.name = name;
            this.folderIcon = folderIcon;
            this.macroIcon = macroIcon;
            this.breadcrumbs = breadcrumbs;
        }
    }
}
