package com.bridelin.client.utils.credentials.publ;

import com.bridelin.client.ipc.Remotable;

/**
 * This interface is used as a container to carry data from library and to be 
 * displayed to user in a window. Data are saved in this container and 
 * container is transfered to a window.
 * @see CredentialsCallback
 */
public interface ICredentialsCallbackData extends Remotable {

    /***
     * Show proxy credentials in prompt window.
     */
    static final public int PROXY_CRED_REASON = 0;
    /***
     * Show host credentials in prompt window.
     */
    static final public int HOST_CRED_REASON = 1;

    /**
     * Get ICredentials bundled with this callback data
     * 
     * @return ICredential object bundled with this callback data
     */
    public ICredentials getCredentials();

    /**
     * Get message for user
     * 
     * @return message for user
     */
    public String getMessage();

    /**
     * Get url for user
     * 
     * @return url for user
     */
    public String getUrl();

    /**
     * Show if user can change his/her username
     * 
     * @return true if user can change username, false otherwise
     */
    public boolean isEnableChangeUsername();

    /**
     * If false, user can choose between saving/not saving password to disk.
     * Even though setting true as return value can save password to hd, it is 
     * not allowed. (props set from UI)
     * 
     * @return true if library default is to always save password
     */
    public boolean isPermanentPassword();

    /**
     * Set ICredential to this callback data
     * @param password ICredential set for this CallbackData.
     */
    public void setCredentials(ICredentials password);

    /**
     * Set if user can change his username in prompt window
     * 
     * @param enableChangeUsername
     *            
     */
    public void setEnableChangeUsername(boolean enableChangeUsername);

    /**
     * Set message that is displayed to user
     * 
     * @param message
     *            
     */
    public void setMessage(String message);

    /**
     * Set if user can change password saving to disk (can show checkbox to user
     * and let change/disable saving)
     * 
     * @param permanentPassword
     *            
     */
    public void setPermanentPassword(boolean permanentPassword);

    /**
     * Set url that is shown in UI to user
     * 
     * @param url
     *            
     */
    public void setUrl(String url);

    /**
     * Value of saving password in prompt window. If true, set checkbox checked,
     * otherwise set unchecked
     * 
     * @return true if check box should be set checked and vice versa
     */
    public boolean isEnableSavePassword();

    /**
     * Set password saving value.
     * 
     * @param enableSavePassSave
     *            dis/enable saving
     */
    public void setEnableSavePassword(boolean enableSavePassSave);

    /**
     * Gets a reason why prompt window should be displayed. Curentnly supported 
     * reminders:
     * <ul>
     * <li> PROXY_CRED_REASON - Proxy credentials should be checked</li>
     * <li> HOST_CRED_REASON - Host credentials should be checked</li>
     * </ul>
     * @return reason why window should be displayed
     */
    public int getReason();

    /**
     * Sets a reason why prompt window should be displayed.
     * @param reason one of:
     * <ul>
     * <li> PROXY_CRED_REASON
     * <li> HOST_CRED_REASON
     * </ul>
     */
    public void setReason(int reason);
}
