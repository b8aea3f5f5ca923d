/*
 * Wraps a logged-in RemoteConnection as a drive whose root can be fetched as an Item tree. create
 * sets up WebDAV init parameters with a connect timeout and registers the WebDAV provider. It then
 * opens a connection for the URL, sets credentials and logs in before returning the Drive. A
 * RemoteProtocolException from any of these steps, or from getRoot, is rethrown as DriveException.
 */
package com.bridelin.client.drive.remoteprotocol.shell;

import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.Credentials;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.TimeoutsSettings;
import com.bridelin.client.drive.remoteprotocol.webdav.WDConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.webdav.WDConnectionProvider;

public class Drive
{
   private final RemoteConnection con;

   public Drive(RemoteConnection con)
   {
      this.con = con;
   }

   public RemoteConnection getConnection()
   {
      return con;
   }

   public Item getRoot() throws DriveException
   {
      try
      {
         RemoteResource root = con.getResource("/");
         // Refreshes the root resource from the server before it is wrapped; the root Item has no
         // parent.
         con.updateResource(root);

         return new Item(root, null, this);
      }
      catch (RemoteProtocolException e)
      {
         throw new DriveException(e);
      }
   }

   public static Drive create(String url, Credentials credentials) throws DriveException
   {
      try
      {
         WDConnectionInitParameters params = WDConnectionInitParameters.Factory.createInstance();

         TimeoutsSettings ts = new TimeoutsSettings();
         ts.setConnectTimeout(10);
         params.setTimeoutsSettings(ts);

         // Registration happens before the factory is asked for a connection for the URL.
         WDConnectionProvider.register();

         RemoteConnection con = ConnectionFactory.createConnection(url, params);

         con.setCredentials(credentials);
         // Login happens here, so a Drive is only returned for a connection whose login did not
         // throw.
         con.login();



         return new Drive(con);
      }
      catch (RemoteProtocolException e)
      {
         // The stack trace is printed to standard error in addition to being wrapped and rethrown.
         e.printStackTrace();
         throw new DriveException(e);
      }
   }

}
