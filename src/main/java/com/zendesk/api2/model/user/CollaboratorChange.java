/*
 * Holds one collaborator change, which is an action paired with a user given either by a numeric
 * id or by an email, optionally with a name. Each constructor fills only its own fields and leaves
 * the others null.
 */
package com.zendesk.api2.model.user;

public class CollaboratorChange {
    private String userId;
    private CollaboratorAction action;
    private String userEmail;
    private String userName;


    /**
     * user must be non-null. It is stored as text and parsed back by getUserId.
     */
    public CollaboratorChange(Long user, CollaboratorAction action) {
        this.userId = user.toString();
        this.action = action;
    }

    public CollaboratorChange(String email, CollaboratorAction action) {
        this.userEmail = email;
        this.action = action;
    }

    public CollaboratorChange(String email, String name, CollaboratorAction action) {
        this.userEmail = email;
        this.userName = name;
        this.action = action;
    }


    /**
     * Returns -1 when the stored id is absent or not numeric, as for changes built from an email,
     * because Long.parseLong throws NumberFormatException on null.
     */
    public Long getUserId() {
        Long res = -1L;
        try {
            res = Long.parseLong(userId);
        } catch (NumberFormatException e) {
            // Ignore.
        }
        return res;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public CollaboratorAction getAction() {
        return action;
    }
}
