/*
 * Orders ViewDefinitions for display. Non-null entries come before nulls, and suspended ticket
 * views sort after the other views. The remaining View instances follow their position in the list
 * given to the constructor, and views missing from that list go after the listed ones.
 */
package com.zendesk.android.view;

import com.zendesk.api2.model.view.SuspendedTicketsView;
import com.zendesk.api2.model.view.View;
import com.zendesk.api2.model.view.ViewDefinition;

import java.util.Comparator;
import java.util.List;

/**
 * <p>Put null {@link ViewDefinition}s at the end of the list.</p>
 * <p>Compare {@link ViewDefinition}s: 
 * put {@link SuspendedTicketsView}s at the end of the list, and ensure remaining ticket views are listed in
 * the given order </p>
 */
public class ViewSortComparator implements Comparator<ViewDefinition> {

    private final List<ViewDefinition> orderedList;

    public ViewSortComparator(List<ViewDefinition> orderedList) {
        this.orderedList = orderedList;
    }

    @Override
    public int compare(ViewDefinition left, ViewDefinition right) {
        boolean isLeftNull = null == left;
        boolean isRightNull = null == right;

        if (!isLeftNull && !isRightNull) {
            // Left is tested first, so a suspended left sorts after right even when right is
            // suspended too.
            if (left instanceof SuspendedTicketsView) {
                return 1;
            }
            if (right instanceof SuspendedTicketsView) {
                return -1;
            }
            // A non-View left, such as another ViewDefinition subtype, compares equal to
            // everything and keeps its relative place under a stable sort.
            if (!(left instanceof View)) {
                return 0;
            }
            // indexOf matches by equals. With orderedList [A, B], compare(B, A) gets indices 1 and
            // 0 and returns 1, so B goes after A.
            int leftIndex = orderedList.indexOf(left);
            int rightIndex = orderedList.indexOf(right);
            if (leftIndex == -1 && rightIndex == -1) {
                return 0;
            }
            // A view absent from orderedList (index -1) sorts after any view that is listed.
            if (leftIndex == -1) {
                return 1;
            }
            if (rightIndex == -1) {
                return -1;
            }
            if (leftIndex < rightIndex) {
                return -1;
            }
            if (leftIndex > rightIndex) {
                return 1;
            }
            return 0;
        }

        // Only one side is null here; the non-null side goes first.
        if (!isLeftNull) {
            return -1;
        }
        if (!isRightNull) {
            return 1;
        }
        return 0;
    }
}
