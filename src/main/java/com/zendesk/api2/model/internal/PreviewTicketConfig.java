/*
 * Builds the request body for a ticket preview: Builder collects filters and output settings,
 * build wraps them in a ViewConfig, and PreviewTicketConfig holds that ViewConfig in its view
 * field. ViewConfig keeps the filters under the serialized name all and puts columns, grouping and
 * sorting into an output map. At least one withFilter call is required before build.
 */
package com.zendesk.api2.model.internal;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request Model for Preview Endpoint.
 */
public class PreviewTicketConfig {

	public static class Builder {

		private List<Filter> filters = new ArrayList<>();

		private static final String[] DEFAULT_PREVIEW_COLUMNS = {
            "requester",
            "assignee",
            "group",
            "subject",
            "priority",
            "created",
            "updated",
            "sla_next_breach_at"
        };
		/**
		 * Columns default to the shared DEFAULT_PREVIEW_COLUMNS array itself, not a copy, and
		 * withColumns likewise stores the caller's array as given.
		 */
		private String[] columns = DEFAULT_PREVIEW_COLUMNS;
        private static final String DEFAULT_FIELD = "updated";
        /**
         * Grouping and sorting both default to the updated field in descending order, so a builder
         * given only a filter groups and sorts by updated, desc.
         */
        private String groupBy = DEFAULT_FIELD;
        private String groupOrder = ORDER_DESCENDING;
        private String sortBy = DEFAULT_FIELD;
        /**
         * Constants for the order arguments of withGrouping and withSorting; those methods accept
         * any string and do not compare it with these.
         */
        public static final String ORDER_ASCENDING = "asc";
        public static final String ORDER_DESCENDING = "desc";
        private String sortOrder = ORDER_DESCENDING;

        /**
         * Columns to be returned by Preview Endpoint.
         * Default is {@link Builder#DEFAULT_PREVIEW_COLUMNS}.
         */
        public Builder withColumns(final String[] columns) {
            this.columns = columns;
            return this;
        }

        public Builder withGrouping(final String groupBy, final String groupOrder) {
            this.groupBy = groupBy;
            this.groupOrder = groupOrder;
            return this;
        }

        public Builder withSorting(final String sortBy, final String sortOrder) {
            this.sortBy = sortBy;
            this.sortOrder = sortOrder;
            return this;
        }

		/**
		 * Filters accumulate in call order, so two withFilter calls give two entries in the all
		 * list; field, operator and value are not checked.
		 */
		public Builder withFilter(final String fieldId, final String operator, final Object value) {
			filters.add(new Filter(fieldId, operator, value));
			return this;
		}

		public PreviewTicketConfig build() {
			// With no filter added, build throws IllegalArgumentException instead of returning a
			// config.
			if (filters.isEmpty()) {
				throw new IllegalArgumentException("Need to specify as least one filter inside the body.");
			}

			// ViewConfig receives the builder's own filters list, not a copy, so the builder and
			// the built config share it.
			final ViewConfig config = new ViewConfig(filters, columns, groupBy, groupOrder, sortBy, sortOrder);
			return new PreviewTicketConfig(config);
		}
	}

	/**
	 * The constructor is private, so only code inside PreviewTicketConfig creates filters;
	 * getFilters returns the filter itself.
	 */
	public static class Filter {
		private String field;
		private String operator;
		private Object value;

		private Filter(final String field, final String operator, final Object value) {
			this.field = field;
			this.operator = operator;
			this.value = value;
		}

		public String getField() {
			return field;
		}

		public String getOperator() {
			return operator;
		}

		public Object getValue() {
			return value;
		}

		public Filter getFilters() {
			return this;
		}
	}

	public static class ViewConfig {
		private Map<String, Object> output;

		@SerializedName("all")
		private List<Filter> filters;

		/**
		 * With builder defaults, output maps columns to the eight default names, group_by and
		 * sort_by to updated, and group_order and sort_order to desc.
		 */
		public ViewConfig(final List<Filter> filters, final String[] columns, final String groupBy, final String groupOrder, final String sortBy, final String sortOrder) {
			output = new HashMap<String, Object>();
			this.filters = filters;
			output.put("columns", columns);
            output.put("group_by", groupBy);
            output.put("group_order", groupOrder);
			output.put("sort_by", sortBy);
            output.put("sort_order", sortOrder);
		}


	}

	private ViewConfig view;

	public PreviewTicketConfig(final ViewConfig view) {
		super();
		this.view = view;
	}

	public ViewConfig getViewConfig() {
		return view;
	}

}
