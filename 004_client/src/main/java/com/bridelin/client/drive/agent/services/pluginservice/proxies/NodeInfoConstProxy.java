/*
 * Client-side proxy for a remote NodeInfoConst object; it only passes the IPC session and remote
 * object id up to ProxyObject.
 */
package com.bridelin.client.drive.agent.services.pluginservice.proxies;

import com.bridelin.client.drive.agent.services.pluginservice.NodeInfoConst;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Session;

public class NodeInfoConstProxy extends ProxyObject implements NodeInfoConst
{

  public NodeInfoConstProxy( Session _ipcSession, Long _ipcId )
  {
    super( _ipcSession, _ipcId );
  }
}
