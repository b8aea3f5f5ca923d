/*
 * Holds a URL as separately validated parts (protocol, user name, password, host, port, path,
 * query and fragment) and rebuilds a java.net.URL from them. Each setter checks its part against a
 * pattern or a range and throws MalformedURLException before assigning, so a rejected value is
 * never stored. The spec constructors let java.net.URL split a string and then pass each piece
 * through the same setters. createURL and toString join the stored parts again through
 * getAuthority and getFile.
 */
package com.bridelin.client.drive.net;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class URLConstructor {

  /**
   * This is spliced into a negated character class in setPath, so the backslashes keep ^, [ and ]
   * literal there; any added character with a meaning inside a regex class needs the same
   * escaping.
   */
  public final static String unsafeCharsPath = ";&+?,<>\"{}|\\^\\[\\]`";

  /**
   * Used when a constructor is given a null protocol.
   */
  private String protocol = "http";

  private String username;

  private String password;

  private String host;

  /**
   * -1 means no explicit port, and getAuthority then leaves the port out.
   */
  private int port = -1;

  private String path;

  private String query;

  private String ref;

  /**
   * @param path -not including the query string
   */
  public URLConstructor(String protocol, String host, int port, String path) throws MalformedURLException {
    // A null protocol keeps the http default and a port of zero or below keeps -1, but the host is
    // always validated, so it must not be null.
    if (protocol != null) {
      this.setProtocol(protocol);
    }
    this.setHost(host);
    if (port > 0) {
      this.setPort(port);
    }
    if (path != null) {
      this.setPath(path);
    }
  }

  public URLConstructor(String protocol, String host, String path) throws MalformedURLException {
    this(protocol, host, -1, path);
  }

  public URLConstructor(String protocol, String host, int port) throws MalformedURLException {
    this(protocol, host, port, null);
  }

  public URLConstructor(String spec) throws MalformedURLException {
    URL javaUrl = null;

    // Valid url spec
    try {
      // The catch only rethrows, so a spec that java.net.URL cannot parse fails here.
      javaUrl = new URL(spec);
    } catch (MalformedURLException e) {
      throw e;
    }

    if (javaUrl != null) {
      // The host comes only from setAuthority, which throws when the parsed URL has no authority.
      // setFile already splits path and query, and setPath and setQuery then store URL's own
      // values; a missing query becomes "" and a missing fragment null.
      this.setAuthority(javaUrl.getAuthority());
      this.setFile(javaUrl.getFile());
      this.setPath(javaUrl.getPath());
      this.setPort(javaUrl.getPort());
      this.setProtocol(javaUrl.getProtocol());
      this.setQuery(javaUrl.getQuery());
      this.setRef(javaUrl.getRef());
    }

  }

  public URLConstructor(String spec, String defaultProtocol) throws MalformedURLException {
    URL javaUrl = null;

    try {
      javaUrl = new URL(spec);
    } catch (MalformedURLException e) {
      try {
        javaUrl = new URL(defaultProtocol + "://" + spec);
      } catch (MalformedURLException e1) {
        throw e1;
      }
    }

    if (javaUrl != null) {
      this.setProtocol(javaUrl.getProtocol());
      this.setAuthority(javaUrl.getAuthority());
      this.setFile(javaUrl.getFile());
      this.setRef(javaUrl.getRef());
      this.setQuery(javaUrl.getQuery());
      this.setPath(javaUrl.getPath());
      this.setPort(javaUrl.getPort());
    }
  }

  public URL createURL() {
    URL url = null;
    try {
      String spec = this.getProtocol() + "://" + this.getAuthority();

      if (this.getPath() != null) {
        if (!this.getPath().startsWith("/")) {
          spec += "/";
        }
        spec += this.getFile();

        if (this.getRef() != null && this.getRef().length() > 0) {
          spec += "#" + this.getRef();
        }
      }

      url = new URL(spec);

    } catch (MalformedURLException e) {
      // The stack trace is printed and null is returned, so callers get null rather than an
      // exception.
      e.printStackTrace();
    }

    return url;
  }

  public String getAuthority() {
    String authority = null;
    String userInfo = null;
    String hostname = this.getHost();
    if (this.getUsername() != null) {
      userInfo = this.getUsername();
      if (this.getPassword() != null) {
        userInfo += ":" + this.getPassword();
      }
    }
    if (this.getPort() != -1) {
      hostname += ":" + Integer.toString(this.getPort());
    }
    authority = hostname;
    if (userInfo != null) {
      authority = userInfo + "@" + hostname;
    }
    return authority;
  }

  public void setAuthority(String authority) throws MalformedURLException {
    if (authority == null) {
      throw new MalformedURLException();
    }

    // Detect username and password in url host
    String[] hostParts = authority.split("@", 2);
    String userInfo = null, hostname = null;
    if (hostParts.length == 2) {
      userInfo = hostParts[0];
      hostname = hostParts[1];
    } else if (hostParts.length == 1) {
      hostname = hostParts[0];
    }

    if (userInfo != null) {
      // Only the first colon separates user from password, so the password may itself hold colons.
      String[] userParts = userInfo.split(":", 2);

      this.setUsername(userParts[0]);
      if (userParts.length == 2)
        this.setPassword(userParts[1]);
    }
    if (hostname != null) {
      // The text after the first colon must parse as an integer and then pass the range check in
      // setPort.
      String[] urlParts = hostname.split(":", 2);
      this.setHost(urlParts[0]);
      if (urlParts.length == 2) {
        try {
          this.setPort(Integer.valueOf(urlParts[1]));
        } catch (NumberFormatException e) {
          throw new MalformedURLException(e.getMessage());
        }
      }
    } else
      throw new MalformedURLException();

  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) throws MalformedURLException {

    // Null or empty is stored as "", which createURL turns into a single "/".
    if (path != null && !path.equals("")) {
      /* Reject paths containing any of ; & + ? , < > " { } | ^ [ ] `
       */
      Pattern p = Pattern.compile("^[^" + unsafeCharsPath + "]+$");
      Matcher m = p.matcher(path);

      // At least one character is required, and none may be in unsafeCharsPath; spaces and % are
      // accepted.
      if (m.matches()) {
        this.path = path;
      } else {
        throw new MalformedURLException();
      }
    } else {
      this.path = "";
    }

  }

  public String getHost() {
    return host;
  }

  public void setHost(String host) throws MalformedURLException {

    // Dot-separated labels of letters, digits and hyphens, each starting with a letter or digit:
    // "my-host.example.org" passes, while "-host", "host..org" and names with underscores fail and
    // fall back to checkIP.
    Pattern p = Pattern.compile("^[a-zA-Z0-9][a-zA-Z0-9-]*(\\.[a-zA-Z0-9][a-zA-Z0-9-]*)*$");
    Matcher m = p.matcher(host);

    if (m.matches() || checkIP(host)) {
      this.host = host;
    } else {
      throw new MalformedURLException();
    }
  }

  public String getFile() {
    String file = this.getPath();
    // The query is added only when it is non-empty: path "/dav" with query "a=1" gives "/dav?a=1".
    if (this.getQuery() != null && this.getQuery().length() > 0) {
      file += "?" + this.getQuery();
    }
    return file;
  }

  public void setFile(String file) throws MalformedURLException {
    // Splits at the first "?" only: "/dav?a=1?b" gives path "/dav" and query "a=1?b". Without a
    // "?", the stored query is kept.
    String[] pathQueryParts = file.split("\\?", 2);
    this.setPath(pathQueryParts[0]);
    if (pathQueryParts.length > 1) {
      this.setQuery(pathQueryParts[1]);
    }
  }

  public int getPort() {
    return port;
  }

  public void setPort(int port) throws MalformedURLException {
    // Ports 1 to 65535 are accepted, plus -1 for none; 0 and other negatives throw.
    if ((port > 0 && port < 65536) || port == -1) {
      this.port = port;
    } else {
      throw new MalformedURLException();
    }
  }

  public String getProtocol() {
    return protocol;
  }

  public void setProtocol(String protocol) throws MalformedURLException {
    // Letters only, so "https" passes but "svn+ssh" throws.
    Pattern p = Pattern.compile("^[a-zA-Z]+$");
    Matcher m = p.matcher(protocol);

    if (m.matches()) {
      this.protocol = protocol;
    } else {
      throw new MalformedURLException();
    }
  }

  public String getQuery() {
    return query;
  }

  public void setQuery(String query) throws MalformedURLException {
    // Null or empty is stored as "", which getFile treats as no query. Because "." does not match
    // line terminators, a query holding a newline is rejected.
    if (query != null && !query.equals("")) {
      Pattern p = Pattern.compile("^.*$");
      Matcher m = p.matcher(query);
      if (m.matches()) {
        this.query = query;
      } else {
        throw new MalformedURLException();
      }
    } else {
      this.query = "";
    }
  }

  public String getRef() {
    return ref;
  }

  public void setRef(String ref) throws MalformedURLException {
    // Unlike the query, an empty fragment is stored as null; createURL tests for both null and
    // empty.
    if (ref != null && !ref.equals("")) {
      Pattern p = Pattern.compile("^.*$");
      Matcher m = p.matcher(ref);
      if (m.matches()) {
        this.ref = ref;
      } else {
        throw new MalformedURLException();
      }
    } else {
      this.ref = null;
    }
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) throws MalformedURLException {
    if (username != null && !username.equals("")) {
      // Word characters and hyphens only: "first_last-2" passes and "first.last" throws; empty
      // becomes null.
      Pattern p = Pattern.compile("^[\\w-]+$");
      Matcher m = p.matcher(username);
      if (m.matches()) {
        this.username = username;
      } else {
        throw new MalformedURLException();
      }
    } else {
      this.username = null;
    }
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) throws MalformedURLException {

    if (password != null && !password.equals("")) {
      // Any text without line terminators is accepted; empty becomes null.
      Pattern p = Pattern.compile("^.*$");
      Matcher m = p.matcher(password);
      if (m.matches()) {
        this.password = password;
      } else {
        throw new MalformedURLException();
      }
    } else {
      this.password = null;
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Equality is identity, so two instances with identical parts are not equal.
    return this == obj;
  }

  public Object getContent(Class[] classes) {
    return null;
  }

  public String getUserInfo() {
    String user = this.getUsername();
    // Returns null when there is no user name, and appends ":password" only when both are set.
    if (user != null && this.getPassword() != null) {
      user += ":" + this.getPassword();
    }
    return user;
  }

  @Override
  public String toString() {
    return this.createURL().toString();
  }

  private boolean checkIP(String ipString) {
    Integer minIP=0;
    Integer maxIP=255;
    String[] ipParts = ipString.split("\\.");
    if (ipParts.length != 4) {
      return false;
    }

    for (int i = 0; i < 4; i++) {
      try {
        Integer ip = new Integer(ipParts[i]);
        if (ip < minIP || ip > maxIP) {
          return false;
        }
      } catch (NumberFormatException e) {
        return false;
      }
    }
    return true;
  }
}
