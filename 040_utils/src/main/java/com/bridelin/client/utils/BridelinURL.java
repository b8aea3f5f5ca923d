package com.bridelin.client.utils;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Class which handles Full URL
 * @brief  Full URL handler
 */
public class BridelinURL {
    
    /**
     * @brief  user shortcut
     */
    public static final  String SHORTCUTS_XOD_USER_SHORTCUT = "#U";
    /** RegExp matching principal property shortcuts in the form #{ITEM_ATT_NAME:STORAGE_SCHEMA}.
     */
    public static final String SHORTCUTS_PRINCIPAL_PROPERTY_PATTERN = "#\\{.+?:.+?\\}";
    /**
     * All accepted shortcuts, used as regular expressions when they are substituted.
     */
    public static final String[] SHORTCUTS_ALL={SHORTCUTS_XOD_USER_SHORTCUT,SHORTCUTS_PRINCIPAL_PROPERTY_PATTERN};
    
    /**
     * Scheme and authority part of the URL
     */
    private URI serverURI=null;
    /**
     * Path to server in form /folder1/folder2/item, where item could be a file, an url shortcut.
     * it has to be concataneted with serverUrl
     */
    private String serverFolderPath="";
    /**
     * full URL as it was passed to the constructor.
     */
    private String initialURL="";
    /**
     * defines which shortcuts are processed by this instance.
     */
    private final String[] enabledShortcuts;
    
    /**
     * The most common constructor in the application.
     * @param fullPathURL String contains URL, where server + path are divided in order to allow acces both
     * to files and shortcuts
     * @throws URISyntaxException
     */
    public BridelinURL(String fullPathURL) throws URISyntaxException{
        this(fullPathURL,SHORTCUTS_ALL);
    }

    /**
     * The main constructor,
     * @param fullPathURL
     * @param enabledShortcuts list of accepted shortcuts
     * @throws URISyntaxException
     */
    public BridelinURL(String fullPathURL, String[] enabledShortcuts) throws URISyntaxException{
        try {
            // An empty string is rejected before any parsing.
            if (fullPathURL == null || fullPathURL.length() <= 0){
                throw new URISyntaxException(fullPathURL,"is not possible to parse" );
            }
            // This must be set before the trial substitution below, because that substitution
            // reads enabledShortcuts.
            this.enabledShortcuts=enabledShortcuts;
            initialURL=fullPathURL;
            // Shortcuts are replaced by plain text so that URI does not read their '#' as a
            // fragment. Any '#' still present is not part of an enabled shortcut.
            String substituedTrialURL=getFullURLWithReplacedShortcuts("substituted");
            if (substituedTrialURL.contains("#")){ 
                throw new URISyntaxException(substituedTrialURL,"# is not shortcut part - should be encoded" );
            }
            URI url=new URI(substituedTrialURL);
            if (url != null){
                // serverURI keeps only the scheme and authority. When there is no authority, the
                // path is used in its place.
                this.serverURI=new URI(
                        (url.getScheme() == null ? "" : url.getScheme()+"://") + 
                                (url.getAuthority() == null ? "" +
                                        (url.getPath() == null ? "" :url.getPath()) :  url.getAuthority() ));
                if (serverURI != null && serverURI.toString().length() >= 0 && 
                        fullPathURL.length() > serverURI.toString().length() ){
                    serverFolderPath=fullPathURL.substring(serverURI.toString().length()) ;
                }
            }
        }catch (URISyntaxException ex) {
            throw ex;
        }
    }
    
    /**
     * @return server host without port and path
     */
    public String  getServerHost(){
        if (serverURI != null){
            // URI.getHost gives null when the URI has no host, unlike the "" returned when
            // serverURI is null.
            return serverURI.getHost();
        }
        return  "";
    }

    /**
     * @return server port
     */
    public int  getServerPort(){
        if (serverURI != null){
            // This is -1 when the URI has no explicit port, the same value as the fallback below.
            return serverURI.getPort();
        }
        return  -1;
    }

    /**
     * @return scheme http or https
     */
    public String  getServerScheme(){
        if (serverURI != null){
            return serverURI.getScheme();
        }
        return  "";
    }
    /**
     * @return server url including scheme and port such as http://admin@server:xxx
     */
    public String  getServerUrl(){
        if (serverURI != null){
            return serverURI.toString();
        }
        return  "";
    }
    /**
     * @return server authority includes user name, password and port.
     */
    public String  getServerAuthority(){
        if (serverURI != null){
            return serverURI.getAuthority();
        }
        return  "";
    }

    /**
     * setter for server URL
     */
    public void setServerURI(URI serverUrl) {
        this.serverURI=serverUrl;
    }

    /**
     * the getter for the path of the item on the server.
     * @return
     */
    public String getServerFolderPath() {
        return serverFolderPath;
    }
    public void setServerFolderPath(String serverFolderPath) {
        this.serverFolderPath = serverFolderPath;
    }

    /**
     * Shortcuts are matched here as plain text, not as regular expressions.
     */
    private boolean containsEnabledURLShortcuts(String url){
        // test whether the string contains some of known shortcuts
        if (url != null && enabledShortcuts != null){
            for(String runningShortcut : enabledShortcuts){
                if (url.contains(runningShortcut)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces all enabled shortcuts in url by replacement.
     *
     * @param url original item path modified with shortcuts
     */
    private String replaceAllShortcuts(String url, String replacement){
            String result=url;
            if (replacement != null && enabledShortcuts != null){
                for(String runningShortcut : enabledShortcuts){
                    // Each shortcut is used as a regular expression, and '$' and '\' in
                    // replacement have special meaning. "/a/#{mail:ldap}/f" with "x" gives
                    // "/a/x/f". The lazy .+? keeps two property shortcuts in one segment separate.
                    result=result.replaceAll(runningShortcut, replacement);
                }
            }
            return result;
        }

       /**
     * @brief  Returns the initial URL with shortcuts replaced by replacement param
     * @param replacement
     * @retval initial URL with replaced shortcuts
     */
    public String getFullURLWithReplacedShortcuts(String replacement){
        String tempPath=initialURL;
        tempPath=replaceAllShortcuts(tempPath,replacement);
        return tempPath;
    }
     
    public static String substShortcutsByText(String url,String shortcut,String textToReplace){
        if (url != null && shortcut != null && textToReplace != null ){
            // This is a literal replacement, unlike replaceAllShortcuts. Any null argument returns
            // url unchanged.
            return url.replace(shortcut, textToReplace);
        }
        return url;
    }

}
