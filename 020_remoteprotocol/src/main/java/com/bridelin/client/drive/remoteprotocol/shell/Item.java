/*
 * Wraps one RemoteResource as a tree node that links to its parent and to the shared Drive, whose
 * connection carries out every operation. Children are listed lazily and cached. mkdir and copy
 * clear this node's cache, while delete clears the parent's, so the next getChildren re-lists from
 * the server. Protocol errors are wrapped in DriveException.
 */
package com.bridelin.client.drive.remoteprotocol.shell;

import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Item
{
   private final RemoteResource res;
   private final Item parent;
   private final Drive drive;
   /**
    * Null means the child list has not been loaded yet, or has been invalidated.
    */
   private List<Item> children = null;

   public Item(RemoteResource res, Item parent, Drive drive)
   {
      this.res = res;
      this.parent = parent;
      this.drive = drive;
   }

   public Drive getDrive()
   {
      return drive;
   }

   public RemoteResource getResource()
   {
      return res;
   }

   public void flushChildren()
   {
      children = null;
   }

   public Item getParent()
   {
      return parent;
   }

   public void get(OutputStream os) throws DriveException
   {
      try
      {
         drive.getConnection().getContent(res, os);
      }
      catch (RemoteProtocolException e)
      {
         throw new DriveException(e);
      }
   }

   public void mkdir(String name) throws DriveException
   {
      try
      {
         // The new resource is derived from this item's resource, so name is taken relative to
         // this directory.
         RemoteResource newres = drive.getConnection().getChildResource(res, name);

         drive.getConnection().mkcol(res, newres);
      }
      catch (RemoteProtocolException e)
      {
         throw new DriveException(e);
      }
      // Reached only when mkcol did not throw; after a failure the cached list is kept.
      flushChildren();
   }

   public void copy(String sourceName, String destinationName, boolean overwrite) throws DriveException
   {
      try
      {
         // Both names are resolved by the connection directly, not through this item's resource.
         RemoteResource source = drive.getConnection().getResource(sourceName);
         RemoteResource destination = drive.getConnection().getResource(destinationName);

         drive.getConnection().copy(source, destination, overwrite);
      }
      catch (RemoteProtocolException e)
      {
         throw new DriveException(e);
      }
      flushChildren();
   }

   public void delete() throws DriveException
   {
      try
      {
         drive.getConnection().delete(res, null);
      }
      catch (RemoteProtocolException e)
      {
         throw new DriveException(e);
      }
      // The root has no parent, so there is no cache to invalidate above it.
      if (parent != null)
      {
         parent.flushChildren();
      }
   }

   public Item[] getChildren() throws DriveException
   {
      try
      {
         if (children == null)
         {
            RemoteResource[] resources = drive.getConnection().list(res);

            children = new ArrayList<Item>();
            for (RemoteResource resource : resources)
            {
               Item item = new Item(resource, this, drive);
               children.add(item);
            }
         }

         // A fresh array is returned on each call, so callers cannot change the cached list
         // itself.
         return children.toArray(new Item[children.size()]);
      }
      catch (RemoteProtocolException e)
      {
         throw new DriveException(e);
      }
   }
}
