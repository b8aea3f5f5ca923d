/*
 * Builds and shows share links or expiring tickets for a set of selected local paths.
 * createContext offers the command only when the global disable flag is off, a volume manager
 * exists and every path is available remotely. invoke hands executeCommand to a thread run through
 * runThreadSynchronouslyIfConfigured. One IntellittachParams object then passes from
 * createIntellittachParams (user settings plus server capabilities) through the optional dialog
 * and saveTicketOptions into createTicketParams, and collects per-path results for the result
 * dialog. The type and time-unit strings below must match in both directions, because the same
 * constants are used to read and to store settings.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.gui.AgentUiProviderFactory;
import com.bridelin.client.drive.gui.agent.AgentUiProvider;
import com.bridelin.client.drive.gui.agent.IntellittachParams;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.config.global.IIntellittach;
import com.bridelin.client.drive.service.config.user.IIntellittachSettings;
import com.bridelin.client.drive.service.config.user.ITicket;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command that creates Intellittach links or tickets for the selected paths
 * and shows the result to the user.
 */
public class CIntellittach extends Command {

    /**
     * Intellittach Link type string.
     */
    private static final String INTELLITTACH_TYPE_LINK = "Link";

    /**
     * Intellittach Ticket type string.
     */
    private static final String INTELLITTACH_TYPE_TICKET = "Ticket";

    /**
     * Ticket timeout unit of minutes string.
     */
    private static final String TICKET_TIMEOUT_UNIT_MINUTES = "Minutes";

    /**
     * Ticket timeout unit of hours string.
     */
    private static final String TICKET_TIMEOUT_UNIT_HOURS = "Hours";

    /**
     * Ticket timeout unit of days string.
     */
    private static final String TICKET_TIMEOUT_UNIT_DAYS = "Days";

    /**
     * Ticket timeout unit of weeks string.
     */
    private static final String TICKET_TIMEOUT_UNIT_WEEKS = "Weeks";

    /**
     * Ticket timeout unit of years string.
     */
    private static final String TICKET_TIMEOUT_UNIT_YEARS = "Years";

    /**
     * Ticket timeout multiplier for minutes.
     */
    private static final int SECONDS_IN_MINUTE = 60;

    /**
     * Ticket timeout multiplier for hours.
     */
    private static final int SECONDS_IN_HOUR = 60 * SECONDS_IN_MINUTE;

    /**
     * Ticket timeout multiplier for day.
     */
    private static final int SECONDS_IN_DAY = 24 * SECONDS_IN_HOUR;

    /**
     * Ticket timeout multiplier for week.
     */
    private static final int SECONDS_IN_WEEK = 7 * SECONDS_IN_DAY;

    /**
     * Ticket timeout multiplier for year.
     */
    private static final int SECONDS_IN_YEAR = 365 * SECONDS_IN_DAY;

    /**
     * logger
     */
    private static final Logger logger = Logger.getLogger(CIntellittach.class.getName());

    /**
     * The id of this command
     */
    private static final int ID = 5;

    /**
     * Returns the id of this command.
     *
     * @return the id
     */
    @Override
    public int getId() {
        // The same constant is passed to initialize in createContext, so contexts built there
        // carry this command's id.
        return ID;
    }

    /**
     * Creates Intellittach parameters.
     *
     * @param contextWrapper the command context holding the paths
     * @param volumeManager the volume manager of the current user
     * @return the parameters built from the context and the current settings
     */
    private IntellittachParams createIntellittachParams(CommandContextWrapper contextWrapper,
            VolumeManager volumeManager) {
        // Starts from the defaults of IntellittachParams; each setting read below overwrites only
        // its own field, so a read that fails leaves that field at its default.
        IntellittachParams intellittachParams = new IntellittachParams();

        // Get paths.
        if (contextWrapper != null) {
            // Path order is kept and drives both the capability loop below and the request loop in
            // executeCommand.
            intellittachParams.paths = contextWrapper.getPathArray();
        }
        // Get user Intellittach settings.
        IIntellittachSettings intellittachSettings = null;
        try {
            // Any missing link in this chain ends up in the NullPointerException handler, leaving
            // the settings null, so the whole block below is skipped and only the paths are filled
            // in.
            intellittachSettings = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers()
                    .getCurrentUser().getSettings().getIntellittachSettings();
        } catch (ServiceException ex) {
            logger.log(Level.WARNING, "Unable to get Intellittach settings.", ex);
        } catch (NullPointerException ex) {
            logger.log(Level.WARNING, "Unable to get Intellittach settings.", ex);
        }
        if (intellittachSettings != null) {
            // Show Intellittach dialog.
            try {
                // Each setting is read in its own try so that one missing value is logged without
                // stopping the reads after it.
                intellittachParams.showIntellittachDialog = intellittachSettings.getShowIntellittachDialog().getValue();
            } catch (NullPointerException ex) {
                logger.log(Level.WARNING, "Unable to get ShowIntellittachDialog value.", ex);
            }
            // Intellittach type.
            String valueString = null;
            try {
                valueString = intellittachSettings.getIntellittachType().getValue();
                // The match ignores case, so "link" and "LINK" both select LINK; an unrecognized
                // string leaves intellittachType at its default.
                if (valueString.compareToIgnoreCase(INTELLITTACH_TYPE_LINK) == 0) {
                    intellittachParams.intellittachType = IntellittachParams.IntellitachType.LINK;
                } else if (valueString.compareToIgnoreCase(INTELLITTACH_TYPE_TICKET) == 0) {
                    intellittachParams.intellittachType = IntellittachParams.IntellitachType.TICKET;
                }
            } catch (NullPointerException ex) {
                logger.log(Level.WARNING, "Unable to get IntellittachType value.", ex);
            }
            // Ticket read only.
            try {
                intellittachParams.ticketReadOnly
                        = intellittachSettings.getTicket().getReadOnly().getValue();
            } catch (NullPointerException ex) {
                logger.log(Level.WARNING, "Unable to get ticket ReadOnly value.", ex);
            }
            // Ticket timeout value and unlimited value;
            try {
                intellittachParams.ticketTimeout
                        = intellittachSettings.getTicket().getTimeout().getValue();
                // A non-positive stored timeout means no limit: 0 or -1 becomes TIMEOUT_UNLIMITED
                // with the flag set, while 3 stays 3 with the flag cleared.
                if (intellittachParams.ticketTimeout <= 0) {
                    intellittachParams.ticketTimeout = IntellittachParams.TIMEOUT_UNLIMITED;
                    intellittachParams.ticketTimeoutUnlimited = true;
                } else {
                    intellittachParams.ticketTimeoutUnlimited = false;
                }
            } catch (NullPointerException ex) {
                logger.log(Level.WARNING, "Unable to get ticket Timeout value.", ex);
            }
            //  Ticket timeout unit.
            try {
                // valueString is reused here; the same case-insensitive matching applies, and an
                // unknown unit keeps the default ticketTimeUnit.
                valueString = intellittachSettings.getTicket().getTimeoutUnit().getValue();
                if (valueString.compareToIgnoreCase(TICKET_TIMEOUT_UNIT_MINUTES) == 0) {
                    intellittachParams.ticketTimeUnit = IntellittachParams.TicketTimeUnit.MINUTES;
                } else if (valueString.compareToIgnoreCase(TICKET_TIMEOUT_UNIT_HOURS) == 0) {
                    intellittachParams.ticketTimeUnit = IntellittachParams.TicketTimeUnit.HOURS;
                } else if (valueString.compareToIgnoreCase(TICKET_TIMEOUT_UNIT_DAYS) == 0) {
                    intellittachParams.ticketTimeUnit = IntellittachParams.TicketTimeUnit.DAYS;
                } else if (valueString.compareToIgnoreCase(TICKET_TIMEOUT_UNIT_WEEKS) == 0) {
                    intellittachParams.ticketTimeUnit = IntellittachParams.TicketTimeUnit.WEEKS;
                } else if (valueString.compareToIgnoreCase(TICKET_TIMEOUT_UNIT_YEARS) == 0) {
                    intellittachParams.ticketTimeUnit = IntellittachParams.TicketTimeUnit.YEARS;
                }
            } catch (NullPointerException ex) {
                logger.log(Level.WARNING, "Unable to get ticket TimeoutUnit value.", ex);
            }
            // Ticket Password protected.
            VolumeHandler volumeHandler = null;
            VolumeHandler volumeHandlerPrevious = null;
            // Both capability flags start true and are ANDed over the volumes of all paths; the
            // loop stops at the first path whose volume cannot do tickets.
            boolean supportsTickets = true;
            boolean supportsPasswordProtectedTickets = true;
            int index = 0;
            while (supportsTickets && (index < intellittachParams.paths.size())) {
                volumeHandler = volumeManager.findVolumeBySystemPath(intellittachParams.paths.get(index));
                if (volumeHandler != null) {
                    // Consecutive paths on the same volume are queried once: for paths on volumes
                    // A, A, B the server is asked for A and then B. Querying a volume again is
                    // harmless because the AND gives the same result.
                    if (volumeHandler != volumeHandlerPrevious) {
                        try {
                            supportsTickets &= volumeHandler.getExtendedServerCommands().supportsTickets();
                            if (supportsTickets) {
                                // Password support is asked for only while tickets are supported,
                                // since it matters only for tickets.
                                supportsPasswordProtectedTickets &= volumeHandler.getExtendedServerCommands().supportsPasswordProtectedTickets();
                            }
                            volumeHandlerPrevious = volumeHandler;
                        } catch (ServiceException ex) {
                            logger.log(Level.WARNING, "Unable to get server property.", ex);
                            // A failing server query counts as no ticket support, so the command
                            // falls back to links.
                            supportsTickets = false;
                        }
                    }
                } else {
                    // A path that belongs to no volume also disables tickets for the whole
                    // selection.
                    supportsTickets = false;
                }
                index++;
            }
            // The loop can stop with the password flag still true after tickets turned false, so
            // the password flag is tied to ticket support here.
            supportsPasswordProtectedTickets = supportsTickets && supportsPasswordProtectedTickets;
            intellittachParams.serverSupportsTickets = supportsTickets;
            intellittachParams.serverSupportsPasswordProtectedTickets = supportsPasswordProtectedTickets;
            if (!supportsTickets) {
                // Overrides the stored type: if any path cannot take tickets, everything is
                // requested as links.
                intellittachParams.intellittachType = IntellittachParams.IntellitachType.LINK;
            }
            if (!supportsPasswordProtectedTickets) {
                // Clearing these fields keeps any password out of the TicketParams that
                // createTicketParams builds later.
                intellittachParams.ticketIsPasswordProtected = false;
                intellittachParams.ticketPassword = null;
                intellittachParams.ticketPasswordConfirm = null;
            } else {
                // The configured password defaults are copied only when every volume supports
                // password-protected tickets.
                ITicket ticketSettings = intellittachSettings.getTicket();
                intellittachParams.configPasswordProtectedTickets
                        = ticketSettings.getPasswordProtected().getValue();
                intellittachParams.configPasswordProtectedTicketsChangeAllowed
                        = ticketSettings.getPasswordProtectedChangeAllowed().getValue();
            }
            // Intellitach help page url.
            try {
                // The help URL comes from global edition info, and it is read only when user
                // settings were found.
                intellittachParams.intellittachHelpPageUrl = ServiceAdapterProvider.getInstance().getServiceProvider()
                        .getService().getGlobalSettings().getEditionInfo().getHelpPageURL().getValue();
            } catch (ServiceException ex) {
                logger.log(Level.WARNING, "Unable to get help page URL.", ex);
            } catch (NullPointerException ex) {
                logger.log(Level.WARNING, "Unable to get help page URL.", ex);
            }
        }
        // Always returns an object, even when settings could not be read; then only the paths and
        // the defaults are set.
        return intellittachParams;

    }

    /**
     * Saves ticket options.
     *
     * @param intellittachParams the parameters holding the ticket options
     */
    private void saveTicketOptions(IntellittachParams intellittachParams) {
        // Writes back only read-only, timeout and unit, which are the fields
        // createIntellittachParams reads from the ticket settings; type and password choices are
        // not stored here.
        ITicket ticketSettings = null;
        try {
            ticketSettings = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers()
                    .getCurrentUser().getSettings().getIntellittachSettings().getTicket();
        } catch (ServiceException ex) {
            logger.log(Level.WARNING, "Unable to get Ticket settings.", ex);
        } catch (NullPointerException ex) {
            logger.log(Level.WARNING, "Unable to get Ticket settings.", ex);
        }
        if (ticketSettings != null) {
            // Each value is written in its own try, so a failure in one is logged as SEVERE and
            // the remaining values are still written.
            try {
                ticketSettings.getReadOnly().setValue(intellittachParams.ticketReadOnly);
            } catch (JConfException ex) {
                logger.log(Level.SEVERE, "Unable to set ticket ReadOnly value.", ex);
            } catch (NullPointerException ex) {
                logger.log(Level.SEVERE, "Unable to ser ticket ReadOnly value.", ex);
            }
            try {
                int ticketTimeout = intellittachParams.ticketTimeout;
                if (intellittachParams.ticketTimeoutUnlimited) {
                    // When the unlimited flag is set, the unlimited constant is stored instead of
                    // whatever number the dialog held.
                    ticketTimeout = IntellittachParams.TIMEOUT_UNLIMITED;
                }
                ticketSettings.getTimeout().setValue(ticketTimeout);
            } catch (JConfException ex) {
                logger.log(Level.SEVERE, "Unable to set ticket Timeout value.", ex);
            } catch (NullPointerException ex) {
                logger.log(Level.SEVERE, "Unable to set ticket Timeout value.", ex);
            }
            try {
                // Writes the same strings the reader matches, so the chosen unit survives a save
                // and reload. A null unit makes the switch throw NullPointerException, which the
                // handler at the end catches.
                switch (intellittachParams.ticketTimeUnit) {
                    case MINUTES:
                        ticketSettings.getTimeoutUnit().setValue(TICKET_TIMEOUT_UNIT_MINUTES);
                        break;
                    case HOURS:
                        ticketSettings.getTimeoutUnit().setValue(TICKET_TIMEOUT_UNIT_HOURS);
                        break;
                    case DAYS:
                        ticketSettings.getTimeoutUnit().setValue(TICKET_TIMEOUT_UNIT_DAYS);
                        break;
                    case WEEKS:
                        ticketSettings.getTimeoutUnit().setValue(TICKET_TIMEOUT_UNIT_WEEKS);
                        break;
                    case YEARS:
                        ticketSettings.getTimeoutUnit().setValue(TICKET_TIMEOUT_UNIT_YEARS);
                        break;
                    default:
                        logger.log(Level.SEVERE, "Unknown timeout unit.");
                        break;
                }
            } catch (JConfException ex) {
                logger.log(Level.SEVERE, "Unable to set ticket TimeoutUnit value.", ex);
            } catch (NullPointerException ex) {
                logger.log(Level.SEVERE, "Unable to set ticket TimeoutUnit value.", ex);
            }
        }
    }

    /**
     * Creates ticket parameters.
     *
     * @param intellittachParams the parameters holding the ticket options
     * @param volumePath the volume path the ticket is created for
     * @return the ticket parameters
     */
    private TicketParams createTicketParams(IntellittachParams intellittachParams,
            String volumePath) {
        // Builds the request for one path from the shared params; it is called once for each path,
        // with that path's volume path.
        TicketParams ticketParams = new TicketParams();
        ticketParams.volumePath = volumePath;
        ticketParams.readOnly = intellittachParams.ticketReadOnly;
        // The unlimited flag is passed on its own; the timeout below is still computed from the
        // number held in the params.
        ticketParams.unlimitedTimeuot = intellittachParams.ticketTimeoutUnlimited;
        // The password is passed as held; it was set to null earlier when any volume lacks
        // password-ticket support.
        ticketParams.password = intellittachParams.ticketPassword;

        // Converts the count into seconds: 2 DAYS gives 2 * 86400 = 172800 and 3 WEEKS gives 3 *
        // 604800 = 1814400. The int product fits for up to 68 YEARS (68 * 31536000 = 2144448000).
        switch (intellittachParams.ticketTimeUnit) {
            case MINUTES:
                ticketParams.timeout = intellittachParams.ticketTimeout * SECONDS_IN_MINUTE;
                break;
            case HOURS:
                ticketParams.timeout = intellittachParams.ticketTimeout * SECONDS_IN_HOUR;
                break;
            case DAYS:
                ticketParams.timeout = intellittachParams.ticketTimeout * SECONDS_IN_DAY;
                break;
            case WEEKS:
                ticketParams.timeout = intellittachParams.ticketTimeout * SECONDS_IN_WEEK;
                break;
            case YEARS:
                ticketParams.timeout = intellittachParams.ticketTimeout * SECONDS_IN_YEAR;
                break;
            // An unmatched unit leaves timeout at the TicketParams default.
            default:
                logger.log(Level.SEVERE, "Unknown timeout unit.");
                break;
        }
        return ticketParams;
    }

    /**
     * Invokes this command. Sets the status and message of the context and
     * returns the context.
     *
     * @param context the command context
     * @return the resulting command context
     */
    @Override
    public CommandContext invoke(final CommandContext context) {
        // A null context is rejected before any thread is created.
        if (null == context) {
            throw new IllegalArgumentException("context cannot be null");
        }

        final CommandContextWrapper contextWrapper = new CommandContextWrapper(context);
        // The thread only wraps executeCommand; runThreadSynchronouslyIfConfigured decides how it
        // is run.
        final Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                executeCommand(contextWrapper);
            }
        });
        runThreadSynchronouslyIfConfigured(thread, contextWrapper);

        // contextWrapper is shared with the thread, so changes the thread makes appear here only
        // if they happen before toContext is called.
        return contextWrapper.toContext();
    }

    /**
     * Executes Intellittach command.
     *
     * @param contextWrapper the command context holding the paths
     */
    private void executeCommand(CommandContextWrapper contextWrapper) {

        // Get user volume manager.
        VolumeManager volumeManager = null;
        // If the volume manager cannot be obtained, through a service error or a null in the
        // chain, the command does nothing and shows no dialog.
        try {
            volumeManager = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, "Unable to get Volume manager.", ex);
        } catch (NullPointerException ex) {
            logger.log(Level.SEVERE, "Unable to get Volume manager.", ex);
        }

        // GUI agent provider.
        AgentUiProvider agentUiProvider = AgentUiProviderFactory.getAgentGuiProvider();

        // Everything below needs the volume manager, both to read capabilities and to find each
        // path's volume.
        if (volumeManager != null) {
            // Create params from context and current settings.
            IntellittachParams intellittachParams = createIntellittachParams(contextWrapper, volumeManager);
            // Show dialog to get parameters.
            if (intellittachParams.showIntellittachDialog) {
                // Display the Intellittach dialog to get the parameters.
                if (agentUiProvider != null) {
                    // The dialog returns the params to use from here on, including the chosen
                    // type, the cancel flag and the save flag. Without a UI provider, the
                    // settings-derived params are used unchanged.
                    intellittachParams = agentUiProvider.getIntellittachSettings(intellittachParams);
                } else {
                    logger.log(Level.SEVERE, "Unable to get agentGuiProvider.");
                }
            }

            // Cancel skips both saving the options and all server requests.
            if (!intellittachParams.cancelIntellitachCreate) {
                // Save ticket options.
                if (intellittachParams.saveTicketOptions) {
                    // Options are saved before any request, so they are kept even if every request
                    // fails.
                    saveTicketOptions(intellittachParams);
                }

                // Request Intellittacsh for each path.
                String intellittachUrl = null;
                TicketParams ticketParams = null;
                String volumePath = null;
                VolumeHandler volumeHandler = null;
                boolean succeeded = true;

                // Each path is handled on its own; a path whose volume, commands or server call
                // fails is logged and gets no result item, and the remaining paths still run.
                for (String systemPath : intellittachParams.paths) {
                    volumeHandler = volumeManager.findVolumeBySystemPath(systemPath);
                    if (volumeHandler != null) {
                        // Server calls take the volume-relative form of the path, while the result
                        // item keeps the original system path.
                        volumePath = volumeHandler.convertSystemPathToVolumePath(systemPath);
                        ExtendedServerCommands commands = volumeHandler.getExtendedServerCommands();
                        if (commands != null) {
                            try {
                                if (intellittachParams.intellittachType
                                        == IntellittachParams.IntellitachType.LINK) {
                                    intellittachUrl = commands.getIntellilink(volumePath);
                                } else if (intellittachParams.intellittachType
                                        == IntellittachParams.IntellitachType.TICKET) {
                                    // Ticket params are rebuilt for each path because only the
                                    // volume path differs between paths.
                                    ticketParams = createTicketParams(intellittachParams, volumePath);
                                    intellittachUrl = commands.makeTicket(ticketParams);
                                }

                                // ResultItem is an inner class of IntellittachParams, so it is
                                // created through that instance.
                                intellittachParams.result.add(intellittachParams.new ResultItem(
                                        systemPath, intellittachUrl));
                            } catch (ServiceException ex) {
                                logger.log(Level.SEVERE, String.format("Unable to get link for %1$s.", volumePath), ex);
                            }
                        } else {
                            logger.log(Level.SEVERE, "Unable to get volume ExtendedServiceCommads.");
                        }
                    } else {
                        logger.log(Level.SEVERE, String.format("Unable to get VolumeHandler for %1$s.", systemPath));
                    }
                }
                // Show result dialog.
                if (succeeded && (agentUiProvider != null)) {
                    // The result dialog is shown even when no path produced an item.
                    agentUiProvider.showIntellittachResult(intellittachParams);
                }
            }  // If Cancel not pressed.
        } // If volume manager not null.
    }

    /**
     * Creates a Intellittach command context.
     *
     * @param paths The file path the context is related to.
     * @return The command context or null if paths is not valid
     */
    public static CommandContext createContext(String[] paths) {
        // The flag starts false, so unreadable global settings make createContext return null.
        boolean enableIntellittach = false;
        IIntellittach intellittachSettings = null;
        try {
            intellittachSettings
                    = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getIntellittach();
        } catch (ServiceException ex) {
            logger.log(Level.WARNING, "Unable to get Intellittach global settings.", ex);
        } catch (NullPointerException ex) {
            logger.log(Level.WARNING, "Unable to get Intellittach global settings.", ex);
        }
        if (intellittachSettings != null) {
            enableIntellittach = !intellittachSettings.getDisableIntellittach().getValue();
        }

        if (enableIntellittach) {
            // Null or empty paths are rejected only when the feature is enabled.
            if (paths == null) {
                throw new IllegalArgumentException("paths cannot be null");
            }
            if (paths.length < 1) {
                throw new IllegalArgumentException("paths must contain at least one record");
            }
            // Get current volume manager.
            VolumeManager volumeManager = null;
            try {
                // The volume manager is fetched only to check that it exists; without it no
                // context is returned.
                volumeManager = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager();
            } catch (ServiceException ex) {
                logger.log(Level.WARNING, "Failed to get VolumeManagerImpl.", ex);
            }
            enableIntellittach = (volumeManager != null);

            // Check if all paths are remotely available.
            NodeWrapper node = null;
            int pathIndex = 0;
            // Stops at the first path that cannot be resolved or is not available remotely; with
            // three paths where the second fails, the third is not checked and null is returned.
            while (enableIntellittach && (pathIndex < paths.length)) {
                node = NodeWrapper.createInstance(paths[pathIndex]);
                if ((node == null) || (node.isAvailableRemotely() == false)) {
                    enableIntellittach = false;
                }
                pathIndex++;
            }
        }

        // The wrapper is built with this command's ID and the paths either way, but it is returned
        // only when every check passed.
        CommandContextWrapper contextWrapper = new CommandContextWrapper();
        contextWrapper.initialize(ID);
        contextWrapper.addPath(paths);
        return enableIntellittach ? contextWrapper.toContext() : null;
    }

} // class CIntellittach
