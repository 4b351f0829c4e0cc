/*
 * Implementers supply a title and decide, through shouldIncludeInTree, whether they join the tree.
 */
package com.zendesk.api2.model;

/**
 * A model whose title may name tree levels split by {@link MultiLevelTree#TREE_LEVEL_SEPARATOR}.
 */
public interface MultiLevelModel {

    String getTitle();

    boolean shouldIncludeInTree();
}
