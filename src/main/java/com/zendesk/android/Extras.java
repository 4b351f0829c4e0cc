/*
 * Holds constants shared across screens: intent extra keys, an intent action for received push
 * notifications, request and result codes for activity results, -1 sentinels for absent values,
 * and a job id. A static block fills ADD_ATTACHMENT_REQUEST_CODES once, at class load, with the
 * four attachment request codes.
 */
package com.zendesk.android;

import java.util.ArrayList;
import java.util.List;

public class Extras {

  public static final String INTENT_ACTION_PUSH_NOTIFICATION_RECEIVED = "com.zendesk.android.PUSH_NOTIFICATION_RECEIVED";

  /**
   * Keys are plain strings without a package prefix, so each value must stay unique within any one
   * intent's extras, or a later put overwrites an earlier one.
   */
  public static final String EXTRA_USER_SHIM = "userShim";
  public static final String EXTRA_VIEW_ID = "viewId";
  public static final String EXTRA_TICKET_ID = "ticketId";
  public static final String EXTRA_IS_NOTIFICATION = "notification";
  public static final String EXTRA_VIEW_TYPE = "viewType";
  public static final String EXTRA_TICKET_STATUS = "ticketStatus";
  public static final String EXTRA_TICKET_SUBJECT = "ticketSubject";
  public static final String EXTRA_LOAD_SINGLE_TICKET = "loadSingleTicket";
  public static final String EXTRA_USER_TICKET_LIST_COUNT = "userTicketListCount";
  public static final String EXTRA_INCIDENT_LIST_PROBLEM_ID = "incidentListProblemId";
  public static final String EXTRA_INCIDENT_LIST_COUNT = "incidentListCount";
  public static final String EXTRA_TICKET_IDS = "ticketIds";
  public static final String EXTRA_TICKET_FIELD_ID = "ticketFieldId";
  public static final String EXTRA_JOB_ACTION = "jobAction";
  public static final String EXTRA_CONFIRM_ACTION_TITLE = "confirmActionTitle";
  public static final String EXTRA_CONFIRM_ACTION_BUTTON_TEXT = "confirmActionButtonText";
  public static final String IS_NEW_TICKET_BRAND_SELECT = "isNewTicketBrandSelect";
  public static final String EXTRA_BULK_EDIT_FAILED_TICKET_IDS = "bulkEditFailedIds";
  public static final String EXTRA_MACRO_ID = "macroId";

  // Request codes
  public static final int REQUEST_CODE_CREATE_TICKET = 321;
  /**
   * Every request code in this class has a distinct value: 100, 127, 171, 321, 353, 369, 695, 748
   * and 861.
   */
  public static final int REQUEST_CODE_CONFIGURE_VIEW_SELECTIONS = 171;
  public static final int REQUEST_CODE_START_LOGIN_ONBOARDING = 369;

  /**
   * Both sentinels equal -1, but NO_VALUE is a long and NO_ID an int, so each should be compared
   * against a field of matching type.
   */
  public static final long NO_VALUE = -1;
  public static final int NO_ID = -1;

  public static final String EXTRA_SHOW_NO_PLAIN_TEXT_SNACKBAR = "showPlainTextSnackbar";
  public static final String PUSH_EXTRAS = "pushExtras";

  public static final int REQUEST_CODE_LINK_PROBLEM = 127;
  /**
   * 1200 lies outside Activity's RESULT_OK (-1) and RESULT_CANCELED (0), so it cannot be mistaken
   * for either.
   */
  public static final int RESULT_CODE_UNLINK = 1200;

  // Request codes for Attachments
  public static final int REQUEST_CODE_ADD_CAMERA_ATTACHMENT_START = 695;
  /**
   * Camera codes are given as a START and END pair, but only these two endpoints go into the list
   * below, not the values between them.
   */
  public static final int REQUEST_CODE_ADD_CAMERA_ATTACHMENT_END = 748;
  public static final int REQUEST_CODE_PICK_FILE_ATTACHMENT = 353;
  public static final int REQUEST_CODE_PICK_IMAGE_ATTACHMENT = 861;

  /**
   * A public, mutable list with initial capacity 4, matching the four adds. It stays empty until
   * the static block runs at class initialization.
   */
  public static final List<Integer> ADD_ATTACHMENT_REQUEST_CODES = new ArrayList<>(4);

  // Result codes for Macros
  public static final int MACROS_NO_PLAIN_TEXT_AVAILABLE_RESULT_CODE = 201;

  // Request code for macro related activities
  public static final int MACROS_ACTIVITY_REQUEST_CODE = 100;

  public static final int NOTIFICATION_SAVE_SERVICE_JOB_ID = 10000;

  static {
    // Insertion order gives [695, 748, 353, 861]. contains(353) autoboxes to Integer and returns
    // true, while contains(700) returns false.
    ADD_ATTACHMENT_REQUEST_CODES.add(REQUEST_CODE_ADD_CAMERA_ATTACHMENT_START);
    ADD_ATTACHMENT_REQUEST_CODES.add(REQUEST_CODE_ADD_CAMERA_ATTACHMENT_END);
    ADD_ATTACHMENT_REQUEST_CODES.add(REQUEST_CODE_PICK_FILE_ATTACHMENT);
    ADD_ATTACHMENT_REQUEST_CODES.add(REQUEST_CODE_PICK_IMAGE_ATTACHMENT);
  }

}
