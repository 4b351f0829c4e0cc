package com.zendesk.android.util;

import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.TicketForm;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketFormsUtil {

    private TicketFormsUtil() {

    }

    /**
     * Understand if we have any ticket forms, excluding inactive ones, that can enable use of ticket forms for ticket creation.
     *
     * @param ticketForms all forms
     * @return true if at least one available form
     */
    public static boolean hasTicketFormsEnabled(List<TicketForm> ticketForms, Long currentTicketFormId) {
        int availableForms = 0;

        if (CollectionUtils.isNotEmpty(ticketForms)) {
            for (TicketForm ticketForm : ticketForms) {
                // An inactive form still counts if it is the ticket's current form. With a null
                // currentTicketFormId, only active forms count. getId must not be null.
                if (ticketForm.isActive() || (ticketForm.getId()
                        .equals(currentTicketFormId))) {
                    availableForms++;
                }
            }
        }

        return availableForms >= 1;
    }

    /**
     * Returns the default ticket form.
     *
     * @param currentTicketEditor Ticket Editor
     * @param ticketForms         all ticket forms
     * @param allBrands           all brands
     * @return ticket form that is default
     */
    public static TicketForm getDefaultTicketForm(TicketEditor currentTicketEditor, List<TicketForm> ticketForms, List<Brand> allBrands) {
        TicketForm defaultTicketForm = null;
        List<TicketForm> availableTicketForms = getAvailableTicketForms(currentTicketEditor, ticketForms, allBrands);

        if (CollectionUtils.isNotEmpty(availableTicketForms)) {
            for (TicketForm form : availableTicketForms) {
                if (form.isActive()) {
                    // isDefault is a Boolean that may be null, and null counts as not default. The
                    // first active default wins. If none is found, the result is null.
                    if (form.isDefault() != null && form.isDefault()) {
                        defaultTicketForm = form;
                        break;
                    }
                }
            }
        }

        return defaultTicketForm;
    }

    /**
     * Returns the valid {@link TicketForm}s for a ticket.
     *
     * @param ticketEditor the ticket editor
     * @param allForms     all ticket forms
     * @param allBrands    all brands
     * @return ticket forms that match the brand if set, or the default forms
     */
    public static List<TicketForm> getAvailableTicketForms(TicketEditor ticketEditor, List<TicketForm> allForms, List<Brand> allBrands) {

        List<TicketForm> availableTicketForms = CollectionUtils.copyOf(allForms);

        TicketFieldEditor brandFieldEditor = null;
        if (ticketEditor != null) {
            brandFieldEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.BRAND);
        }

        // no brand field editor
        if (brandFieldEditor == null) {
            availableTicketForms = getActiveForms(availableTicketForms);

        } else {
            Object value = brandFieldEditor.getCurrentValue();

            // The brand is only used when its value is a Long. Any other value, including null,
            // falls back to all active forms.
            if (value instanceof Long) {
                // get forms associated with a brand
                availableTicketForms = getActiveFormsForBrand(allBrands, availableTicketForms, (Long) value);
            } else {
                availableTicketForms = getActiveForms(availableTicketForms);
            }
        }

        return availableTicketForms;
    }

    /**
     * Returns the valid ticket forms hosted under a given brand.
     *
     * @param allBrands       all brands
     * @param availableForms  all available ticket forms to be filtered
     * @param selectedBrandId the current brand ID
     * @return a list of the filtered active ticket forms for a given brand
     */
    static List<TicketForm> getActiveFormsForBrand(List<Brand> allBrands, List<TicketForm> availableForms, Long selectedBrandId) {
        List<TicketForm> brandSpecificTicketForms = new ArrayList<>();

        // from brands fetch the ticket form ids
        Brand currentBrand = BrandsUtil.getBrandById(selectedBrandId, allBrands);
        List<Long> allowedTicketFormIds = null;

        if (currentBrand != null) {
            allowedTicketFormIds = currentBrand.getTicketFormIds();
        }

        // An unknown brand, or a brand with no form ids, yields an empty list rather than the
        // all-active fallback.
        if (CollectionUtils.isNotEmpty(allowedTicketFormIds)) {

            // from all ticket forms fetch applicable (active) ticket forms
            for (TicketForm ticketForm : availableForms) {
                // only insert active ticket forms into the array list
                if (ticketForm.isActive()) {
                    // are these the ticket forms hosted on the given brand?
                    for (Long ticketFormId : allowedTicketFormIds) {
                        // If an id appears twice in the brand's list, the form is added twice.
                        if (ticketForm.getId().equals(ticketFormId)) {
                            brandSpecificTicketForms.add(ticketForm);
                        }
                    }
                }
            }
        } else {
            return new ArrayList<>();
        }

        return getActiveForms(brandSpecificTicketForms);
    }

    /**
     * Gets the active forms from a list of forms
     *
     * @param ticketForms the list of forms
     * @return a list of active ticketForms
     */
    static List<TicketForm> getActiveForms(List<TicketForm> ticketForms) {
        // Removal happens on the copy while the original is iterated, which keeps the loop free of
        // ConcurrentModificationException.
        List<TicketForm> returnList = CollectionUtils.copyOf(ticketForms);

        for (TicketForm ticketForm : ticketForms) {
            if (!ticketForm.isActive()) {
                returnList.remove(ticketForm);
            }
        }

        return returnList;
    }


    /**
     * Returns a ticket form for a specified id.
     *
     * @param currentTicketEditor Ticket Editor
     * @param specifiedId         the ticket form id
     * @param allForms            the list of all ticket forms
     * @param allBrands           all brands
     * @return if specifiedId is not null or negative, return the {@link TicketForm} for the id, else return default form
     */
    public static TicketForm getTicketFormById(TicketEditor currentTicketEditor, Long specifiedId, List<TicketForm> allForms, List<Brand> allBrands) {
        TicketForm selectedForm = null;

        // With null or empty allForms this returns null, even when a default is asked for.
        if (CollectionUtils.isNotEmpty(allForms)) {
            // A null or negative id picks the default form. Any other id is looked up in allForms
            // without brand or active filtering, and an id that isn't found gives null.
            if (specifiedId == null || specifiedId < 0) {
                selectedForm = getDefaultTicketForm(currentTicketEditor, allForms, allBrands);
            } else {
                for (TicketForm ticketForm : allForms) {
                    if (ticketForm.getId().equals(specifiedId)) {
                        selectedForm = ticketForm;
                        break;
                    }
                }
            }
        }

        return selectedForm;
    }

}
