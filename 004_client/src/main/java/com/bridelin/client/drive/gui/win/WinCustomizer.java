package com.bridelin.client.drive.gui.win;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.Main;
import com.bridelin.client.drive.gui.MainForm;
import com.bridelin.client.drive.gui.SystemSpecificCustomizer;
import com.bridelin.client.drive.gui.exception.XdngGuiException;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.servicecomm.exception.ServiceAdapterException;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.InfoEventListener;
import com.bridelin.client.drive.service.volumemanager.InfoEventListenerRegistrar;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.fsutils.win.FsUtils;
import com.bridelin.client.utils.ClientUtilsException;
import com.bridelin.client.utils.ClientUtilsNativeException;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.gui.win.ShutdownUtils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Integrates application into user platform.
 */
public class WinCustomizer implements SystemSpecificCustomizer
{
    static final String smbNetworkProviderName = "LanmanWorkstation";
    
    /**
     * Caches isPreWindowsVistaSystemEval, with null meaning not yet evaluated. Access is
     * unsynchronized, so two racing threads would each compute and store the same value.
     */
    static Boolean legacyEndSession = null;
    
    private static final Logger logger = Logger.getLogger(WinCustomizer.class.getName());
        
    /**
     * Detects Windows older than Vista (major os.version below 6).
     */
    static boolean isPreWindowsVistaSystemEval() 
    {
        // Assumes os.version begins with a decimal major number. For example, "6.1" gives 6 (not
        // pre-Vista) and "5.1" gives 5 (pre-Vista). A non-numeric first part throws
        // NumberFormatException.
        String[] osVersion = System.getProperty("os.version").split("\\.");
        
        return Integer.parseInt(osVersion[0], 10) < 6;
    } // end isPreWindowsVistaSystemEval
    /**
     * Detects Windows older than Vista, caching the result.
     */
    static boolean isPreWindowsVistaSystem() 
    {
        if(legacyEndSession==null)
        {
            legacyEndSession = isPreWindowsVistaSystemEval();
        }
        return legacyEndSession;
    } // end isPreWindowsVistaSystem

    ///////////////
    /////// EXITING APPLICATION HANDLING - start
    ///////////////
    protected static int getNumberOfConnectedVolumes() 
    {
        // Counts only volumes reported as remotely connected. If the service chain fails, the
        // error is logged and 0 is returned, so messages still format.
        int result = 0;        
        try 
        {
            VolumeManager vm = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager();
            for(VolumeHandler vh: vm.list())
                if(vh.isVolumeRemotelyConnected())
                    ++result;
        }
        catch (ServiceException ex)
        {
            logger.log(Level.SEVERE, "Cannot count up volumes", ex);
        }
        
        return result;
    } // end getNumberOfConnectedVolumes
    
    
    /**
     * Format specified message Resources.StringId for log off or shutdown.
     */
    protected static String formatMessageWithProductName(Resources.StringId message) 
    {
        String productName = Resources.getString(Resources.StringId.txtFullAppName);
        // The message receives {0} = full product name and {1} = connected volume count. Each call
        // recounts the volumes.
        Object[] args = {productName, getNumberOfConnectedVolumes()};
        return Resources.getString(message, args);
    }
    /**
     * Handles the system's shutdown approval queries for the application windows.
     */
    static class ApplicationShutdownEventsImpl implements ShutdownUtils.ApplicationShutdownEvents 
    {
        /**
         * Action codes sent through ShutdownUtils.invokeInComponentContext and dispatched back in
         * runInContext.
         */
        private static final int CHANGE_SHUTDOWN_REASON_MESSAGE = 1;
        private static final int DESTROY_SHUTDOWN_REASON_MESSAGE = 2;
        /**
         * Set by approveShutdown and read first by shutdownApprovalResult. A non-null value there
         * makes the exit fail.
         */
        Resources.StringId exitBlockingReason = null;
        Component mainForm, sessionMonitor;
        boolean forceUnmountOnEndSession = false;
        
        public ApplicationShutdownEventsImpl(Component mainForm, Component sessionMonitor, boolean forceUnmountOnEndSession) 
        {
            this.mainForm = mainForm;
            this.sessionMonitor = sessionMonitor;
            this.forceUnmountOnEndSession = forceUnmountOnEndSession;
        } // end ApplicationShutdownEventsImpl ctor
        
        /**
         * Executed when the system issues the shutdown approval query.
         * @param component the queried component
         * @param reasonFlags the end session flags
         * @return false if the shutdown is blocked
         */
        public boolean approveShutdown(Component component, int reasonFlags) 
        {
            boolean result = true;
            // bit 0x40000000 of the end session flags marks a forced shutdown
            boolean forceShutdown = (reasonFlags & 0x40000000)!=0;
            try 
            {
                // Only the main form can block. Every other component is approved without any
                // check.
                if(mainForm.equals(component)) 
                { // the shutdown can be blocked, let's verify first that the shutdown attempt must be blocked
                    // query the Main for blocking reason
                    exitBlockingReason = Main.getExitBlockingReason();
                    if(exitBlockingReason != null) 
                    { // block the shutdown and tell the system why
                        
                        String shutdownBlockReason = formatMessageWithProductName(exitBlockingReason);
                        // The block reason is registered before the shutdown is refused, so the
                        // system can show why.
                        ShutdownUtils.shutdownBlockReasonCreate(mainForm, shutdownBlockReason);
                        // there is a reason to block the exit
                        result = false;
                    }
                    
                    // A forced shutdown still returns false when blocked, but no graceful retry is
                    // started.
                    if(exitBlockingReason != null && !forceShutdown) 
                    { // we don't have permission to exit, we should request to exit gracefully if possible (unless forced)
                        if(isPreWindowsVistaSystem())
                        { // XP and older: try to finalize the exit right away
                            if(Main.prepareForExitFinalize(forceUnmountOnEndSession, false)) 
                            { // the state is Okay
                                // Clearing the reason does not change the false already chosen. It
                                // only lets shutdownApprovalResult report that exiting is allowed.
                                exitBlockingReason = null;
                            }
                        } 
                        else 
                        { // Vista and newer: keep retrying the exit in the background
                            startGracefulExitScheduler(forceUnmountOnEndSession);
                        }
                    }
                } // end-during the main form
            } 
            catch(Exception ex)
            {
                logger.log(Level.SEVERE, "Unexpected exception", ex);
            }
            return result;
        }
        public boolean shutdownApprovalResult(Component component, boolean approved, int reasonFlags) 
        {
            boolean forceShutdown = (reasonFlags & 0x40000000)!=0;
            boolean doExit = true;
            // doExit must be derived before line 335 recomputes exitBlockingReason. The recomputed
            // value only selects the detailed message.
            if(exitBlockingReason != null) 
            { // some components complain about exiting the application
                doExit = false;
            }
            boolean isMainForm = mainForm.equals(component);
            boolean doSave = true;
            
            try
            {
                if(isMainForm) 
                {
                    // drop the reason for exit blocking, we'll recalculate it again
                    exitBlockingReason = Main.getExitBlockingReason();
                    
                    // stop the background exit retries
                    stopGracefulExitScheduler();
                    
                    // tell the user what we're doing
                    if(!forceShutdown && StatusMonitorFrame.getInstance()!=null)
                        StatusMonitorFrame.getInstance().showInfoDialog(formatMessageWithProductName(GetDetailedMessageId()));
                    
                    // save if permitted and required
                    if(doSave)
                    {
                        try 
                        { // initiate the unmounting
                            // A forced shutdown always unmounts forcibly, regardless of the
                            // setting. Its result is ignored; doExit was fixed earlier.
                            Main.prepareForExitFinalize(forceShutdown || forceUnmountOnEndSession, false);
                        } 
                        catch (ServiceAdapterException ex) 
                        {
                            logger.log(Level.SEVERE, null, ex);
                        }
                    } 
                    
                    // remove the shutdown block reason
                    ShutdownUtils.shutdownBlockReasonDestroy(component);
                }
            } 
            catch(Exception ex)
            {
                logger.log(Level.SEVERE, "Unexpected exception", ex);
            }
            // if any part says to not exit then we should not exit (but we should try to save the state first)
            return doExit;
        }
        /**
         * Runs inside the component's context when invoked through
         * ShutdownUtils.invokeInComponentContext. Action codes other than the two constants are
         * ignored.
         */
        public void runInContext(Component component, int action, int actionParam) 
        {
            try 
            {
                if(action == CHANGE_SHUTDOWN_REASON_MESSAGE) 
                {
                    ShutdownUtils.shutdownBlockReasonCreate(component, formatMessageWithProductName(Resources.StringId.msgLogOutBlockReasonDisconnectVolumesManually));
                }
                else
                {
                    if(action == DESTROY_SHUTDOWN_REASON_MESSAGE)
                    {
                        ShutdownUtils.shutdownBlockReasonDestroy(component);
                    }
                }
            } 
            catch (ClientUtilsException ex) 
            {
                logger.log(Level.SEVERE, "Cannot change shutdown reason message", ex);
            }
        }
        private Resources.StringId GetDetailedMessageId() 
        {
            Resources.StringId msgId = null;
            // Only the auto-disconnecting reason has a detailed message. Any other reason, or
            // none, yields null.
            if(exitBlockingReason != null) switch(exitBlockingReason) 
            {
                case msgLogOutBlockReasonAutoDisconnectingVolumes:
                    msgId = Resources.StringId.msgLogOutCanceledDisconnectVolumes;
                    break;
                default:
                    break;
            } // end switch
            
            return msgId;
        }
        
        private GracefulExitScheduler gracefulExitScheduler = null;
        /**
         * Guarded by the outer instance's monitor. The first attempt is queued at once; listening
         * and the timer start only after an attempt fails.
         */
        private synchronized void startGracefulExitScheduler(boolean forceUnmount) 
        {
            gracefulExitScheduler = new GracefulExitScheduler(forceUnmount);
            // ask for new exit right now
            gracefulExitScheduler.scheduleNewSaveAndExitAttempt();
        } // end startGracefulExitScheduler
        private synchronized void stopGracefulExitScheduler() 
        {
            if(gracefulExitScheduler!=null)
            {
                gracefulExitScheduler.stopListening();
             // drop the reference to make it eligible for GC
                gracefulExitScheduler = null;
            }
        }

        /**
         * Retries the save & exit attempt on a timer and on InfoEvents
         * until it succeeds, then exits the application.
         */
        class GracefulExitScheduler implements InfoEventListener, ActionListener, Runnable 
        {
            boolean forceUnmount = false;
            /**
             * These flags are guarded by this scheduler's monitor, while run itself executes on
             * the Swing event thread.
             */
            boolean saveAndExitInProgress = false;
            boolean scheduleNext = false;
            boolean registered = false;
            boolean stopRequested = false;
            javax.swing.Timer timer = null;
            
            public GracefulExitScheduler(boolean forceUnmount) 
            {
                this.forceUnmount = forceUnmount;
            }
            /**
             * Schedules the next save & exit attempt, or defers it while one is in progress.
             */
            private synchronized void scheduleSaveAndExitRetry() 
            {
                // Coalesces triggers. While an attempt is pending, further timer ticks or events
                // only set scheduleNext, so at most one extra attempt follows.
                if(saveAndExitInProgress) 
                {
                    scheduleNext = true;
                } 
                else 
                {
                    scheduleNewSaveAndExitAttempt();
                    saveAndExitInProgress = true;
                }
            }
            public void eventFired(InfoEvent ei) 
            {
                switch(ei.getType())
                {
                    case 2:
                        // Only type-2 events whose third long value is 0 trigger a retry. The
                        // length check keeps index 2 in bounds.
                        if
                        (
                            null != ei.getLongData() && 
                            ei.getLongData().length >= 3 &&
                            ei.getLongData()[2] == 0
                        )
                        { // status with [2] == 0 reported, retry the save & exit attempt
                            scheduleSaveAndExitRetry();
                        } 
                        break;
                    default:
                        break;
                } // end switch
            } // end event fired

            /**
             * Registers or unregisters itself to get InfoEvents.
             * @param listen true to register, false to unregister
             * @return true on success
             */
            public boolean listenForInfoEvents(boolean listen) 
            {
                boolean result = false;
                try 
                {
                    // The registrar is looked up on each call. Any failure is logged and reported
                    // as false.
                    InfoEventListenerRegistrar registar = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager().getInfoEventListenerManager();
                    if(listen)
                    {
                        registar.registerInfoEventListener(this);
                    }
                    else
                    {
                        registar.unregisterInfoEventListener(this);
                    }
                    result = true;
                } 
                catch (ServiceException ex) 
                {
                    logger.log(Level.SEVERE, "Cannot register listener", ex);
                }
                catch (Exception ex)
                {
                    logger.log(Level.SEVERE, "Cannot register listener", ex);
                }
                return result;
            } // end listenForInfoEvents
            
            /**
             * Called by the Swing timer every 10 seconds. The block reason is recreated first,
             * then a retry is requested.
             */
            public void actionPerformed(ActionEvent e)
            {
                // re-initialize the shutdown reason message
                try 
                {
                    ShutdownUtils.invokeInComponentContext(mainForm, CHANGE_SHUTDOWN_REASON_MESSAGE, 0);
                } 
                catch (ClientUtilsException ex) 
                {
                    logger.log(Level.SEVERE, "Cannot change shutdown reason message", ex);
                }
                // ask the next attempt to be scheduled (will schedule immediately if not in the save & exit thread)
                scheduleSaveAndExitRetry();
            } // end actionPerformed
        
            public synchronized void scheduleNewSaveAndExitAttempt() 
            {
                // After stopRequested is set, queued and future attempts become no-ops.
                if(!stopRequested)
                    SwingUtilities.invokeLater(this);
            }
            
            public void run() 
            {
                boolean doExit=false;
                // Only the stop check holds the lock, so stopListening is not blocked while
                // prepareForExitFinalize runs.
                synchronized(this)
                {
                    if(stopRequested)
                        return;
                }
                try
                {
                    doExit = Main.prepareForExitFinalize(forceUnmount, false);
                } 
                catch (ServiceAdapterException ex)
                {
                    Logger.getLogger(WinCustomizer.class.getName()).log(Level.SEVERE, "Cannot shutdown.", ex);
                } 
                catch(Exception ex)
                {
                	Logger.getLogger(WinCustomizer.class.getName()).log(Level.SEVERE, "Unexpected exception during shutdown.", ex);
                }
                // With forceUnmount the process exits even if finalizing failed. Otherwise it
                // keeps listening and reruns once if a trigger arrived during this attempt.
                if(!doExit && !forceUnmount)
                {
                    startListening();
                    if(scheduleNext)
                        scheduleNewSaveAndExitAttempt();
                } 
                else 
                {
                    // Stopping first prevents queued attempts from running during shutdown. The
                    // block reason is then removed before System.exit.
                    stopListening();
                    try
                    {
                        // remove the shutdown block reason before exiting
                        ShutdownUtils.invokeInComponentContext(mainForm, DESTROY_SHUTDOWN_REASON_MESSAGE, 0);
                    } 
                    catch (ClientUtilsException ex)
                    {
                        logger.log(Level.SEVERE, "Cannot destroy shutdown reason message", ex);
                    }
                	System.exit(0);
                }
                // Reached only when not exiting. Clearing both flags lets the next trigger
                // schedule a fresh attempt.
                synchronized(this)
                {
                    scheduleNext = false;
                    saveAndExitInProgress = false;
                }
            } // end run

            /**
             * Idempotent: the registered flag keeps a second call from adding another listener or
             * timer, and after stopListening it adds none. The javax.swing.Timer repeats every
             * 10000 ms.
             */
            synchronized void startListening()
            {
                if(!registered && !stopRequested)
                {
                    registered = true;
                    listenForInfoEvents(true);
                    timer = new javax.swing.Timer(10000, this);
                    timer.start();
                }
            } // end startListening        
            /**
             * Unregisters and stops the timer once, after startListening. It always sets
             * stopRequested so pending attempts return without acting.
             */
            public synchronized void stopListening()
            {
                if(registered)
                {
                    listenForInfoEvents(false);
                    if(timer!=null)
                    {
                        timer.removeActionListener(this);
                        timer.stop();
                        timer=null;
                    } // end timer was initialized
                    registered = false;
                } // end was registered
                stopRequested = true;
            } // end stopListening
        }
    } // end ApplicationShutdownEventsImpl
    
    /**
     * {@inheritDoc }
     */
    public void preInit()
    {
        // Runs before initialization, ahead of any FsUtils use in postInit or the prerequisite
        // check.
        FsUtils.initLibrary();
    }
    
    /**
     * {@inheritDoc }
     */
    public void postInit()  throws XdngGuiException 
    {
        try 
        {
            Service service = ServiceAdapterProvider.getInstance().getServiceProvider().getService();
            // load ForceUnmountOnEndSession option to pass it to shutdown logic
            boolean forceUnmountOnEndSession = false;
            try 
            {
                // If the setting cannot be read, the error is logged and forced unmounting stays
                // off. Registration still proceeds.
                forceUnmountOnEndSession = service.getGlobalSettings().getForceUnmountOnEndSession().getValue();
            }
            catch (ServiceException ex)
            {
                logger.log(Level.SEVERE, "Cannot read ForceUnmountOnEndSession config value", ex);
            }
            
            MainForm mf = MainForm.getInstance();
            StatusMonitorFrame smf = StatusMonitorFrame.getInstance();
            
            // In the shown code, only the main form is compared when approving. The status monitor
            // is stored but not consulted.
            ShutdownUtils.addApplicationShutdownListener(new ApplicationShutdownEventsImpl(mf, smf, forceUnmountOnEndSession));
            
            // adjust the process shutdown priority
            ShutdownUtils.changeProcessShutdownPriority(-1);
        } 
        catch (ClientUtilsException ex) 
        {
            // Only ClientUtilsException from registration or the priority change is wrapped. Other
            // runtime exceptions propagate unchanged.
            throw new XdngGuiException("Cannot register shutdown listener.", ex);
        }
    }
    
    /**
     * Checks that the redirector service is listed in the Network Provider Order. 
     * @return true if the redirector service is listed, false otherwise. 
     */
    private boolean checkNetworkProviderOrder()
    {
        boolean ret = false;
        
        try
        {
            // ProviderOrder is read as a comma-separated list. An item matches only when it equals
            // the service name ignoring case, with no trimming. Only presence is checked, not
            // position.
            String prov = SysUtils.Win.Registry.queryStringVal(false, Constants.getProviderOrderKey(), Constants.getProviderOrderValueName());
            
            String[] listOfVal = prov.split(",");
            for(String item: listOfVal)
            {
                if(item.compareToIgnoreCase(Constants.getRdrServiceName()) == 0 )
                {
                    ret = true;
                    break;
                }
            }            
            if( !ret )
            {
                Logger.getLogger(WinCustomizer.class.getName()).log(Level.SEVERE, "Registry key HKLM\\System\\CurrentControlSet\\Control\\NetworkProvider\\Order\\ProviderOrder doesn't contain XdMRx record or XdMRx is not before LanmanWorkstation");
            }
            return ret;
            
        }
        catch(ClientUtilsNativeException ex)
        {
            // A registry read failure counts as a missing entry, so checkPrerequisites fails.
            Logger.getLogger(WinCustomizer.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ret;
    }       
    
    /**
     * {@inheritDoc}
     */
    public boolean checkPrerequisites() throws XdngGuiException
    {
        boolean ret = true;
        
        if( !checkNetworkProviderOrder() )
        {
            // Shown with no parent component. Returning false reports that prerequisites are not
            // met.
            InfoDialog.showMessage(null, Resources.getString(Resources.StringId.msgIstallationSeriouslyCorrupted, Resources.getString(Resources.StringId.txtAppName)), Resources.getString(Resources.StringId.statError), JOptionPane.ERROR_MESSAGE);
            ret = false;
        }
        
        return ret;
    }

    /**
     * {@inheritDoc }
     */
    public void postQuit() throws XdngGuiException
    {
    }
}
