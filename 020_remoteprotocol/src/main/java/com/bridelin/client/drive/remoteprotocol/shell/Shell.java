/*
 * Interactive command shell over a remote drive. command parses one text line and picks a handler,
 * either by exact match or by a prefix that ends in a space. Each handler resolves its path
 * argument against the working item and then calls the drive's connection. The working item,
 * current, is the only state the handlers share: open, openticket and def shut down any previous
 * connection and replace current with a new drive's root, and close clears it. Most output goes
 * through the ShellUI given to setUI, while connection events are printed straight to standard
 * output by the inner listener.
 */
package com.bridelin.client.drive.remoteprotocol.shell;

import com.bridelin.client.drive.remoteprotocol.EventListener;
import com.bridelin.client.drive.remoteprotocol.Operation;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.TicketCredentials;
import com.bridelin.client.drive.remoteprotocol.UserNamePasswordCredentialsHelper;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.webdav.DAVResourceUsersPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.WDAttribute;
import com.bridelin.client.drive.remoteprotocol.webdav.WDRemoteResource;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACL;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACLResourceSupportedPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.Intellilink;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.PrincipalsDisplayNames;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.UILinks;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Shell {

    /**
     * The item that relative paths start from. It is null while no connection is open, and command
     * checks this before dispatching most commands.
     */
    private Item current;
    /**
     * Sink for log lines and source of prompted values (url, user, password, ticket and property
     * fields). It stays null until setUI is called.
     */
    private ShellUI ui;

    public static Collection<String> czech = new Vector<String>();
    public static Collection<String> english = new Vector<String>();
    static {
        czech.add("CZ");
        czech.add("CS");
        english.add("EN");
        english.add("US");
    }
    /**
     * Multiplier that turns the day count of mkticket into seconds: 86400 = 24 * 60 * 60.
     */
    public static int SECONDS_IN_DAY = 86400;

    /**
     * Maps a language code, compared case-insensitively, to a locale: "cz" or "cs" give cs_CZ,
     * "en" gives en_US and "ja" gives ja_JP. Any other code, such as "de", is logged and falls
     * back to Locale.ENGLISH. A null lang throws NullPointerException at the first toUpperCase.
     */
    private Locale getLocale(String lang) {
        Locale loc = null;
        if ("CZ".equals(lang.toUpperCase()) || "CS".equals(lang.toUpperCase())) {
            loc = new Locale("cs", "CZ");
        }
        if ("EN".equals(lang.toUpperCase())) {
            loc = new Locale("en", "US");
        }
        if ("JA".equals(lang.toUpperCase())) {
            loc = new Locale("ja", "JP");
        }
        if (loc == null) {
            logInfo(" No locale set - default use English !!!!!!!");
            loc = Locale.ENGLISH;
        }return loc;
    }


    /**
     * Forwards to the UI, so it throws NullPointerException if setUI has not been called yet.
     */
    private void logInfo(String info) {
        ui.logMessage(info);
    }

    /**
     * Linear scan of the parent's children that compares names exactly and case-sensitively; if
     * names repeat, the first match wins. No match becomes a DriveException, which callers such as
     * cd rely on to leave the working item unchanged.
     */
    private Item findChild(Item parent,String name) throws DriveException {
        for(Item i : parent.getChildren()) {
            if(i.getResource().getName().equals(name))return i;
        }
        throw new DriveException("item "+name+" not found");
    }

    /**
     * Resolves a slash-separated path relative to current, one element at a time: "." stays put,
     * ".." moves to the parent, and anything else must name a child. For example, with current at
     * docs, "../img/a.png" goes to the parent, then its child img, then a.png. String.split drops
     * trailing empty strings, so "/" yields no elements and resolves to current itself, and the
     * trailing slash in "img/" is ignored.
     */
    private Item evalPath(String path) throws DriveException {
        Item i;
        i = current;
        String[] elements = path.split("/");
        for(String element : elements) {
            if(element.equals("."))continue;
            if(element.equals("..")) {
                // Going above the root yields a null parent, which is reported as the whole path
                // not being found.
                i=i.getParent();
                if(i==null) throw new DriveException("path "+path+" not found");
                continue;
            }
            i=findChild(i,element);
        }
        return i;
    }

    /**
     * Builds the path by prepending each ancestor's name while walking up to the root, then trims
     * the one trailing slash left by the first step. Example: root "r", folder "docs" and item
     * "a.txt" give "a.txt/", then "docs/a.txt/", then "r/docs/a.txt/", which is returned as
     * "r/docs/a.txt".
     */
    private String getFullPath(Item item) {
        String path="";
        Item i=item;
        while(i!=null) {
            path=i.getResource().getName()+"/"+path;
            i=i.getParent();
        }
        if(path.endsWith("/")) {
            path=path.substring(0,path.length()-1);
        }
        return path;
    }

    /**
     * Prints one line per child of the resolved collection, a bracketed type letter and then the
     * name, e.g. "[F] notes.txt". Types other than the three listed show as "?".
     */
    void list(String c) throws DriveException {
        Item dir = evalPath(c);
        Item[] lst = dir.getChildren();
        for(Item i : lst) {
            String line = "[";
            switch(i.getResource().getResourceType()) {
                case COLLECTION: line = line + "C"; break;
                case FILE: line = line + "F"; break;
                case LINK: line = line + "L"; break;
                default : line = line + "?"; break;
            }
            line = line + "] " + i.getResource().getName();
            logInfo(line);
        }
    }

    void pwd() {
        String dir = getFullPath(current);
        logInfo("current directory is " + dir);
    }

    /**
     * The fullpath line comes from getFullPath, so it starts at the root's name rather than at
     * current.
     */
    void info(String rs) throws DriveException {
        Item item = evalPath(rs);
        logInfo("name="+item.getResource().getName());
        logInfo("fullpath="+getFullPath(item));
        logInfo("url="+item.getResource().getURL());
        logInfo("type="+item.getResource().getResourceType());
        logInfo("size="+item.getResource().getSize());
        logInfo("created="+item.getResource().getCreationDate());
        logInfo("modified="+item.getResource().getLastModifiedDate());
        logInfo("timestamp="+item.getResource().getTimestamp());
        logInfo("locked="+item.getResource().isLocked());
    }

    /**
     * Reads attributes through the connection of current's drive rather than the resolved item's.
     * Each attribute is printed as namespace:name=value, and a RemoteProtocolException is
     * rewrapped as DriveException.
     */
    void attr(String rs) throws DriveException {
        Item item = evalPath(rs);
        try {
            RemoteAttribute[] attrs =
                current.getDrive().getConnection().getAttributes(item.getResource());
            for(RemoteAttribute attr : attrs) {
                logInfo(attr.getNamespace()+":"+attr.getName()+"="+attr.getValue());
            }
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
    }
    
    /**
     * Same output format and error wrapping as attr, but the list comes from getRemoteAttributes
     * instead of getAttributes.
     */
    void getRemoteAttr(String rs) throws DriveException {
        Item item = evalPath(rs);
        try {
            RemoteAttribute[] attrs =
                current.getDrive().getConnection().getRemoteAttributes(item.getResource());
            for(RemoteAttribute attr : attrs) {
                logInfo(attr.getNamespace()+":"+attr.getName()+"="+attr.getValue());
            }
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
    }

    /**
     * Downloads the whole content into memory before deciding what to show. Above 32 * 1024 =
     * 32768 bytes only a placeholder is logged, so a 40000-byte file is still transferred in full
     * but prints "<large file>". Smaller content is decoded with the platform default charset.
     */
    void cat(String f) throws DriveException {
        Item item = evalPath(f);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        item.get(os);
        if(os.size()>32*1024) {
            logInfo("<large file>");
            return;
        }
        logInfo(new String(os.toByteArray()));
    }

    /**
     * The one argument is used twice: as the new child's name under current and as a local file
     * path resolved against the process working directory. So "put_new a.txt" uploads ./a.txt as
     * a.txt in the working item.
     */
    void put_new(String f) throws DriveException {
        try {
            RemoteResource newr = current.getDrive().getConnection().getChildResource(current.getResource(),f);
            File file = new File(f);
            FileInputStream fi = new FileInputStream(file);
            try {
                // The local file length is passed as the content size. The stream is closed in the
                // finally block even when the upload throws.
                current.getDrive().getConnection().putContent(newr,fi,file.length(),null,null);
            } finally {
                fi.close();
            }
            // flushChildren runs only after putContent returns; if the upload throws, it is
            // skipped.
            current.flushChildren();
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }catch(FileNotFoundException e) {
            throw new DriveException(e);
        }catch(IOException e) {
            throw new DriveException(e);
        }
    }

    /**
     * Unlike put_new, the target must already resolve as a path under current. The same string is
     * then opened as a local file, so "sub/a.txt" also needs ./sub/a.txt on the local side.
     */
    void put_existing(String f) throws DriveException {
        try {
            Item item = evalPath(f);
            File file = new File(f);
            FileInputStream fi = new FileInputStream(file);
            try {
                current.getDrive().getConnection().putContent(item.getResource(),fi,file.length(),null,null);
            } finally {
                fi.close();
            }
            current.flushChildren();
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }catch(FileNotFoundException e) {
            throw new DriveException(e);
        }catch(IOException e) {
            throw new DriveException(e);
        }
    }

   /**
    * Two-step upload. A plain put returns a Timestamp, and a second put of the same file passes
    * that timestamp to putContentIfTimestampMatches, so the second write is conditioned on the
    * state the first one left.
    */
   void put_test(String f) throws DriveException {
        try {
            Item item = evalPath(f);
            File file = new File(f);
            FileInputStream fi = new FileInputStream(file);
            Timestamp t;
            try {
                t= current.getDrive().getConnection().putContent(item.getResource(),fi,file.length(),null,null);
            } finally {
                fi.close();
            }
            current.flushChildren();

            // The first stream was consumed and closed, so the file is opened again for the second
            // upload.
            file = new File(f);
            fi = new FileInputStream(file);
            try {
                t = current.getDrive().getConnection().putContentIfTimestampMatches(item.getResource(), fi, file.length(), t,null,null);
            } finally {
                fi.close();
            }
            current.flushChildren();
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }catch(FileNotFoundException e) {
            throw new DriveException(e);
        }catch(IOException e) {
            throw new DriveException(e);
        }
    }


    /**
     * Writes a string as a new child of current. The bytes come from the platform default charset,
     * and the size passed is the length of that same encoding, so multi-byte characters are
     * counted by their encoded bytes.
     */
    void echo(String f,String data) throws DriveException {
        try {
            RemoteResource newr = current.getDrive().getConnection().getChildResource(current.getResource(),f);
            InputStream is = new ByteArrayInputStream(data.getBytes());
            current.getDrive().getConnection().putContent(newr,is,data.getBytes().length,null,null);
            current.flushChildren();
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
    }

    /**
     * current changes only if evalPath succeeds; a bad path throws first and leaves the working
     * directory as it was.
     */
    void cd(String col) throws DriveException {
        current = evalPath(col);
    }

    void delete(String f) throws DriveException {
        // Resolution comes first, so an unknown name throws before delete is ever called.
        Item item = evalPath(f);
        item.delete();
    }

    void lock(String f) throws DriveException {
        Item item = evalPath(f);
        try {
            // Uses the resolved item's own drive connection, unlike attr, which goes through
            // current's drive.
            item.getDrive().getConnection().lock(item.getResource(),100000,null,false);
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
    }

    void unlock(String f) throws DriveException {
        Item item = evalPath(f);
        try {
            item.getDrive().getConnection().unlock(item.getResource());
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
    }

    /**
     * The path is resolved only to reach a drive connection and to fail early on an unknown name.
     * The links themselves are requested from that connection in the chosen locale, not for the
     * resolved resource.
     */
    UILinks getWebuiLinks(String name, String lang) throws DriveException {
        Locale loc = null;
        Item item = evalPath(name);
        loc = getLocale(lang);
        return item.getDrive().getConnection().getWebuiLinks(loc);
    }

    /**
     * Unlike getWebuiLinks, this passes the resolved resource itself to the connection.
     */
    Intellilink getIntellilink(String name) throws DriveException{
        Item item = evalPath(name);
        return item.getDrive().getConnection().getIntellilink(item.getResource());
    }

    /**
     * Expects exactly two space-separated words, the source path and the new name, e.g. "rename
     * a.txt b.txt", so names that contain spaces cannot be given. The source is moved into current
     * under the new name, which means renaming "sub/a.txt" also moves it out of sub.
     */
    void rename(String f) throws DriveException {
        String[] params = f.split(" ");
        if(params.length!=2) {
            System.out.println("bad arguments");
            return;
        }
        Item src = evalPath(params[0]);
        try {
            current.getDrive().getConnection().move(src.getResource(),null,current.getResource(),params[1]);
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
        current.flushChildren();
    }

    void mkdir(String dir) throws DriveException {
        current.mkdir(dir);
    }

    /**
     * Any open connection is shut down and current is cleared before prompting, so if Drive.create
     * fails the shell is left disconnected rather than still on the old drive. The URL comes from
     * the command line, while the login and password are prompted through the UI.
     */
    void open(String url) throws DriveException,IOException {
        if(current!=null) {
            current.getDrive().getConnection().shutdown();
            current=null;
        }
        String user = ui.getValue("login");
        String password = ui.getPassword("password");
        Drive d = Drive.create(url,new UserNamePasswordCredentialsHelper(user,password));
        d.getConnection().registerEventListener(new EvL());
        current=d.getRoot();
    }

    /**
     * Same sequence as open(url), but the URL is prompted as well and the account is asked for
     * under "user" instead of "login".
     */
    void open() throws IOException,DriveException {
        if(current!=null) {
            current.getDrive().getConnection().shutdown();
            current=null;
        }
        String url = ui.getValue("url");
        String user = ui.getValue("user");
        String password = ui.getPassword("password");
        Drive d = Drive.create(url,new UserNamePasswordCredentialsHelper(user,password));
        d.getConnection().registerEventListener(new EvL());
        current=d.getRoot();
    }

    /**
     * Like open(), but authenticates with a prompted ticket instead of a user name and password.
     */
    void openticket() throws IOException,DriveException {
        if(current!=null) {
            current.getDrive().getConnection().shutdown();
            current=null;
        }
        String url = ui.getValue("url");
        String ticket = ui.getValue("ticket");
        Drive d = Drive.create(url,new TicketCredentials(ticket));
        d.getConnection().registerEventListener(new EvL());
        current=d.getRoot();
    }

    /**
     * The three values are prompted only after the path resolves, so an unknown path fails before
     * any prompt appears.
     */
    void setprop(String file) throws DriveException, IOException {
        Item item = evalPath(file);
        String namespace = ui.getValue("namespace");
        String name = ui.getValue("name");
        String value = ui.getValue("value");
        try {
            item.getDrive().getConnection().setAttribute(item.getResource(), namespace, name, value);
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
    }

    /**
     * Does nothing when already disconnected.
     */
    void close() {
        if(current!=null) {
            current.getDrive().getConnection().shutdown();
            current=null;
        }
    }

    /**
     * Source and destination go unresolved to current's copy; without a connection the call
     * silently does nothing.
     */
    void copy(String source, String destination, boolean overwrite) throws DriveException {
        if(current!=null) {
            current.copy(source, destination, overwrite);
        }
    }

    /**
     * Logs each connection-info attribute as name=value. It relies on command having checked that
     * current is not null.
     */
    void status() {
        RemoteAttribute[] attrs = current.getDrive().getConnection().getConnectionInfo();
        for(RemoteAttribute a : attrs) {
            logInfo(a.getName()+"="+a.getValue());
        }
    }

    /**
     * Converts the day count to seconds and a privilege word to a read-only flag: null or "r"
     * gives read-only and "rw" gives read-write, both case-insensitive. Anything else throws
     * before the connection's mkTicket is called. Example: 7 days becomes 7 * 86400 = 604800
     * seconds. The product uses int arithmetic, so counts above 24855 days overflow and wrap.
     */
    String mkTicket(int timeout,String privileges,String password,String rr,boolean infinityTimeout) throws DriveException, RemoteProtocolException {
        Item item = evalPath(rr);
        boolean readOnly = true;
        if(privileges!=null) {
            if("RW".equals(privileges.toUpperCase())){readOnly=false;}
            else if("R".equals(privileges.toUpperCase())){readOnly=true;}
            else throw new RemoteProtocolException("given privileges are not possible to use");
        }
      return item.getDrive().getConnection().mkTicket(timeout*SECONDS_IN_DAY,  readOnly, password, item.getResource(),infinityTimeout);
    }

    /**
     * Returns true whenever enableVersioning returns. Every failure, including an unknown path,
     * arrives as a DriveException instead of false.
     */
    boolean enableVC(String name) throws DriveException{
        try {
        Item item = evalPath(name);
        current.getDrive().getConnection().enableVersioning(item.getResource());
        }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
        return true;
    }

    /**
     * Same pattern as enableVC: true on return and DriveException on any failure.
     */
    boolean disableVC(String name) throws DriveException{
    try {
        Item item = evalPath(name);
        current.getDrive().getConnection().disableVersioning(item.getResource());
    }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
        return true;
    }

    /**
     * Same pattern as enableVC, around checkOut.
     */
    boolean checkout(String name) throws DriveException{
    try {
        Item item = evalPath(name);
        current.getDrive().getConnection().checkOut(item.getResource());
    }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
        return true;
    }

    /**
     * Same pattern as enableVC, around checkIn.
     */
    boolean checkin(String name) throws DriveException{
    try {
        Item item = evalPath(name);
        current.getDrive().getConnection().checkIn(item.getResource());
    }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
        return true;
    }

    /**
     * Same pattern as enableVC, around unCheckOut.
     */
    boolean uncheckout(String name) throws DriveException{
    try {
        Item item = evalPath(name);
        current.getDrive().getConnection().unCheckOut(item.getResource());
    }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
    return true;
    }

    /**
     * Reads the flag from the resource object the item already holds; no connection call is made
     * here. The cast throws ClassCastException for a resource that is not a WDRemoteResource.
     */
    boolean isCO(String name) throws DriveException{
    Item item = evalPath(name);
    return ((WDRemoteResource)item.getResource()).isCheckedOut();
    }

    /**
     * Same as isCO, for the versioned flag.
     */
    boolean isVC(String name) throws DriveException{
    Item item = evalPath(name);
    return ((WDRemoteResource)item.getResource()).isVersioned();
    }

    /**
     * Returns the connection's list of version resources for the resolved item. command prints
     * each entry as a block of fields.
     */
    List<RemoteResource> getVCList(String name) throws DriveException {
try {
        Item item = evalPath(name);
        return current.getDrive().getConnection().getVersionList(item.getResource());
    }catch(RemoteProtocolException e) {
            throw new DriveException(e);
        }
    }

    /**
     * RemoteProtocolException passes through unwrapped, so command can log it and carry on.
     */
    ACLResourceSupportedPrivileges getSupprotedPrivileges(String rr, String lang) throws DriveException, RemoteProtocolException {
        Item item = evalPath(rr);
      return item.getDrive().getConnection().getResourceSupportedPrivileges(item.getResource());
    }

    /**
     * Like getSupprotedPrivileges, this lets RemoteProtocolException through for command to log.
     */
    PrincipalsDisplayNames getPrincipDisplyNames(String rr) throws RemoteProtocolException, DriveException {
        Item item = evalPath(rr);
      return item.getDrive().getConnection().getDisplayNamesPrincipals(item.getResource());
    }

    /**
     * Same error handling as the other ACL queries; only a bad path becomes a DriveException.
     */
    ACL getACL(String rr) throws RemoteProtocolException, DriveException {
         Item item = evalPath(rr);
      return item.getDrive().getConnection().getACL(item.getResource());
    }

    /**
     * Same error handling as getACL.
     */
    DAVResourceUsersPrivileges getSharingInfo(String rr) throws DriveException, RemoteProtocolException {
        Item item = evalPath(rr);
        return item.getDrive().getConnection().getSharingInfo(item.getResource());
    }

    /**
     * Applies the given attribute changes to the resolved resource. Each WDAttribute carries its
     * own action code, which the modifyRemoteAttr command takes from the last token.
     */
    public void modifyWdAttr(String rr, RemoteAttribute[] ras) throws DriveException, RemoteProtocolException {
        Item item = evalPath(rr);
        item.getDrive().getConnection().modifyRemoteAttributes(item.getResource(),ras);
    }

    void help() {
        logInfo("open - open new connection");
        logInfo("close - close connection");
        logInfo("ls - list children");
        logInfo("put_new|put_existing|put_test <filename> - put file");
        logInfo("echo <string> > <filename> - echo string into file");
        logInfo("cat <filename>- display file");
        logInfo("cd <directory> - change directory");
        logInfo("mkdir <name> - create directory");
        logInfo("rm <name> - remove resource");
        logInfo("info <name> - display resource info");
        logInfo("attr <name> - display resource attributes");
        logInfo("status - display connection status");
        logInfo("quit");
        logInfo("wlinks < file or directory name> <language en, cz, .. > - possible webuilins on the specified file or directory (actual directory if not specified)");
        logInfo("intel <name> - create intellilink link for give file");
        logInfo("mkticket <number of days> <r - read | rw - read write> <password> < file name> <infinityLifTime true/false> create ticket link for give file");
        logInfo("getSPriv < file or directory name> <language en, cz, .. > - gets supported ACLs for given resource");
        logInfo("getACL < file or directory name> - gets supported ACLs for given resource");
        logInfo("getPrincDN < file or directory name> - gets display name of principals for given resource");
        logInfo("getSharing < file or directory name> - gets sahring info");
        logInfo("def - log in to shell.def.url as shell.def.user/shell.def.password");
        logInfo("copy - sourceURL destinationURL true/false(overwite)");
        logInfo("getRemoteAttr <name> - display webdav resource attributes");
        logInfo("modifyRemoteAttr < file or name> <name namespace value action (1-set/2-remove> - change wd attributes");
        logInfo("enableVC <name> - enebles version conrol on resource");
        logInfo("disableVC <name> - disable version conrol on resource");
        logInfo("checkin <name> - checkin resource");
        logInfo("checkout <name> - checkout resource");
        logInfo("uncheckout <name> - uncheckout resource");
        logInfo("isCO <name> - is checkouted (is not refreshed properly)");
        logInfo("isVC <name> - is version controlled (is not refreshed properly)");
        logInfo("getVCList <name> - get list of versions");        
    }

    /**
     * Handles one input line and returns false only for quit; every other line, known or not,
     * returns true. Checks run in a fixed order: modifyRemoteAttr, quit, help and the connect
     * commands work without a connection, and every later command first needs current to be set.
     * Commands with an argument match on a prefix ending in a space and take everything after the
     * first space, so "cat my notes.txt" resolves "my notes.txt".
     */
    public boolean command(String line) throws IOException,DriveException {
        // Six tokens or more are expected: command, resource, name (the tokens up to the last three),
        // namespace, value and numeric action. A non-numeric action throws NumberFormatException out of command.
        if (line.startsWith("modifyRemoteAttr")) {
            String[] arguments = line.split(" ");
           // The second token is the resource path; the length check below guarantees it exists
           // whenever it is used.
           String r = arguments.length > 1 ? arguments[1] : null;
            RemoteAttribute[] ras = new WDAttribute[1];
            ras[0] = new WDAttribute();
            int n = arguments.length;
            if(arguments != null && n >= 6) {
                if(current==null) {
                    logInfo("not connected");
                    return true;
                }
                try {
                    // Example: "modifyRemoteAttr a.txt my prop ns v 1" splits into seven tokens.
                    // The name joins tokens 2 and 3 into "my prop", the namespace is "ns", the
                    // value "v" and the action 1. With exactly six tokens the name is the single
                    // token at index 2.
                    ras[0].setName(String.join(" ", java.util.Arrays.copyOfRange(arguments, 2, n - 3)));
                    ras[0].setNamespace(arguments[n - 3]);
                    ras[0].setValue(arguments[n - 2]);
                    ras[0].setAction(Integer.parseInt(arguments[n - 1]));
                     modifyWdAttr(r,ras);
                } catch(RemoteProtocolException ex) {
                    // The failure is shown and logged but not rethrown, so the shell keeps
                    // running; a DriveException from path resolution still propagates.
                    logInfo(ex.getLocalizedMessage());
                    Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
                }
            } else {
              logInfo("wrong parameters");
            }
            return true;
        }
        if(line.equals("quit")) {
            ui.quit();
            return false;
        }
        if(line.equals("help")) {
            help();
            return true;
        }
        // Checked before the exact "open" test, which cannot match this line because it contains a
        // space. The URL is the rest of the line after the first space.
        if(line.startsWith("open ")) {
            String r = line.substring( line.indexOf(" ") + 1,line.length());
            open(r);
            return true;
        }
        if(line.equals("open")) {
            open();
            return true;
        }
        if(line.equals("openticket")) {
            openticket();
            return true;
        }
        // Reconnects with the address and account of the shell.def.* settings. Like open, it is
        // handled before the connection check.
        if(line.equals("def")) {
            if(current!=null) {
                current.getDrive().getConnection().shutdown();
                current=null;
            }
            // Each default applies on its own, so setting only shell.def.url still logs in with
            // the default account.
            String url = System.getProperty("shell.def.url", "https://127.0.0.1:444");
            String user = System.getProperty("shell.def.user", "testuser1");
            String password = System.getProperty("shell.def.password", "testuser1");
            Drive d = Drive.create(url,new UserNamePasswordCredentialsHelper(user,password));
            d.getConnection().registerEventListener(new EvL());
            current=d.getRoot();
            return true;
        }
        // Gate for every command below; past this point current is not null when a handler starts.
        if(current==null) {
            logInfo("not connected");
            return true;
        }
        if(line.equals("close")) {
            close();
            return true;
        }
        if(line.equals("ls")) {
            // Plain "ls" lists current through the "." path element.
            list(".");
            return true;
        }
        if(line.startsWith("ls ")) {
            String n = line.substring(line.indexOf(" ")+1);
            list(n);
            return true;
        }
        if(line.startsWith("put_new ")) {
            String n = line.substring(line.indexOf(" ")+1);
            put_new(n);
            return true;
        }
        if(line.startsWith("put_existing ")) {
            String n = line.substring(line.indexOf(" ")+1);
            put_existing(n);
            return true;
        }
        if(line.startsWith("put_test ")) {
            String n = line.substring(line.indexOf(" ")+1);
            put_test(n);
            return true;
        }

        if(line.startsWith("lock ")) {
            String n = line.substring(line.indexOf(" ")+1);
            lock(n);
            return true;
        }
        if(line.startsWith("unlock ")) {
            String n = line.substring(line.indexOf(" ")+1);
            unlock(n);
            return true;
        }
        if(line.startsWith("rename ")) {
            String n = line.substring(line.indexOf(" ")+1);
            rename(n);
            return true;
        }
        if(line.startsWith("echo ")) {
            String l = line.substring(line.indexOf(" ")+1);
            // Splits at ">": "echo hello world > out.txt" gives the data "hello world" and the
            // file "out.txt" after trimming. A line with no ">", or with more than one, does not
            // give exactly two parts and is ignored without a message.
            String[] splited = l.split(">");
            if(splited.length!=2)return true;
            // The file name is the part after ">" and is passed first.
            echo(splited[1].trim(),splited[0].trim());
            return true;
        }
        if(line.startsWith("attr ")) {
            String n = line.substring(line.indexOf(" ")+1);
            attr(n);
            return true;
        }
        if(line.startsWith("getRemoteAttr ")) {
            String n = line.substring(line.indexOf(" ")+1);
            getRemoteAttr(n);
            return true;
        }
        if(line.equals("pwd")) {
            pwd();
            return true;
        }
        if(line.startsWith("cd ")) {
            String newdir = line.substring(line.indexOf(" ")+1,line.length());
            cd(newdir);
            return true;
        }
        if(line.startsWith("cat ")) {
            String f = line.substring(line.indexOf(" ")+1,line.length());
            cat(f);
            return true;
        }
        if(line.startsWith("mkdir ")) {
            String newdir = line.substring(line.indexOf(" ")+1,line.length());
            mkdir(newdir);
            return true;
        }
        if(line.startsWith("rm ")) {
            String newdir = line.substring(line.indexOf(" ")+1,line.length());
            delete(newdir);
            return true;
        }
        if(line.startsWith("info ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            info(r);
            return true;
        }
        if(line.startsWith("setprop ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            setprop(r);
            return true;
        }
        if(line.equals("status")) {
            status();
            return true;
        }
        // The bare form resolves "/", which evalPath turns into current, and asks for English
        // links.
        if(line.equals("wlinks")) {
            logInfo(getWebuiLinks("/","en").toString());
            return true;
        }

        if(line.startsWith("wlinks ")) {
            String[] arguments = line.split(" ");
            // "wlinks " with nothing after it splits into one token, since trailing empty strings
            // are dropped; that is the reason for case 1. Four or more tokens print nothing.
            switch(arguments.length) {
                case 1: logInfo(getWebuiLinks("/","en").toString());break;
                case 2: logInfo(getWebuiLinks(arguments[1],"en").toString());break;
                case 3: logInfo(getWebuiLinks(arguments[1],arguments[2]).toString());break;
                default:break;
            }
            return true;
        }
        if (line.startsWith("mkticket ")) {
            // Expects exactly six tokens: mkticket, days, r or rw, password, file and the infinity
            // flag, e.g. "mkticket 7 rw pw1 a.txt false".
            String[] arguments = line.split(" ");
            if(arguments.length ==6) {
                // A non-numeric day count throws NumberFormatException out of command.
                // Boolean.parseBoolean turns anything except "true" (in any case) into false.
                try {
                    logInfo(
                            mkTicket(
                            Integer.parseInt(arguments[1]),
                            arguments[2],arguments[3],
                            arguments[4],
                            Boolean.parseBoolean(arguments[5].toString())
                            ));
                } catch(RemoteProtocolException ex) {
                    // Bad privileges arrive here as RemoteProtocolException and are only logged,
                    // so the shell goes on.
                    Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
                    logInfo(ex.getMessage());
                }
                
            }else {
                logInfo("wrong command syntax, ... mkticket <number of days> <r - read | rw - read write> <password> < file name> <infinityLifTime true/false>");
            }
            return true;
        }
        if (line.startsWith("copy ")) {
            // Needs exactly four tokens. Source and destination are handed to current's copy as
            // typed, and overwrite is true only for "true", ignoring case.
            String[] arguments = line.split(" ");
            if(arguments.length==4) {
                copy(arguments[1], arguments[2], Boolean.parseBoolean(arguments[3]));
            }else {
                logInfo("wrong command syntax, ... copy <source> <destination> <overwite (true/false)>");
            }
            return true;
        }
        if (line.startsWith("intel ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            logInfo(getIntellilink(r).toString());
            return true;
        }
        if(line.startsWith("getSPriv ")) {
                    // Same token rules as wlinks, but a protocol failure is logged instead of
                    // propagated.
                    String[] arguments = line.split(" ");
                    try {
            switch(arguments.length) {
                case 1: logInfo(getSupprotedPrivileges("/","en").toString());break;
                case 2: logInfo(getSupprotedPrivileges(arguments[1],"en").toString());break;
                case 3: logInfo(getSupprotedPrivileges(arguments[1],arguments[2]).toString());break;
                default:break;
            }} catch (RemoteProtocolException ex) {
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
                logInfo(ex.getMessage());
            }
            return true;
        }
        if(line.startsWith("getPrincDN ")) {
            String n = line.substring(line.indexOf(" ")+1);
            try {
                logInfo(getPrincipDisplyNames(n).toString());
            } catch (RemoteProtocolException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        if(line.startsWith("getACL ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
                logInfo(getACL(r).toString());
            } catch (RemoteProtocolException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }

        if(line.startsWith("getSharing ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
                logInfo(getSharingInfo(r).toString());
            } catch (RemoteProtocolException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        // The version-control branches catch DriveException themselves, so a bad path or a server
        // failure is logged and the shell continues, unlike most earlier commands.
        if(line.startsWith("enableVC ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
                logInfo(enableVC(r.toString())?"version controlled created":"Error during creating version control");
            } catch (DriveException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        if(line.startsWith("disableVC ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
                logInfo(disableVC(r.toString())?"version controlled deleted":"Error during deleting version control");
            } catch (DriveException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        if(line.startsWith("checkout ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
                logInfo(checkout(r.toString())?"checkouted":"not checkouted");
            } catch (DriveException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        if(line.startsWith("checkin ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
                logInfo(checkin(r.toString())?"checkedin":"not checkedin");
            } catch (DriveException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        if(line.startsWith("uncheckout ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
                logInfo(uncheckout(r.toString())?"uncheckouted":"not uncheckouted");
            } catch (DriveException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        if(line.startsWith("isCO ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
                logInfo(String.valueOf(isCO(r.toString())));
            } catch (DriveException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        if(line.startsWith("isVC ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
                logInfo(String.valueOf(isVC(r.toString())));
            } catch (DriveException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        if(line.startsWith("getVCList ")) {
            String r = line.substring(line.indexOf(" ")+1,line.length());
            try {
               List<RemoteResource> list = getVCList(r.toString());
               // Each version is printed as a block of fields followed by an empty line as a
               // separator.
               for (RemoteResource resource : list) {
                logInfo("type: " + resource.getResourceType());
                logInfo("url: " +resource.getURL());
                logInfo("Name: " +resource.getName());
                logInfo("Creator display name: " +resource.getCreatorDisplayName());
                logInfo("last modified date: " +resource.getLastModifiedDate());
                logInfo("creation date: " +resource.getCreationDate());
                logInfo("size: " + String.valueOf(resource.getSize()));
                logInfo("");
               }
            } catch (DriveException ex) {
                logInfo(ex.getLocalizedMessage());
                Logger.getLogger(Shell.class.getName()).log(Level.SEVERE,  null, ex);
            }
            return true;
        }
        // Reached by any unmatched line, including a known command word typed without its
        // argument, such as "cat" alone.
        logInfo("unknown command: "+line);
        return true;
    }

    /**
     * Listener registered on every new connection. It prints START, PROGRESS and END lines keyed
     * by operation id straight to standard output, bypassing the UI.
     */
    class EvL implements EventListener {
        public void startOperation(Operation op) {
            String url = "";
            // Operations without a resource print an empty URL instead of "null".
            if(op.getResource()!=null) {
                url=op.getResource().getURL();
            }
            System.out.println("START "+op.getId()+ " "+op.getType()+" "+url);
        }
        public void progress(Operation op) {
            // Progress appears as current/total, e.g. "PROGRESS 3 512/2048".
            System.out.println("PROGRESS "+op.getId()+" "+op.getProgressCurrent()+"/"+op.getProgressTotal());
        }
        public void endOperation(Operation op) {
            System.out.println("END "+op.getId());
        }
    }

    /**
     * Must be called before command, since logging and the prompts of open, openticket and setprop
     * all go through this UI.
     */
    public void setUI(ShellUI shui) {
        ui = shui;
    }
}
