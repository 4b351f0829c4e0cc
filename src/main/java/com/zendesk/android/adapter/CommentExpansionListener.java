/*
 * Callbacks that let comment rows ask about forced expansion and report expansion or height
 * changes.
 */
package com.zendesk.android.adapter;

public interface CommentExpansionListener {

  boolean shouldAlwaysBeExpanded(int position);

  void notifyCommentHeightChanged(int commentId);

  void removeFromExpandedComments(Long id);

  void addToExpandedComments(Long id);

}
