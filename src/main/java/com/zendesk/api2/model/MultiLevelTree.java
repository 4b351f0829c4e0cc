package com.zendesk.api2.model;

import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to build a tree from a multi-level taxonomy, which can be used to search, filter, or otherwise loop through
 * multi-level categories.
 *
 * @param <T> The class that the tree is to be built from.
 */
public class MultiLevelTree<T extends MultiLevelModel> {
    /**
     * Appended to titles that end in the separator so split keeps a last segment; that leaf is
     * then titled "" instead of " ".
     */
    public static final String DUMMY_LEAF_TITLE          = " ";
    /**
     * Two characters long; the index arithmetic in determineNumberOfLevels and buildTree depends
     * on that length.
     */
    public static final String TREE_LEVEL_SEPARATOR = "::";

    private int numberOfLevels;
    private List<TreeNode> treeNodeList;

    /**
     * Takes a multi-level taxonomy and converts it to a tree.
     *
     * @param multiLevelModelList A list of any model implementing the {@link MultiLevelModel} interface.
     */
    public MultiLevelTree(List<T> multiLevelModelList) {
        // Levels are counted over every non-null model with a title, including models that
        // buildTree later skips.
        determineNumberOfLevels(multiLevelModelList);

        buildTree(multiLevelModelList);
    }

    /**
     * Determines the maximum number of levels in the tree by looking for the greatest number
     * of {@link #TREE_LEVEL_SEPARATOR} used in a {@link MultiLevelModel}'s title.
     */
    private void determineNumberOfLevels(List<T> multiLevelModelList) {
        int maxLevels = 0;

        if (CollectionUtils.isNotEmpty(multiLevelModelList)) {
            for (T model : multiLevelModelList) {
                if (model != null) {
                    String title = model.getTitle();

                    if (StringUtils.hasLength(title)) {
                        // A title with no separator is one level, and each separator adds one, so
                        // "A::B::C" counts 3.
                        int childLevels = 1;
                        int fromIndex = 0;

                        // Matches do not overlap: ":::" counts one separator and "::::" counts
                        // two.
                        while (fromIndex != -1) {
                            fromIndex = title.indexOf(TREE_LEVEL_SEPARATOR, fromIndex);

                            if (fromIndex != -1) {
                                childLevels++;

                                fromIndex = fromIndex + 2; // +2 as we're searching for a string of length 2
                            }

                        }

                        if (childLevels > maxLevels) {
                            maxLevels = childLevels;
                        }
                    }
                }
            }
        }

        // Stays 0 when the list is null, empty, or has no model with a title.
        this.numberOfLevels = maxLevels;
    }

    /**
     * Returns the maximum number of levels in the multi-level taxonomy.
     *
     * @return The maximum number of levels in the multi-level taxonomy.
     */
    public int getNumberOfLevels() {
        return numberOfLevels;
    }

    /**
     * Returns the nodes that could be root nodes, a root node being the first level of the multi-level taxonomy.
     *
     * @return The root nodes of the tree.
     */
    public List<TreeNode> getRootNodeList() {
        // The list itself is returned, so changes made by the caller change the tree.
        return treeNodeList;
    }

    /**
     * Builds a tree from a list of MultiLevelModels.
     */
    private void buildTree(List<T> multiLevelModelList) {
        // Always set, so getRootNodeList never returns null after construction.
        treeNodeList = new ArrayList<>();

        if (CollectionUtils.isEmpty(multiLevelModelList)) {
            return;
        }

        for (T multiLevelModel : multiLevelModelList) {
            // Null models and models that opt out are left out of the tree.
            if (multiLevelModel == null || !multiLevelModel.shouldIncludeInTree()) {
                continue;
            }

            // Included models must have a non-null title, because it is dereferenced here.
            if (!multiLevelModel.getTitle().contains(TREE_LEVEL_SEPARATOR)) {
                // There is only one level in the title
                TreeNode node = new TreeNode(multiLevelModel.getTitle(), multiLevelModel);

                // There is no duplicate check here, so two models with the same one-level title
                // each get their own root node.
                treeNodeList.add(node);
            } else {
                String multiLevelModelTitle = multiLevelModel.getTitle();

                // String.split drops trailing empty strings, so "A::" would split to just ["A"]
                // and addChildNodes would index past the end. "A:: " splits to ["A", " "] instead.
                if (multiLevelModelTitle.lastIndexOf(TREE_LEVEL_SEPARATOR)
                        == multiLevelModelTitle.length() - 2) {
                    multiLevelModelTitle += DUMMY_LEAF_TITLE;
                }

                // Create the root node, which has no data
                String[] titleSplit = multiLevelModelTitle.split(TREE_LEVEL_SEPARATOR);

                // The root of a multi-level title is a grouping node with no data, and equality is
                // by title alone.
                TreeNode node = new TreeNode(titleSplit[0], null);

                if (!treeNodeList.contains(node)) {
                    treeNodeList.add(node);
                } else {
                    // contains only proves that a title matches. This loop fetches the existing
                    // instance so children attach to the node already in the list.
                    for (TreeNode treeNode : treeNodeList) {
                        if (treeNode.equals(node)) {
                            node = treeNode;
                        }
                    }
                }

                // Index 0 was used for the root, so children start at the second segment.
                addChildNodes(node, multiLevelModel, titleSplit, 1);
            }
        }
    }

    /**
     * Adds the child nodes for the remaining title levels below a node.
     *
     * @param parentNode      The parent node of which the children should be added.
     * @param multiLevelModel The model that the leaf node represents.
     * @param titleSplit      The String array of split titles.
     * @param index           The index of the title.
     */
    private void addChildNodes(TreeNode parentNode, T multiLevelModel, String[] titleSplit, int index) {
        // The last segment becomes the leaf carrying the model. Leaves are not deduplicated, so
        // two models with the same full title give two leaves.
        if (index == titleSplit.length - 1) {
            // Turns the dummy leaf back into an empty title, so "A::" gives a child titled ""
            // under "A".
            String title = (titleSplit[index].equals(DUMMY_LEAF_TITLE)) ? "" : titleSplit[index];

            parentNode.addChildNode(new TreeNode(title, multiLevelModel, parentNode));

            // A parent holding data was a leaf for a shorter title. Its model is pushed down into
            // a child with the parent's title so that only leaves carry data: "A::B" followed by
            // "A::B::C" gives A, then B, then [C, B holding the "A::B" model].
            if (parentNode.getData() != null) {
                parentNode.addChildNode(new TreeNode(parentNode.getTitle(), parentNode.getData(), parentNode));
                parentNode.setMultiLevelModel(null);
            }
        } else {
            // An intermediate segment becomes a grouping node with no data, reused when a sibling
            // with the same title already exists.
            TreeNode node = new TreeNode(titleSplit[index], null, parentNode);

            if (!parentNode.getChildNodes().contains(node)) {
                parentNode.addChildNode(node);
            } else {
                // Picks the existing sibling instance; if several share the title, the last one
                // wins.
                for (TreeNode n : parentNode.getChildNodes()) {
                    if (n.getTitle().equals(node.getTitle())) {
                        node = n;
                    }
                }
            }

            // Same push-down as in the leaf case, needed when the parent was a leaf before this
            // deeper title arrived.
            if (parentNode.getData() != null) {
                parentNode.addChildNode(new TreeNode(parentNode.getTitle(), parentNode.getData(), parentNode));
                parentNode.setMultiLevelModel(null);
            }

            // The recursion depth equals the number of segments in the title.
            addChildNodes(node, multiLevelModel, titleSplit, index + 1);
        }
    }

    /**
     * Used to restrict a list of top level macros based on a search query, with the results in the result list.
     * The children of a match are checked against the query as well.
     *
     * @param macros The top level macros to be filtered.
     * @param result The resulting filtered list.
     * @param query  The entered search query.
     *
     * @see #filterMultiLevelMacroList(List, List, String, boolean)
     */
    public static <T extends MultiLevelModel> void filterMultiLevelMacroList(List<MultiLevelTree<T>.TreeNode> macros,
                                                                             List<MultiLevelTree<T>.TreeNode> result, String query) {
        // Defaults to checking the children of a match against the query.
        filterMultiLevelMacroList(macros, result, query, true);
    }

    /**
     * Used to restrict a list of top level macros based on a search query, with the results in the result list.
     *
     * @param macros          The top level macros to be filtered.
     * @param result          The resulting filtered list.
     * @param query           The entered search query.
     * @param matchesAndChild If true, the children of a match are checked against the query as well; if false,
     *                        all descendants of a match are added to the result list.
     *
     * @see #filterMultiLevelMacroList(List, List, String)
     */
    public static <T extends MultiLevelModel> void filterMultiLevelMacroList(List<MultiLevelTree<T>.TreeNode> macros,
                                                                             List<MultiLevelTree<T>.TreeNode> result, String query, boolean matchesAndChild) {
        // Matches are appended to result, which is not cleared first. macros must not be null.
        for (MultiLevelTree<T>.TreeNode node : macros) {
            checkTreeNodeForSearchQuery(node, result, query, matchesAndChild);
        }
    }

    /**
     * Checks a node for the search query to see if it is a match.  If it is, it is added to the
     * result list.  If it is not a match, the node's children are then checked for matches, but the node
     * itself is not added.
     *
     * @param node               The node to be checked.
     * @param result             The match results.
     * @param query              The query to be checked against.
     * @param addMatchesAndChild If true, the children of a match are checked against the query as well; if false,
     *                           all descendants of a match are added.
     */
    private static <T extends MultiLevelModel> void checkTreeNodeForSearchQuery(MultiLevelTree<T>.TreeNode node,
                                                                                List<MultiLevelTree<T>.TreeNode> result, String query, boolean addMatchesAndChild) {
        // Case-insensitive substring match using the default locale. An empty query matches every
        // node visited.
        if (node.getTitle().toLowerCase().contains(query.toLowerCase())) {
            result.add(node);

            // With true, non-matching children of a match are left out but still searched. With
            // false, every descendant is added without checking.
            if (addMatchesAndChild) {
                // Also check the children
                for (MultiLevelTree<T>.TreeNode n : node.getChildNodes()) {
                    checkTreeNodeForSearchQuery(n, result, query, addMatchesAndChild);
                }
            } else {
                addChildrenToList(node, result);
            }
        } else {
            // A non-matching node is never added, but matches deeper in its subtree are.
            if (node.hasChildNodes()) {
                for (MultiLevelTree<T>.TreeNode n : node.getChildNodes()) {
                    checkTreeNodeForSearchQuery(n, result, query, addMatchesAndChild);
                }
            }
        }
    }

    /**
     * Adds all the descendants of a node to a list.
     *
     * @param node   The root node.
     * @param result The list to be added to.
     */
    private static <T extends MultiLevelModel> void addChildrenToList(MultiLevelTree<T>.TreeNode node,
                                                                      List<MultiLevelTree<T>.TreeNode> result) {
        // Depth-first pre-order: each child is added before its own descendants.
        if (node.hasChildNodes()) {
            for (MultiLevelTree<T>.TreeNode n : node.getChildNodes()) {
                result.add(n);

                if (n.hasChildNodes()) {
                    addChildrenToList(n, result);
                }
            }
        }
    }

    /**
     * Titles come out in the order of the given list, and the result is never null.
     */
    public static <T extends MultiLevelModel> List<String> getMultiLevelTreeNodeTitles(List<MultiLevelTree<T>.TreeNode> multiLevelList) {
        List<String> treeNodeStringList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(multiLevelList)) {
            for (MultiLevelTree<T>.TreeNode node : multiLevelList) {
                treeNodeStringList.add(node.getTitle());
            }
        }

        return treeNodeStringList;
    }

    /**
     * A non-static inner class, so each node belongs to a MultiLevelTree instance and uses its T;
     * this is why the static methods take MultiLevelTree<T>.TreeNode.
     */
    public class TreeNode {
        private String             title;
        private T                  node;
        private TreeNode parent;
        private List<TreeNode>     childNodes;

        /**
         * Constructs a TreeNode for a root level node, i.e., one without a parent.
         *
         * @param title A String object for the title of the node.
         * @param node  The object that the node represents.
         */
        public TreeNode(String title, T node) {
            this(title, node, null);
        }

        /**
         * Constructs a TreeNode for any level of node.
         *
         * @param title  A String object for the title of the node.
         * @param node   The object that the node represents.
         * @param parent The parent node, null if this is a root level node.
         */
        public TreeNode(String title, T node, TreeNode parent) {
            this.title = title;
            this.node = node;
            this.parent = parent;
            // Starts as an empty list, so getChildNodes never returns null.
            this.childNodes = new ArrayList<>();
        }

        /**
         * Add a child node to this node.
         *
         * @param childNode The child node to be added.
         */
        public void addChildNode(TreeNode childNode) {
            childNodes.add(childNode);
        }

        /**
         * Returns true if this node has child nodes, or false if not.
         *
         * @return True is this node has child nodes, false if not.
         */
        public boolean hasChildNodes() {
            return CollectionUtils.isNotEmpty(childNodes);
        }

        /**
         * Returns the title of a node.
         *
         * @return The object's title
         */
        public String getTitle() {
            return title;
        }

        /**
         * Returns the MultiLevelModel which forms this node.
         *
         * @return The MultiLevelModel which forms this node.
         */
        public T getData() {
            return node;
        }

        /**
         * Set to null by the push-down in addChildNodes once the model moves to a child.
         */
        public void setMultiLevelModel(T multiLevelModel) {
            this.node = multiLevelModel;
        }

        /**
         * Returns a List of the first level child nodes.
         *
         * @return A List of nodes that form the children of this node.
         */
        public List<TreeNode> getChildNodes() {
            // Returns the list itself, so adding to it changes the tree.
            return childNodes;
        }

        /**
         * Returns the TreeNode which is the parent of this node.
         *
         * @return The TreeNode which is the parent of this node, or null if this node is a root node.
         */
        public TreeNode getParent() {
            return parent;
        }

        /**
         * Returns true if this node is a node with a parent, or false if this is a root node.
         *
         * @return True if this node has a parent, or false if this is a root node.
         */
        public boolean hasParent() {
            return parent != null;
        }


        /**
         * Two nodes are deemed equal if their titles are equal.
         * <p/>
         * For example, take the following taxonomy:
         * Internet of things::Reports::Broken
         * Internet of things::Reports::Other
         * <p/>
         * The "Internet of things" and "Reports" nodes are the same in each case, so comparing titles ensures
         * that any new children are added under the same existing nodes.
         *
         * @param o
         *
         * @return True if the two objects' titles are equal, false otherwise.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            TreeNode treeNode = (TreeNode) o;

            // Data and parent are ignored, so nodes at different depths with equal titles are
            // equal; buildTree only compares within one sibling list. A null title throws here.
            return title.equals(treeNode.getTitle());
        }

        @Override
        public int hashCode() {
            // Kept consistent with equals: both depend only on the title.
            return title.hashCode();
        }
    }
}
