/*
 * Keeps one shared, read-only map from command ID to command and hands each incoming context to
 * the command whose ID it carries. getInstance builds the map lazily through initialize, which
 * registers the commands in a fixed order. Registration stops at the first ID that is already
 * taken and logs it, so any commands after that point are not registered. Iteration, lookup and
 * dispatch all read the same map.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The list of every command that supported by the agent-shell.
 * All the commands should register in this class.
 *
 */
public class CommandList implements Iterable<Command> {

    private static Logger logger = Logger.getLogger(CommandList.class.getName());

    /**
     * Static instance.
     */
    private static CommandList instance;

    /**
     * Gets the commands instance. If the instance wasn't initialized yet - it will be done.
     * @return The COmmands instance.
     */
    public static CommandList getInstance() {
        // This check is made without a lock; initialize checks again under its lock, so only one
        // list is built.
        if (null == instance) {
            CommandList.initialize();
        }

        return (CommandList.instance);
    }

    /**
     * Initialize the Command List. Creates an empty Command List instance if wasn't initailized yet
     * and add every command to the list.
     */
    public static synchronized void initialize() {
        if (null == instance) {
            
            instance = new CommandList();

            Map<Integer, Command> commands = new HashMap<Integer, Command>();
            Command old = null;

            Command cmd = new CWebLinkExecute();
            // put returns the command already stored under that ID, so a non-null old means the ID
            // is a duplicate. Each later step runs only while old stays null.
            old = commands.put(cmd.getId(), cmd);

            if (old == null) {
                cmd = new CIntellittach();
                old = commands.put(cmd.getId(), cmd);
            }

            if (old == null) {
                cmd = new CCopyToClipboard();
                old = commands.put(cmd.getId(), cmd);
            }
            
            if (old == null) {
                cmd = new CRefresh();
                old = commands.put(cmd.getId(), cmd);
            }

            if (old == null) {
                cmd = new CLock();
                old = commands.put(cmd.getId(), cmd);
            }

            // versioning
            if (old == null) {
                cmd = new CEnableVersioning();
                old = commands.put(cmd.getId(), cmd);
            }

            if (old == null) {
                cmd = new CDisableVersioning();
                old = commands.put(cmd.getId(), cmd);
            }

            if (old == null) {
                cmd = new CCheckOut();
                old = commands.put(cmd.getId(), cmd);
            }

            if (old == null) {
                cmd = new CCheckIn();
                old = commands.put(cmd.getId(), cmd);
            }

            if (old == null) {
                cmd = new CUndoCheckOut();
                old = commands.put(cmd.getId(), cmd);
            }

            if (old == null) {
                cmd = new CVersionList();
                old = commands.put(cmd.getId(), cmd);
            }

            // By this point put has already replaced the earlier command, and old holds that
            // earlier one. For example, if two commands both use ID 3, the later one stays in the
            // map and the log names the class it replaced.
            if (old != null) {
                logger.log(Level.SEVERE, String.format("Dublicated command ID, ID %d already exists, class: %s",
                        old.getId(), old.getClass().getName()));
            }

            // Wrapping the map after it is filled means no caller can add or remove commands.
            instance.commnads = Collections.unmodifiableMap(commands);
        }
    }

    private Map<Integer, Command> commnads;

    /**
     * Hidden constructor.
     */
    private CommandList() {
    }

    public Iterator<Command> iterator() {
        return commnads.values().iterator();
    }

    public CommandContext invokeCommand(CommandContext context) {
        if (null == context) {
            throw new IllegalArgumentException("context cannot be null");
        }

        // If no command is registered under this ID, get returns null and the call throws
        // NullPointerException.
        return (commnads.get(context.CommandId).invoke(context));
    }

    public Command getCommandById(int commandId) {
        // Returns null when no command has this ID.
        return (commnads.get(commandId));
    }
}
