/*
 * Lets the user pick a macro for the ticket editor held under the launch intent's ticket id,
 * browsing the cached macro tree as pages of a ViewPager: page 0 is the root level and each opened
 * folder adds the next page. Picking a macro applies it to the editor and opens a preview, whose
 * result either commits the change or rolls it back. The search box filters only the page being
 * shown. Back steps up one folder level, dropping deeper pages, until the root is reached.
 */
package com.zendesk.android.macros;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.PagerAdapter;

import com.zendesk.android.Extras;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.prerequisite.cache.MacrosCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.databinding.ActivityMacrosBinding;
import com.zendesk.android.util.MacrosUtil;
import com.zendesk.api2.model.MultiLevelTree;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Macro picker of a ticket's editor. The macros of the cache show as a tree: a folder opens its
 * level as the next pager page, a macro is applied to the editor inside a transaction and shown in
 * MacrosPreviewActivity. The preview's OK commits the transaction and finishes this screen with
 * RESULT_OK; a macro whose only comment is rich text finishes it with
 * MACROS_NO_PLAIN_TEXT_AVAILABLE_RESULT_CODE when it changes nothing else.
 */
public class MacrosActivity extends BaseActivity implements OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> {

    /**
     * The only request this screen starts; onActivityResult ignores any other code.
     */
    private static final int PREVIEW_REQUEST_CODE = 1;

    /**
     * A page of the macros pager.
     */
    public interface MacrosView {
        /**
         * Hands a page the listener for its picks, the adapter it lives in and its own index in
         * the pager.
         */
        void initialiseView(OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener, MacrosPagerAdapter parentViewPagerAdapter, int positionInPager);

        void setOnItemSelectedListener(OnItemSelectedListener<MultiLevelTree<Macro>.TreeNode> listener);

        void setFilterTerm(String filterTerm);

        void bindPager(MacrosPagerAdapter parentViewPagerAdapter);

        void initUi();
    }

    @Inject
    MacrosCache macrosCache;
    @Inject
    UserCache userCache;
    @Inject
    TicketEditors ticketEditors;

    private ActivityMacrosBinding binding;
    /**
     * Holds the pages in depth order, so a page's index equals the pager position it is shown at.
     */
    private final MacrosPagerAdapter pagerAdapter = new MacrosPagerAdapter();
    private RootLevelMacrosView rootView;
    /**
     * The editor for ticketId; applyMacro changes it inside a transaction that the preview's
     * result commits or rolls back.
     */
    private TicketEditor ticketEditor;
    private long ticketId;

    /**
     * The caller receives this screen's result under MACROS_ACTIVITY_REQUEST_CODE.
     */
    public static void launch(Activity activity, long ticketId) {
        activity.startActivityForResult(new Intent(activity, MacrosActivity.class).putExtra(Extras.EXTRA_TICKET_ID, ticketId),
                Extras.MACROS_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMacrosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.macros_toolbar_title);

        // A missing extra falls back to NO_VALUE; when no editor comes back for the id, the screen
        // finishes with RESULT_CANCELED before any page is built.
        ticketId = getIntent().getLongExtra(Extras.EXTRA_TICKET_ID, Extras.NO_VALUE);
        ticketEditor = ticketEditors.getTicketEditor(ticketId);
        if (ticketEditor == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        // The macros are read from the cache right here, so the loading view is hidden at once.
        binding.macroLoadingView.setVisibility(View.GONE);
        binding.macrosViewpager.setAdapter(pagerAdapter);
        // Inflated with the pager as parent only for layout params; the adapter attaches the view
        // itself in instantiateItem.
        rootView = (RootLevelMacrosView) LayoutInflater.from(this).inflate(R.layout.root_level_macros_view, binding.macrosViewpager, false);
        // Added before initialiseView so the page sits at the index 0 it is told.
        pagerAdapter.addPage(rootView);
        rootView.initialiseView(this, pagerAdapter, 0);
        rootView.setMacrosToShow(new MultiLevelTree<>(macrosCache.getMacros()).getRootNodeList());
    }

    @Override
    protected void injectDependencies() {
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.macros_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.macros_menu_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // The menu item may carry no action view, in which case there is no search.
        if (searchView != null) {
            searchView.setQueryHint(getString(R.string.macros_search_hint));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Filtering happens while typing, so submit does nothing and the SearchView
                    // keeps its default handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // The pages keep their last filter for an empty term, so an emptied query
                    // shows the unfiltered level again through a fresh list.
                    MacrosView page = pagerAdapter.getPage(binding.macrosViewpager.getCurrentItem());
                    if (newText == null || newText.isEmpty()) {
                        page.initUi();
                    } else {
                        page.setFilterTerm(newText);
                    }
                    return true;
                }
            });
        }
        return true;
    }

    @Override
    public void onItemSelected(MultiLevelTree<Macro>.TreeNode node) {
        // A node with children is treated as a folder even if it also holds a macro; a leaf
        // without a macro is ignored.
        if (node.hasChildNodes()) {
            openFolder(node);
        } else if (node.getData() != null) {
            applyMacro(node.getData());
        }
    }

    private void openFolder(MultiLevelTree<Macro>.TreeNode node) {
        // Pages after the current one are dropped first. For example, on page 1 with pages 0 to 3
        // still held, pages 2 and 3 go and the new folder becomes page 2.
        int position = binding.macrosViewpager.getCurrentItem() + 1;
        pagerAdapter.removePagesFrom(position);
        NestedMacrosView page = (NestedMacrosView) LayoutInflater.from(this).inflate(R.layout.nested_macros_view, binding.macrosViewpager, false);
        pagerAdapter.addPage(page);
        page.initialiseView(this, pagerAdapter, position);
        page.setTreeNodeToDisplay(node);
        binding.macrosViewpager.setCurrentItem(position, true);
        setTitle(node.getTitle());
    }

    private void applyMacro(Macro macro) {
        // When the macro's only comment action is rich text, its comment is left out and the
        // preview is told to show the no-plain-text notice.
        MacrosUtil.applyMacroToTicketEditor(userCache, macro, ticketEditor);
        boolean onlyRichText = MacrosUtil.isOnlyRichTextActionAvailable(macro);
        if (!onlyRichText) {
            MacrosUtil.applyCommentMacroToTicketEditor(ticketEditor, macro);
        }
        // If the macro changed nothing and carries no attachments, there is nothing to preview:
        // the transaction is undone and the caller learns why through the result code.
        if (CollectionUtils.isEmpty(ticketEditor.getListOfTransactionChanges()) && CollectionUtils.isEmpty(macro.getAttachments())) {
            ticketEditor.rollbackTransaction();
            setResult(onlyRichText ? Extras.MACROS_NO_PLAIN_TEXT_AVAILABLE_RESULT_CODE : Activity.RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(new Intent(this, MacrosPreviewActivity.class)
                .putExtra(Extras.EXTRA_MACRO_ID, macro.getId().longValue())
                .putExtra(Extras.EXTRA_TICKET_ID, ticketId)
                .putExtra(Extras.EXTRA_SHOW_NO_PLAIN_TEXT_SNACKBAR, onlyRichText), PREVIEW_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PREVIEW_REQUEST_CODE) {
            return;
        }
        // On OK, the preview's data is passed back to the caller. Any other result undoes the open
        // transaction and keeps this screen open, so the next macro starts from the unchanged
        // editor.
        if (resultCode == Activity.RESULT_OK) {
            ticketEditor.commitTransaction();
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (ticketEditor.isTransactionActive()) {
            ticketEditor.rollbackTransaction();
        }
    }

    @Override
    public void onBackPressed() {
        // binding is set only in onCreate, so a null binding is treated like the root page.
        int current = binding != null ? binding.macrosViewpager.getCurrentItem() : 0;
        if (current > 0) {
            // The pager moves back before the pages are removed, so the page being shown is never
            // the one taken away; the title then follows the folder of the page now shown, or the
            // root title.
            binding.macrosViewpager.setCurrentItem(current - 1, true);
            pagerAdapter.removePagesFrom(current);
            MacrosView previous = pagerAdapter.getPage(current - 1);
            setTitle(previous instanceof NestedMacrosView ? ((NestedMacrosView) previous).getParentTreeNode().getTitle()
                    : getString(R.string.macros_toolbar_title));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pages of the pager: the root level first, then one page per opened folder.
     */
    public static class MacrosPagerAdapter extends PagerAdapter {
        /**
         * Views are kept here for as long as their level is open, even while the pager has
         * detached them.
         */
        private final List<View> pages = new ArrayList<>();

        void addPage(View page) {
            pages.add(page);
            notifyDataSetChanged();
        }

        /**
         * Removes from the end until position pages remain, e.g. size 4 and position 2 removes
         * indices 3 and 2; a position at or past the size removes nothing.
         */
        void removePagesFrom(int position) {
            while (pages.size() > position) {
                pages.remove(pages.size() - 1);
            }
            notifyDataSetChanged();
        }

        MacrosView getPage(int position) {
            return (MacrosView) pages.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            // A held page may still be attached from an earlier instantiate, and adding a view
            // that already has a parent throws.
            if (page.getParent() == null) {
                container.addView(page);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in pages so the pager can attach it again later.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Removed pages report POSITION_NONE so the pager drops them after
            // notifyDataSetChanged; the others keep their index.
            int position = pages.indexOf(object);
            return position < 0 ? POSITION_NONE : position;
        }
    }
}
