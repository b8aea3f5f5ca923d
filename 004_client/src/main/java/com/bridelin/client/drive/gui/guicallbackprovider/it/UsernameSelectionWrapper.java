/*
 * Carries the usernames into the credentials selector dialog and the chosen username back out; the
 * selection stays null until the dialog sets it.
 */
package com.bridelin.client.drive.gui.guicallbackprovider.it;

public class UsernameSelectionWrapper {

    private final String[] usernames;
    private String selectedUsername;

    public UsernameSelectionWrapper(String[] usernames) {
        this.usernames = usernames;
    }

    public String[] getUsernames() {
        return usernames;
    }

    public String getSelectedUsername() {
        return selectedUsername;
    }

    public void setSelectedUsername(String selectedUsername) {
        this.selectedUsername = selectedUsername;
    }
}
