/*
 * Mutable holder of proxy configuration: the usage mode plus server, port and credentials, each
 * with a plain getter and setter.
 */
package com.bridelin.client.drive.remoteprotocol;

public class ProxySettings {

    public enum ProxyUsageEnum {
        AUTO_DETECT_PROXY, DO_NOT_USE_PROXY, USE_PROXY, UNKNOWN
    }

    /**
     * null until set, which is distinct from UNKNOWN. No default mode is chosen here.
     */
    private ProxyUsageEnum proxyUsage;
    private String proxyServer;
    /**
     * 0 until set. The setter does no range check, so any int is stored.
     */
    private int proxyPort;
    private String proxyUserName;
    /**
     * Held as a plain String and returned as given.
     */
    private String proxyPassword;

    public ProxySettings()
    {
    }

    public ProxyUsageEnum getProxyUsage()
    {
        return proxyUsage;
    }

    public void setProxyUsage(ProxyUsageEnum proxyUsage)
    {
        this.proxyUsage = proxyUsage;
    }

    public String getProxyServer()
    {
        return proxyServer;
    }

    public void setProxyServer(String proxyServer)
    {
        this.proxyServer = proxyServer;
    }

    public int getProxyPort()
    {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort)
    {
        this.proxyPort = proxyPort;
    }

    public String getProxyUserName()
    {
        return proxyUserName;
    }

    public void setProxyUserName(String proxyUserName)
    {
        this.proxyUserName = proxyUserName;
    }

    public String getProxyPassword()
    {
        return proxyPassword;
    }

    public void setProxyPassword(String proxyPassword)
    {
        this.proxyPassword = proxyPassword;
    }
}
