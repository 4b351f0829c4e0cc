/*
 * Models one ticket field definition parsed from JSON, including its selectable options. Options
 * whose names use :: as a path separator are arranged into a tree. The constructor first registers
 * every option by value and creates placeholder group options for each missing ancestor path. It
 * then moves every :: option under its parent and drops it from the top level. The inner option
 * class is non-static because building parents reads and writes the enclosing field's groupsByName
 * map and top-level option list. Later lookups go by option value for display text and by full
 * group path for groups.
 */
package com.zendesk.android.model;

import com.zendesk.android.model.enums.TicketFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TicketField {

	private static final String KEY_REGEXP_FOR_VALIDATION = "regexp_for_validation";
	private static final String KEY_DESCRIPTION2 = "description";
	private static final String KEY_IS_COLLAPSED_FOR_AGENTS = "is_collapsed_for_agents";
	private static final String KEY_IS_REQUIRED_IN_PORTAL = "is_required_in_portal";
	private static final String KEY_IS_EDITABLE_IN_PORTAL = "is_editable_in_portal";
	private static final String KEY_CUSTOM_FIELD_OPTIONS = "custom_field_options";
	private static final String KEY_IS_VISIBLE_IN_PORTAL = "is_visible_in_portal";
	private static final String KEY_ACCOUNT_ID = "account_id";
	private static final String KEY_TAG = "tag";
	private static final String KEY_SUB_TYPE_ID = "sub_type_id";
	private static final String KEY_TITLE_IN_PORTAL = "title_in_portal";
	private static final String KEY_IS_ACTIVE = "is_active";
	private static final String KEY_TYPE = "type";
	private static final String KEY_IS_REQUIRED = "is_required";
	private static final String KEY_UPDATED_AT = "updated_at";
	private static final String KEY_ID = "id";
	private static final String KEY_CREATED_AT = "created_at";
	private static final String KEY_POSITION = "position";
	private static final String KEY_TITLE = "title";


	private Long id;
	private String title;
	private String titleInPortal;
	private Integer position;
	private Boolean required;
	private Boolean requiredInPortal;
	private Boolean visibleInPortal;
	private Boolean editableInPortal;
	private Boolean collapsedForAgents;
	private Boolean active;
	private ZDDate createdAt;
	private ZDDate updatedAt;
	private Long accountId;
	private String tag;
	private Integer subTypeId;
	private String description;
	private String regexpForValidation;
	private TicketFieldType type;
	/**
	 * After the constructor finishes, this holds only the top-level nodes: plain options and root
	 * groups.
	 */
	private final List<CustomFieldOption> customFieldOptions = new ArrayList<TicketField.CustomFieldOption>();
	/**
	 * Every parsed option keyed by its value, nested ones included. A later option with the same
	 * value replaces an earlier one.
	 */
	private final Map<String, CustomFieldOption> optionValues = new HashMap<String, TicketField.CustomFieldOption>();
	/**
	 * Group placeholders keyed by their full path, such as A::B.
	 */
	private final Map<String, CustomFieldOption> groupsByName = new HashMap<String, TicketField.CustomFieldOption>();
	
	public TicketField(JSONObject json) {
		setTitleInPortal(ZDModelObject.cleanStringFromJSON(json, KEY_TITLE_IN_PORTAL));
		setTag(ZDModelObject.cleanStringFromJSON(json, KEY_TAG));
		setType(TicketFieldType.get(ZDModelObject.cleanStringFromJSON(json, KEY_TYPE)));
		setTitle(ZDModelObject.cleanStringFromJSON(json, KEY_TITLE));
		setDescription(ZDModelObject.cleanStringFromJSON(json, KEY_DESCRIPTION2));
		setRegexpForValidation(ZDModelObject.cleanStringFromJSON(json, KEY_REGEXP_FOR_VALIDATION));
		setPosition(ZDModelObject.intFromJSON(json, KEY_POSITION));
		setSubTypeId(ZDModelObject.intFromJSON(json, KEY_SUB_TYPE_ID));
		setAccountId(ZDModelObject.longFromJSON(json, KEY_ACCOUNT_ID));
		setId(ZDModelObject.longFromJSON(json, KEY_ID));
		setRequired(ZDModelObject.boolFromJSON(json, KEY_IS_REQUIRED));
		setVisibleInPortal(ZDModelObject.boolFromJSON(json, KEY_IS_VISIBLE_IN_PORTAL));
		setEditableInPortal(ZDModelObject.boolFromJSON(json, KEY_IS_EDITABLE_IN_PORTAL));
		setRequiredInPortal(ZDModelObject.boolFromJSON(json, KEY_IS_REQUIRED_IN_PORTAL));
		setCollapsedForAgents(ZDModelObject.boolFromJSON(json, KEY_IS_COLLAPSED_FOR_AGENTS));
		setActive(ZDModelObject.boolFromJSON(json, KEY_IS_ACTIVE));
		setCreatedAt(ZDModelObject.dateFromJSON(json, KEY_CREATED_AT));
		setUpdatedAt(ZDModelObject.dateFromJSON(json, KEY_UPDATED_AT));
		
		// Worked example with options Color::Red, Color::Blue and Size. The first loop leaves
		// [Color::Red, Color, Color::Blue, Size]; group Color is created on the first call and
		// found on the second. The second loop moves both Color options into Color's sub-options
		// and removes them, leaving [Color, Size].
		JSONArray fieldOptions =  json.optJSONArray(KEY_CUSTOM_FIELD_OPTIONS);
		if (fieldOptions != null) {
			for (int i = 0; i < fieldOptions.length(); i++) {
				CustomFieldOption cfo = new CustomFieldOption(fieldOptions.optJSONObject(i));
				optionValues.put(cfo.getValue(), cfo);
				customFieldOptions.add(cfo);
				// Every ancestor must exist before the second loop. That loop iterates
				// customFieldOptions, and a parent created during it would modify the list being
				// iterated.
				cfo.createOrFindParent();
			}
			// move nested options ("parent::child") under their group
			List<CustomFieldOption> temp = new ArrayList<TicketField.CustomFieldOption>();
			for (CustomFieldOption cfo : customFieldOptions) {
				// Group placeholders with :: in their own names are moved too, which nests groups:
				// A::B::C ends under group A::B, which ends under A.
				if (cfo.getName().contains("::")) {
					cfo.createOrFindParent().getSubOptions().add(cfo);
					temp.add(cfo);
				}
			}
			// Removal waits until after the loop, because removing inside the for-each would throw
			// ConcurrentModificationException.
			customFieldOptions.removeAll(temp);
		}
	}
	
	public TicketField() {
	
	}

	public String getTitleInPortal() {
		return titleInPortal;
	}

	public void setTitleInPortal(String titleInPortal) {
		this.titleInPortal = titleInPortal;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Boolean isRequired() {
		return required;
	}

	public void setRequired(Boolean isRequired) {
		this.required = isRequired;
	}

	public ZDDate getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(ZDDate createdAt) {
		this.createdAt = createdAt;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ZDDate getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(ZDDate updatedAt) {
		this.updatedAt = updatedAt;
	}

	public Integer getSubTypeId() {
		return subTypeId;
	}

	public void setSubTypeId(Integer subTypeId) {
		this.subTypeId = subTypeId;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public boolean isVisibleInPortal() {
		return visibleInPortal;
	}

	public void setVisibleInPortal(boolean isVisibleInPortal) {
		this.visibleInPortal = isVisibleInPortal;
	}

	public Boolean isEditableInPortal() {
		return editableInPortal;
	}

	public void setEditableInPortal(Boolean isEditableInPortal) {
		this.editableInPortal = isEditableInPortal;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Boolean isRequiredInPortal() {
		return requiredInPortal;
	}

	public void setRequiredInPortal(Boolean isRequiredInPortal) {
		this.requiredInPortal = isRequiredInPortal;
	}

	public Boolean isCollapsedForAgents() {
		return collapsedForAgents;
	}

	public void setCollapsedForAgents(Boolean isCollapsedForAgents) {
		this.collapsedForAgents = isCollapsedForAgents;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public TicketFieldType getType() {
		return type;
	}

	public void setType(TicketFieldType type) {
		this.type = type;
	}

	public Boolean isActive() {
		return active;
	}

	public void setActive(Boolean isActive) {
		this.active = isActive;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getRegexpForValidation() {
		return regexpForValidation;
	}

	public void setRegexpForValidation(String regexpForValidation) {
		this.regexpForValidation = regexpForValidation;
	}

	public List<CustomFieldOption> getCustomFieldOptions() {
		return customFieldOptions;
	}

	/**
	 * Maps a stored option value to that option's display name. A null or empty value, or one that
	 * no option carries, gives null. For an option named Color::Red the result is Red.
	 */
	public String getOptionDisplayValue(String optionValue) {
		if (optionValue == null || optionValue.length() == 0)
			return null;
		CustomFieldOption option = optionValues.get(optionValue);
		return option == null ? null : option.getDisplayName();
	}

	/**
	 * Node in the option tree, either a selectable option or a group; its sub-option list is
	 * created on first use.
	 */
	public class CustomFieldOption {
		private static final String KEY_VALUE = "value";
		private static final String KEY_NAME = "name";
		private Long id;
		private String name;
		private String value;
		private String displayName;
		private List<CustomFieldOption> subOptions;
		boolean isGroup;
		
		/**
		 * Builds a group placeholder from a path; id and value stay null and isGroup is true.
		 */
		public CustomFieldOption(String name) {
			this.name = name;
			isGroup = true;
			displayName = trimOptionName(name);
		}
		
		public CustomFieldOption(JSONObject data) {
			id = ZDModelObject.longFromJSON(data, "id");
			name = ZDModelObject.cleanStringFromJSON(data, KEY_NAME);
			value = ZDModelObject.cleanStringFromJSON(data, KEY_VALUE);
			// The display name is the part after the last ::, so A::B::C shows as C.
			displayName = trimOptionName(name);
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
		
		/**
		 * Unlike getSubOptions, this never creates the list.
		 */
		public boolean hasSubOptions() {
			return subOptions != null && subOptions.size() > 0;
		}

		public List<CustomFieldOption> getSubOptions() {
			// Creates the list on first call so callers can add to it directly.
			if (subOptions == null)
				subOptions = new ArrayList<TicketField.CustomFieldOption>();
			return subOptions;
		}
		
		public boolean isGroup() {
			return isGroup;
		}
		
		/**
		 * The parent path is everything before the last ::, so for A::B::C it is A::B. A missing
		 * parent is created, added to the top-level list and registered by path, and then its own
		 * ancestors are created recursively, so one call builds the whole chain. Returns null for
		 * names without ::.
		 */
		CustomFieldOption createOrFindParent() {
			if (name.contains("::")) {
				String parentName = name.substring(0, name.lastIndexOf("::"));
				CustomFieldOption parent = groupsByName.get(parentName);
				if (parent == null) {
					parent = new CustomFieldOption(parentName);
					customFieldOptions.add(parent);
					groupsByName.put(parentName, parent);
					if (parentName.contains("::")) {
						parent.createOrFindParent();
					}
				}
				return parent;
			} else {
				return null;
			}
		}
		
		private String trimOptionName(String name) {
			// Adding two skips the separator itself; a name without :: is returned unchanged.
			int ind = name.lastIndexOf("::");
			return ind != -1 ? name.substring(ind + 2, name.length()) : name;
		}
	}
	
	/**
	 * Looks up a group by its full path, such as A::B, not by its display name. Plain options and
	 * unknown paths give null.
	 */
	public CustomFieldOption getFieldOptionForGroup(String groupName) {
		return groupsByName.get(groupName);
	}

}
