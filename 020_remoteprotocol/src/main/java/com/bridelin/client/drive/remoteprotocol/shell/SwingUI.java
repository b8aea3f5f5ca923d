/*
 * Swing front end for the shell, with a read-only styled output pane above a one-line input field.
 * Entering a line clears the field, adds it to history, echoes it in blue and passes it to the
 * Shell. An IOException or DriveException from the shell is shown in red as a stack trace. Up and
 * Down keys walk the history. start must run first, because it creates the frame and widgets that
 * log, getPassword and the listeners use.
 */
package com.bridelin.client.drive.remoteprotocol.shell;

import com.bridelin.client.utils.StringUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class SwingUI implements ShellUI
{
   private JTextPane output;
   private JTextField input;
   private JFrame frame;

   public void logMessage(String message)
   {
      log(message + StringUtils.EOL, Color.BLACK);
   }

   private void logException(Throwable e)
   {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      // The stack trace is captured into a buffer so it appears in the output pane rather than on
      // standard error.
      e.printStackTrace(new PrintStream(bos));
      log(bos.toString(), Color.RED);
   }

   public String getPassword(String msg)
   {
      JPasswordField password = new JPasswordField();
      Object[] fields =
            {
                  msg + ":",
                  password
            };

      JOptionPane pane = new JOptionPane(fields, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null);
      JDialog dialog = pane.createDialog(frame, "Enter Value");

      dialog.setVisible(true);

      Object value = pane.getValue();
      dialog.dispose();

      // Cancel or closing the dialog leaves no OK_OPTION Integer, so the method returns null in
      // those cases.
      if (!(value instanceof Integer) || ((Integer) value).intValue() != JOptionPane.OK_OPTION)
         return null;

      return new String(password.getPassword());
   }

   public String getValue(String msg)
   {
      // showInputDialog returns null when the user cancels.
      return JOptionPane.showInputDialog(frame, msg + ":", "Enter Value", JOptionPane.PLAIN_MESSAGE);
   }

   public void quit()
   {
      System.exit(0);
   }

   public void log(String text, Color color)
   {
      try
      {
         StyledDocument doc = output.getStyledDocument();

         SimpleAttributeSet attr = new SimpleAttributeSet();

         attr.addAttribute(StyleConstants.CharacterConstants.Foreground, color);
         // Appends at the end of the document with only the foreground colour set.
         doc.insertString(doc.getLength(), text, attr);
      }
      catch (BadLocationException e)
      {
         e.printStackTrace();
      }
   }

   private ActionListener commandEnteredListener = new ActionListener()
   {
      public void actionPerformed(ActionEvent e)
      {
         input.setText("");
         String text = e.getActionCommand();

         historyAdd(text);

         log(text + StringUtils.EOL, Color.BLUE);
         // Moving the caret to the end makes the scroll pane follow the newest output.
         output.setCaretPosition(output.getDocument().getLength());

         try
         {
            shell.command(text);
         }
         catch (IOException e1)
         {
            logException(e1);
         }
         catch (DriveException e1)
         {
            logException(e1);
         }
      }
   };

   private ActionListener menuListener = new ActionListener()
   {
      public void actionPerformed(ActionEvent e)
      {
         if (e.getActionCommand().equals("Exit"))
         {
            System.exit(0);
         }
      }
   };

   private JMenuBar createMenu()
   {
      JMenuBar main = new JMenuBar();
      JMenu file = new JMenu("File");
      JMenuItem exit = new JMenuItem("Exit");

      exit.addActionListener(menuListener);

      file.add(exit);
      main.add(file);

      return main;
   }

   /**
    * history_ptr counts steps back from the newest entry, and 0 means a blank input line. At most
    * 1024 commands are kept, and the oldest is dropped first.
    */
   private int historyMax = 1024;
   private int history_ptr = 0;
   private LinkedList<String> history = new LinkedList<String>();

   private void historyAdd(String command)
   {
      // Resets navigation so the next Up shows the command just entered.
      history_ptr = 0;
      history.add(command);
      if (history.size() > historyMax)
         history.removeFirst();
   }

   private void dohistory()
   {
      if (history_ptr == 0)
      {
         input.setText("");
         return;
      }


      // With 3 entries, ptr 1 reads index 2, the newest, and ptr 3 reads index 0, the oldest.
      String entry = history.get(history.size() - history_ptr);
      input.setText(entry);
   }

   private ActionListener pressUP = new ActionListener()
   {
      public void actionPerformed(ActionEvent actionEvent)
      {
         // Up stops at the oldest entry, which keeps the index in dohistory from going below zero.
         if (history_ptr == history.size())
            return;

         history_ptr++;

         dohistory();
      }
   };

   private ActionListener pressDOWN = new ActionListener()
   {
      public void actionPerformed(ActionEvent actionEvent)
      {
         // Down stops at 0, where dohistory clears the field.
         if (history_ptr == 0)
            return;

         history_ptr--;

         dohistory();
      }
   };

   Shell shell;

   void start()
   {
      // The shell is created and given this UI before any widget exists, so it must not log during
      // setUI.
      shell = new Shell();
      shell.setUI(this);

      frame = new JFrame("test");

      frame.setLocationByPlatform(true);
      frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

      output = new JTextPane(new DefaultStyledDocument());

      output.setFont(new Font("Tahoma", Font.PLAIN, 11));

      output.setEditable(false);
      JScrollPane outputScroll = new JScrollPane(output);

      input = new JTextField();
      // Enter fires this listener with the field's text as the action command.
      input.addActionListener(commandEnteredListener);
      input.registerKeyboardAction(pressUP,
              KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),
              JComponent.WHEN_FOCUSED);

      input.registerKeyboardAction(pressDOWN,
              KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),
              JComponent.WHEN_FOCUSED);

      JPanel contentp = new JPanel(new BorderLayout());
      contentp.setOpaque(true);
      contentp.add(outputScroll, BorderLayout.CENTER);
      contentp.add(input, BorderLayout.SOUTH);

      frame.setContentPane(contentp);

      frame.setJMenuBar(createMenu());

      input.requestFocus();

      frame.setSize(450, 260);
      frame.setVisible(true);


      input.requestFocus();

      input.requestFocusInWindow();
   }

   public static void main(String[] args)
   {
      SwingUI ui = new SwingUI();

      ui.start();
   }


}
