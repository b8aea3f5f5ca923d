package com.bridelin.client.drive.remoteprotocol.shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class TextUI implements ShellUI
{

   BufferedReader in;

   public void logMessage(String message)
   {
      System.out.print(message + "\n");
   }

   public String getPassword(String msg)
   {
      // The password is read like any other value, so it is echoed on the console.
      return getValue(msg);
   }

   public String getValue(String msg)
   {
      System.out.print(msg + ":");
      try
      {
         return in.readLine();
      }
      catch (IOException e)
      {
         // A read failure is reported to the shell as an empty string.
         return "";
      }
   }

   public void quit()
   {
      System.exit(0);
   }

   /**
    * Console front end that prints ">" and reads lines from standard input, passing each to a
    * Shell until end of input. A DriveException is printed and the loop continues, while an
    * IOException from reading ends start. The reader is created inside start, so getValue and
    * getPassword only work after start has begun.
    */
   public void start() throws IOException
   {
      Shell shell = new Shell();
      shell.setUI(this);

      in = new BufferedReader(new InputStreamReader(System.in));

      while (true)
      {
         System.out.print(">");
         String line = in.readLine();
         // A null line means standard input has ended, which stops the loop and returns from
         // start.
         if (line == null) break;

         try
         {
            shell.command(line);
         }
         catch (DriveException e)
         {
            e.printStackTrace();
         }
      }

   }

   public static void main(String[] args)
   {
      TextUI ui = new TextUI();

      try
      {
         ui.start();
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
   }
}
