/*
 * Keeps the application's tray icon in step with the client's state and routes tray clicks and
 * popup menu commands to the GUI. A single shared instance is set up by Initialize, which must run
 * before any click or command arrives. Initialize stores the main form, sets the default icon,
 * builds the popup menu and registers this object for tray events. Icon changes from callers and
 * from info events are queued on a one-thread executor, so they run one after another. They then
 * go through synchronized methods that share the icon list, animation state and timer with the
 * animation timer thread. Icon files, extra menu entries, unhandled events and platform setup are
 * delegated to the InfoIconOsCustomizer that InfoIconOsCustomizerFactory picks.
 */
package com.bridelin.client.drive.gui.InfoIconHandler;

import com.bridelin.client.drive.gui.AboutForm;
import com.bridelin.client.drive.gui.Main;
import com.bridelin.client.drive.gui.MainForm;
import com.bridelin.client.drive.gui.exception.XdngGuiException;
import com.bridelin.client.drive.gui.exception.XdngGuiRuntimeException;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.drive.trayicon.TrayIcon;
import com.bridelin.client.drive.trayicon.TrayIconException;
import com.bridelin.client.drive.trayicon.TrayIconMouseClickEvent;
import com.bridelin.client.drive.trayicon.TrayIconMouseClickListener;
import com.bridelin.client.drive.trayicon.TrayIconPopupItem;
import com.bridelin.client.drive.trayicon.TrayIconPopupMenuEvent;
import com.bridelin.client.drive.trayicon.TrayIconPopupMenuListener;
import com.bridelin.client.utils.gui.GuiUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 *
 * InfoIconHandler handles all tasks related to the Tray Icon object.
 * Allows the app to change the status icon (aka info icon).
 *
 *
 */
public class InfoIconHandler implements TrayIconMouseClickListener, TrayIconPopupMenuListener, InfoEventListener
{
  private static final Logger logger = Logger.getLogger(InfoIconHandler.class.getName());
  /**
   * Created lazily by getInstance; volatile so that the read outside the lock in getInstance sees
   * a fully built object.
   */
  private static volatile InfoIconHandler instance = null;
  /**
   * Command ids carried by the popup items built in InitializePopupMenu and matched in OnCommand;
   * any other id is forwarded to the OS customizer.
   */
  private static final int trayCommandShowApp = 1;
  private static final int trayCommandExit = 2;
  private static final int trayCommandAbout = 3;
  private static final int trayCommandHelp = 4;
  private static final int trayCommandShowStatusMonitor = 5;

  /**
   * Chosen once in the constructor and used for every icon lookup, for menu additions and for
   * events the handler does not process itself.
   */
  private final InfoIconOsCustomizer osCustomizer;

  
  /**
   * Set by Initialize; while it is still null, mouseClicked and OnCommand throw
   * XdngGuiRuntimeException.
   */
  private MainForm mainForm;
  
  /**
   * The instance is created under the class lock, so concurrent first callers all receive the same
   * object.
   */
  public static InfoIconHandler getInstance()
  {
    synchronized(InfoIconHandler.class)
    {
      if(instance == null)
      {
        instance = new InfoIconHandler();
      }
    }
    return instance;
  }
  
  /**
   * Defines all types of icons used in the application
   */
  public enum IconType
  {
    ICON_DEFAULT,
    ICON_BUSY
  }

  /**
   * NORMAL shows one icon; ANIMATED cycles iconsList on the timer; ANIMATION_STOPING means a
   * single icon was requested during animation, and the next timer tick stops the timer, shows
   * that icon and returns to NORMAL.
   */
  private enum InfoIconState
  {
    NORMAL,
    ANIMATED,
    ANIMATION_STOPING
  }
  
  private InfoIconState state = InfoIconState.NORMAL;
  /**
   * Frames to show: one entry after setIcon, two after SetBlinkingIcon; read and written only
   * while holding this object's lock.
   */
  private ArrayList<IconType> iconsList = new ArrayList<IconType>();
  /**
   * Index into iconsList of the frame last chosen by onAnimation.
   */
  private int currentFrame = 0;
  /**
   * Reset to 0 when the timer stops; a new interval that differs from it makes startAnimationTimer
   * replace the running timer.
   */
  private int animationTimerBase = 0; // animation timer interval

  private String iconTip = null;
  
  private Timer animationTimer = null;
  
  /**
   * One worker thread with an unbounded queue, so queued icon tasks never overlap and run in the
   * order they were submitted.
   */
  private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 500, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

  /**
   * Base for the tasks queued on the executor; it rejects a null handler at construction.
   */
  private abstract class BaseTask implements Runnable
  {
    protected final InfoIconHandler handler;
    
    public BaseTask(InfoIconHandler handler)
    {
      if(handler == null)
        throw new IllegalArgumentException("handler cannot be null");

      this.handler = handler;
    }
  }
  
  /**
   * Moves the handling of an operation counter event off the thread that fired it and onto the
   * executor thread.
   */
  private final class OpCounterChangedTask extends BaseTask
  {
    private final InfoEvent event;

    public OpCounterChangedTask(InfoIconHandler handler, InfoEvent event)
    {
      super(handler);
      if(event == null)
        throw new IllegalArgumentException("event cannot be null");
      this.event = event;
    }

    @Override
    public void run()
    {
      handler.OnOpCountersChanged(event);
    }
  }
  
  /**
   * Runs on the executor; a failure is only logged, because no caller waits for the task.
   */
  private final class SetDefaultIconTask extends BaseTask
  {

    public SetDefaultIconTask(InfoIconHandler handler)
    {
      super(handler);
    }

    @Override
    public void run()
    {
      try
      {
        handler.SetDefaultIconSynchronous();
      }
      catch(XdngGuiException ex)
      {
        logger.log(Level.SEVERE, null, ex);
      }
    }
    
  }
  
  /**
   * A null tooltip is stored as an empty string; a failure while running is logged and not
   * rethrown.
   */
  private final class SetBusyIconTask extends BaseTask
  {
    private String tooltip;

    public SetBusyIconTask(InfoIconHandler handler, String tooltip)
    {
      super(handler);
      if(tooltip != null)
        this.tooltip = tooltip;
      else
        this.tooltip = "";
    }

    @Override
    public void run()
    {
      try
      {
        handler.SetBusyIconSynchronous(tooltip);
      }
      catch(XdngGuiException ex)
      {
        logger.log(Level.SEVERE, null, ex);
      }
    }
    
  }
  
  private InfoIconHandler()
  {
    osCustomizer = InfoIconOsCustomizerFactory.create();
  }
  
  /**
   * Stores a reference of the system main form for later use and sets up the tray icon
   * @param mainForm
   * @throws XdngGuiException
   */
  public synchronized void Initialize(MainForm mainForm) throws XdngGuiException
  {
    if(null == mainForm)
      throw new IllegalArgumentException("mainForm cannot be null");

    // Stored before the support check, so the form reference is kept even where the tray icon is
    // unsupported.
    this.mainForm = mainForm;

    // Without tray support, no icon, menu or listener is set up and the customizer is not
    // initialized.
    if(TrayIcon.isSupported())
    {
      SetDefaultIconSynchronous();

      InitializePopupMenu();

      TrayIcon icon = TrayIcon.getTrayIcon();
      if(icon.isMouseClickSupported())
      {
        icon.addMouseClickListener(this);
      }
      if(icon.isPopupMenuSupported())
      {
        icon.addPopupMenuListener(this);
      }

      // Customizer setup runs last, after the handler's own listeners are registered.
      osCustomizer.Initialize();
    }
  }
  
  /**
   * Builds the standard menu in this order: show app, status monitor, about, help, a separator,
   * then exit. The customizer may change it before it is attached, and a TrayIconException is
   * rethrown as XdngGuiException.
   */
  private void InitializePopupMenu() throws XdngGuiException
  {
    TrayIconPopupItem root = new TrayIconPopupItem();

    root.addSubmenuItem(new TrayIconPopupItem(Resources.getString(Resources.StringId.txtTrayIconShowApp), 4, trayCommandShowApp));
    root.addSubmenuItem(new TrayIconPopupItem(Resources.getString(Resources.StringId.txtTrayIconShowStatusMonitor), 0, trayCommandShowStatusMonitor));
    root.addSubmenuItem(new TrayIconPopupItem(Resources.getString(Resources.StringId.menuAbout, Resources.getString(Resources.StringId.txtAppName)), 0, trayCommandAbout));
    root.addSubmenuItem(new TrayIconPopupItem(Resources.getString(Resources.StringId.txtTrayIconHelp, Resources.getString(Resources.StringId.txtAppName)), 0, trayCommandHelp));
    root.addSubmenuItem(TrayIconPopupItem.createSeparator());
    root.addSubmenuItem(new TrayIconPopupItem(Resources.getString(Resources.StringId.txtTrayIconExit, Resources.getString(Resources.StringId.txtAppName)), 0, trayCommandExit));

    osCustomizer.updateContextMenu(root);

  	try
    {
      TrayIcon.getTrayIcon().setPopupMenu(root);
    }
    catch (TrayIconException ex)
    {
      throw new XdngGuiException("Adding popup menu to info icon failed", ex);
    }
  }
  
  /**
   * Sets an icon as defined by the icon type.
   * @param type
   * @param iconTip
   * @throws XdngGuiException
   */
  private synchronized void setIcon(IconType type, String iconTip) throws XdngGuiException
  {
    if(TrayIcon.isSupported())
    {
      boolean setIconNow = false;
      iconsList.clear();
      iconsList.add(type);
    
      this.iconTip = iconTip;
    
      // During animation the timer thread owns the icon. ANIMATED becomes ANIMATION_STOPING, so
      // setIcon(ICON_DEFAULT) while blinking leaves iconsList as [ICON_DEFAULT], and the next tick
      // shows it. While already stopping, that tick will pick up the new list, so only NORMAL sets
      // the icon at once.
      if(InfoIconState.ANIMATED == state)
        state = InfoIconState.ANIMATION_STOPING;
      else if(InfoIconState.ANIMATION_STOPING != state)
        setIconNow = true;
    
      if(setIconNow)
        try
        {
          TrayIcon.getTrayIcon().setIcon(osCustomizer.getIconResource(type), iconTip);
        }
        catch(TrayIconException ex)
        {
          // A failed icon change is logged as a warning and not rethrown.
          logger.log(Level.WARNING, null, ex);
        }
    }
  }
  
  /**
   * Both inserts go to index 0, so the list ends as [state2, state1]; from SetBusyIconSynchronous
   * that is [ICON_DEFAULT, ICON_BUSY]. From NORMAL, state1 is shown at once and currentFrame is
   * set to 0. The timer then fires immediately and moves to frame 1 (state1 again), to frame 0
   * (state2) after 800 ms, and so on. From ANIMATION_STOPING the timer has not stopped yet and
   * simply continues, since state is ANIMATED again before its next tick.
   */
  private synchronized void SetBlinkingIcon(IconType state1, IconType state2, int timeBase, String iconTip) throws XdngGuiException
  {
    if(TrayIcon.isSupported())
    {
      iconsList.clear();
      iconsList.ensureCapacity(2);
      iconsList.add(0, state1);
      iconsList.add(0, state2);
    
      if(state == InfoIconState.NORMAL)
      {
        try
        {
          TrayIcon.getTrayIcon().setIcon(osCustomizer.getIconResource(state1), iconTip);
        }
        catch(TrayIconException ex)
        {
          logger.log(Level.WARNING, null, ex);
        }
        currentFrame = 0;
      }
    
      this.iconTip = iconTip;
      state = InfoIconState.ANIMATED;
    
      startAnimationTimer(timeBase);
    }
  }
  
  /**
   * A running timer whose interval already equals timeBase is kept; a different interval cancels
   * it and schedules a new one with no initial delay. timeBase must be positive, because
   * Timer.scheduleAtFixedRate rejects zero or negative periods.
   */
  private synchronized void startAnimationTimer(int timeBase)
  {
    if(animationTimer != null && animationTimerBase != timeBase)
      stopAnimationTimer();

    if(null == animationTimer)
    {
      animationTimer = new Timer();
      animationTimer.scheduleAtFixedRate(new TimerTask()
        {
        @Override
        public void run()
        {
          InfoIconHandler.this.onAnimation();
        }
        }, 0, timeBase);
      animationTimerBase = timeBase;
    }
  }
  
  /**
   * Timer.cancel lets a tick that is already running finish, so onAnimation can call this from the
   * timer thread itself.
   */
  private synchronized void stopAnimationTimer()
  {
    if(animationTimer != null)
    {
      animationTimer.cancel();
      animationTimer = null;
      animationTimerBase = 0;
    }
  }
  
  /**
   * Runs on the timer thread. Under the lock it picks the next frame and tooltip, and stops the
   * timer and returns to NORMAL when a stop was requested or one frame is left; the tray call is
   * made outside the lock. Example: after setIcon leaves [ICON_DEFAULT] with currentFrame 1, the
   * index goes to 2, wraps to 0, and ICON_DEFAULT is shown as the final frame.
   */
  public void onAnimation()
  {
    IconType frame;
    String tip;
    synchronized (this)
    {
      if(InfoIconState.ANIMATION_STOPING == state || iconsList.size() <= 1)
      {
        stopAnimationTimer();
        state = InfoIconState.NORMAL;
      }
      currentFrame++;
      if(currentFrame >= iconsList.size())
        currentFrame = 0;
      frame = iconsList.get(currentFrame);
      tip = iconTip;
    }
    
    try
    {
      TrayIcon.getTrayIcon().setIcon(osCustomizer.getIconResource(frame), tip);
    }
    catch(TrayIconException ex)
    {
      logger.log(Level.WARNING, null, ex);
    }
  }

  /**
   * A click of type 1 with button 0 opens the main window on the Swing event thread; any other
   * click is passed to the customizer.
   */
  @Override
  public void mouseClicked(TrayIconMouseClickEvent event)
  {
    boolean proccessed = false;

    // Initialize must have run first; otherwise the runtime exception propagates to the tray event
    // source.
    if(null == mainForm)
    {
      throw new XdngGuiRuntimeException("member mainForm is null. InfoIconHandler is not properly initialized");
    }
    
    if(event.getClickType() == 1 && event.getButton() == 0)
    {
      proccessed = true;
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          MainForm.showWindow(mainForm);
        }
      });
    }

    if(!proccessed)
    {
      osCustomizer.mouseClicked(event);
    }
  }

  /**
   * Each GUI action is deferred through SwingUtilities.invokeLater, because Swing windows must be
   * used on the event thread.
   */
  @Override
  public void OnCommand(TrayIconPopupMenuEvent event)
  {
    boolean proccessed = false;

    if(null == mainForm)
    {
      throw new XdngGuiRuntimeException("member mainForm is null. InfoIconHandler is not properly initialized");
    }

    switch(event.getCommandId())
    {
      case trayCommandShowApp:
        openMainApplicationWindow();
        proccessed = true;
        break;
      case trayCommandExit:
        SwingUtilities.invokeLater(new Runnable() {
          public void run()
          {
            Main.performGracefulExit(new Main.StandardExitAction());
          }
        });
        proccessed = true;
        break;
      case trayCommandAbout:
        SwingUtilities.invokeLater(new Runnable() {
          public void run()
          {
            AboutForm about = AboutForm.getInstance();
            GuiUtils.centerWindowOn(about, null);
            about.setVisible(true);
            MainForm.showWindow(about);
          }
        });
        proccessed = true;
        break;
      case trayCommandHelp:
        SwingUtilities.invokeLater(new Runnable() {
          public void run()
          {
            mainForm.launchOnlineHelp();
          }
        });
        proccessed = true;
        break;

      // As the last case, this one needs no break.
      case trayCommandShowStatusMonitor:
      {
        openStatusMonitorWindow();
        proccessed = true;
      }
    }

    if(!proccessed)
    {
      osCustomizer.OnCommand(event);
    }
  }

  /**
   * Needs at least four counters, and a pending count at index 2 takes precedence over index 3.
   * For example, [a, b, 0, 5] shows the busy icon with the local pending text for 5, and [a, b, 0,
   * 0] restores the default icon. A null or shorter array leaves the icon unchanged.
   */
  private void OnOpCountersChanged(InfoEvent event)
  {
    if (null != event.getLongData() && event.getLongData().length >= 4)
    {
      try
      {
        if(event.getLongData()[2] > 0)
        {
          // The tooltip is the application name, a line break, then the pending count text.
          SetBusyIconSynchronous(String.format("%s\n%s", Resources.getAppName(), Resources.getString(Resources.StringId.txtTrayPendingItems, event.getLongData()[2])));
        }
        else if(event.getLongData()[3] > 0)
        {
          SetBusyIconSynchronous(String.format("%s\n%s", Resources.getAppName(), Resources.getString(Resources.StringId.txtTrayLocalPendingItems, event.getLongData()[3] )));
        }
        else
        {
          SetDefaultIconSynchronous();
        }
      }
      catch (XdngGuiException ex)
      {
        logger.log(Level.SEVERE, null, ex);
      }
    }
  }

  @Override
  public void eventFired(InfoEvent ie)
  {
    // type 2 signals changed operation counters
    if (ie.getType() == 2)
    {
      // Queued so that the firing thread returns at once and icon updates keep the order of their
      // events.
      executor.execute(new OpCounterChangedTask(this, ie));
    }
  }
  /**
   * Runs on the calling thread; SetDefaultIcon queues this same work on the executor.
   */
  private void SetDefaultIconSynchronous() throws XdngGuiException
  {
    this.setIcon(IconType.ICON_DEFAULT, Resources.getAppName());
  }
  /**
   * Returns at once; the icon changes later on the executor thread, after any tasks queued before
   * it.
   */
  public void SetDefaultIcon()
  {
    executor.execute(new SetDefaultIconTask(this));
  }

  /**
   * Blinks the busy icon against the default icon, switching every 800 ms.
   */
  private void SetBusyIconSynchronous(String iconTip) throws XdngGuiException
  {
    int nBlinkingBase = 800;
    SetBlinkingIcon(IconType.ICON_BUSY, IconType.ICON_DEFAULT, nBlinkingBase, iconTip);
  }

  /**
   * Returns at once; a null tooltip becomes an empty string in the queued task.
   */
  public void SetBusyIcon(String iconTip)
  {
    executor.execute(new SetBusyIconTask(this, iconTip));
  }

  /**
   * Can be called from any thread; the window itself is shown on the Swing event thread.
   */
  public void openMainApplicationWindow()
  {
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        MainForm.showWindow(mainForm);
      }
    });
  }

  public void openStatusMonitorWindow()
  {
    SwingUtilities.invokeLater(new Runnable() {
      public void run()
      {
        StatusMonitorFrame statusMonitor = StatusMonitorFrame.getInstance();
        MainForm.showWindow(statusMonitor);
      }
    });
  }
}
