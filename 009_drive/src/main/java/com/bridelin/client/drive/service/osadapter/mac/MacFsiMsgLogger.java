/*
 * Logging decorator over a MacFsiMsgDispatcher: each message is logged at one fixed level before
 * and after it is passed to the wrapped dispatcher. buildDispatcherStack adds the wrapper only if
 * that level is enabled when the stack is built, and otherwise returns the dispatcher as is. Each
 * call gets a sequential id and the name of the dispatcher method, read from the call stack, so
 * its entry and leave lines can be matched. Request and response objects are turned into text by
 * reading their declared fields through reflection, recursing into nested objects.
 */
package com.bridelin.client.drive.service.osadapter.mac;

import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.mac.fsi.msg_close;
import com.bridelin.client.drive.mac.fsi.msg_close_response;
import com.bridelin.client.drive.mac.fsi.msg_create;
import com.bridelin.client.drive.mac.fsi.msg_create_response;
import com.bridelin.client.drive.mac.fsi.msg_delete;
import com.bridelin.client.drive.mac.fsi.msg_delete_response;
import com.bridelin.client.drive.mac.fsi.msg_dirlist;
import com.bridelin.client.drive.mac.fsi.msg_dirlist_response;
import com.bridelin.client.drive.mac.fsi.msg_fsconfig_response;
import com.bridelin.client.drive.mac.fsi.msg_fsinfo_response;
import com.bridelin.client.drive.mac.fsi.msg_getattr;
import com.bridelin.client.drive.mac.fsi.msg_getattr_response;
import com.bridelin.client.drive.mac.fsi.msg_getxattr;
import com.bridelin.client.drive.mac.fsi.msg_getxattr_response;
import com.bridelin.client.drive.mac.fsi.msg_listxattr;
import com.bridelin.client.drive.mac.fsi.msg_listxattr_response;
import com.bridelin.client.drive.mac.fsi.msg_lookup;
import com.bridelin.client.drive.mac.fsi.msg_lookup_response;
import com.bridelin.client.drive.mac.fsi.msg_mkdir;
import com.bridelin.client.drive.mac.fsi.msg_mkdir_response;
import com.bridelin.client.drive.mac.fsi.msg_open;
import com.bridelin.client.drive.mac.fsi.msg_open_response;
import com.bridelin.client.drive.mac.fsi.msg_read;
import com.bridelin.client.drive.mac.fsi.msg_read_response;
import com.bridelin.client.drive.mac.fsi.msg_removexattr;
import com.bridelin.client.drive.mac.fsi.msg_removexattr_response;
import com.bridelin.client.drive.mac.fsi.msg_rename;
import com.bridelin.client.drive.mac.fsi.msg_rename_response;
import com.bridelin.client.drive.mac.fsi.msg_setattr;
import com.bridelin.client.drive.mac.fsi.msg_setattr_response;
import com.bridelin.client.drive.mac.fsi.msg_setxattr;
import com.bridelin.client.drive.mac.fsi.msg_setxattr_response;
import com.bridelin.client.drive.mac.fsi.msg_trunc;
import com.bridelin.client.drive.mac.fsi.msg_trunc_response;
import com.bridelin.client.drive.mac.fsi.msg_unmount_finish;
import com.bridelin.client.drive.mac.fsi.msg_unmount_start;
import com.bridelin.client.drive.mac.fsi.msg_unmount_start_response;
import com.bridelin.client.drive.mac.fsi.msg_write;
import com.bridelin.client.drive.mac.fsi.msg_write_response;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

class MacFsiMsgLogger implements MacFsiMsgDispatcher {

    /**
     * This single level controls both whether the wrapper is built and the level each line is
     * written at, so changing it affects both.
     */
    static Level getLevel() {
        return Level.FINER;
    }
    
    static MacFsiMsgDispatcher buildDispatcherStack(MacFsiMsgDispatcher msgDispatcher) {
        MacFsiMsgDispatcher instance = msgDispatcher;
        // The check runs once, so enabling FINER later does not add logging to a stack that has
        // already been built.
        if (log.isLoggable(getLevel())) {
            instance = new MacFsiMsgLogger(msgDispatcher);
        }
        return instance;
    }

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance is cloned before each use
     * rather than formatted directly.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd:MM:yy HH:mm:ss Z", Locale.ENGLISH);

    /**
     * The dispatcher every call is passed on to, after the entry line is written.
     */
    private MacFsiMsgDispatcher msgDispatcher;

    private final static Logger log = Logger.getLogger(MacFsiMsgLogger.class.getName());

    private String getClassName() {
        return MacFsiMsgLogger.class.getName();
    }

    MacFsiMsgLogger(MacFsiMsgDispatcher msgDispatcher) {
        this.msgDispatcher = msgDispatcher;
    }

    /**
     * Index 0 is this method and 1 is its caller, either logEntry or createOpContext, so index 2
     * is the dispatcher method, such as lookup. Adding another call level in between would report
     * the wrong name.
     */
    static String getCallerMethodName() {
        StackTraceElement[] st = (new Throwable()).getStackTrace();
        return st[2].getMethodName();
    }

    /**
     * One counter per wrapper, starting at 0. Being atomic, it gives concurrent messages distinct
     * ids.
     */
    private AtomicInteger idOpCounter = new AtomicInteger(0);

    /**
     * Writes "name=value", or "name[]=value" for array fields, using the declared type of the
     * field to pick the format.
     */
    void convertFsiFieldToString(Field field, Object fieldValue, StringBuilder sb) {

        Class fieldClass = field.getType();
        sb.append(field.getName());

        if (fieldClass.isArray()) {
            sb.append("[]");
        }

        sb.append("=");
        convertFsiFieldValueToString(field, field.getType(), fieldValue, sb);
    }

    /**
     * The value is formatted by the class passed in, not by its runtime class. A null value prints
     * "<null>", and field is not read here, so recursive calls pass null for it.
     */
    void convertFsiFieldValueToString(Field field, Class fieldClass, Object fieldValue, StringBuilder sb) {
        if (fieldValue != null) {
            Class superClass = fieldClass.getSuperclass();

            // Field.get returns primitives boxed, so toString prints the plain number or boolean.
            if (fieldClass.isPrimitive()) {
                sb.append(fieldValue.toString());
            } else if (fieldClass.equals(String.class)) {
                sb.append("'");
                sb.append(fieldValue.toString());
                sb.append("'");
            } else if (fieldClass.equals(Date.class)) {
                sb.append("'");
                sb.append(((SimpleDateFormat) dateFormat.clone()).format((Date) fieldValue));
                sb.append("'");
            } else if (fieldClass.isArray()) {
                // on ne tente meme pas de logger
                int arrLength = Array.getLength(fieldValue);
                sb.append("[");
                sb.append(arrLength);
                sb.append("]{}");
            } else if (ArrayList.class.equals(superClass)) {
                // dans le cas present il n'est pas mentionne que ArrayList est generique
                ParameterizedType paramType = (ParameterizedType) fieldClass.getGenericSuperclass();
                Class componentType = (Class) paramType.getActualTypeArguments()[0];
                ArrayList array = (ArrayList) fieldValue;
                for (int i = 0; i < array.size(); i++) {
                    Object element = array.get(i);
                    sb.append("{\n\t");
                    convertFsiFieldValueToString(null, componentType, element, sb);
                    if (i < array.size() - 1) {
                        sb.append(",\n\t");
                    }
                    sb.append("}\n");
                }
            } else if ((fieldClass.getFields() != null)) {
                // Reentrance, le field pointe lui aussi vers d'autres champs
                sb.append("{");
                convertFsiStructToStringBuilder(fieldValue, sb);
                sb.append("}");
            }

        } else {
            sb.append("<null>");
        }
    }

    void convertFsiStructToStringBuilder(Object pod, StringBuilder sb) {

        if (pod != null) {
            // Find the declared fields, private ones included
            Field[] fields = pod.getClass().getDeclaredFields();
            boolean firstRound = true;

            for (Field f : fields) {

                // Access is forced on so that private fields can be read, and the previous setting
                // is put back once the field has been written.
                boolean accessibleBackup = f.isAccessible();
                f.setAccessible(true);
                if (f.isAccessible()) {
                    if (!firstRound) {
                        sb.append(", ");
                    }
                    firstRound = false;
                    Object fieldValue = null;
                    try {
                        fieldValue = f.get(pod);
                    } catch (IllegalArgumentException ex) {
                        // If a read fails, rendering stops at that point and the builder keeps
                        // whatever text has already been appended.
                        return;
                    } catch (IllegalAccessException ex) {
                        return;
                    }
                    convertFsiFieldToString(f, fieldValue, sb);
                }
                // Restauration de l'accessibilite d'origine
                f.setAccessible(accessibleBackup);

            }
        } else {
            sb.append("<null>");
        }

    }

    /**
     * Returns the same field rendering as the method above, as a standalone string.
     */
    String convertFsiStructToString(Object pod) {
        StringBuilder sb = new StringBuilder();
        convertFsiStructToStringBuilder(pod, sb);
        return sb.toString();
    }

    /**
     * Carries the id and method name from the entry line to the leave line of the same call.
     */
    class OpContext {

        String methodName;
        int idOp;

        OpContext(int idOp, String methodName) {
            this.idOp = idOp;
            this.methodName = methodName;
        }
    }

    /**
     * Called from a dispatcher method, this leaves that method at stack index 2, just as logEntry
     * does.
     */
    OpContext createOpContext() {
        return new OpContext(idOpCounter.getAndIncrement(), getCallerMethodName());
    }

    /**
     * Produces text such as "FsiEntry(7, lookup) msg_lookup{...}". A null request, as with fsinfo
     * and fsconfig, yields only the header.
     */
    OpContext buildEntryLogData(OpContext oc, Object req, StringBuilder sb) {

        sb.append("FsiEntry(" + oc.idOp + ", " + oc.methodName + ") ");
        if (req != null) {

            sb.append(req.getClass().getSimpleName() + "{");
            convertFsiStructToStringBuilder(req, sb);
            sb.append("}");
        }
        return oc;
    }

    /**
     * The context is built inline rather than through createOpContext, because the extra stack
     * frame would make the caller name read "logEntry".
     */
    OpContext logEntry(Object req) {

        OpContext oc = new OpContext(idOpCounter.getAndIncrement(), getCallerMethodName());
        StringBuilder sb = new StringBuilder();
        buildEntryLogData(oc, req, sb);
        log.log(getLevel(), sb.toString());

        return oc;
    }

    /**
     * The node's name is added when the dispatcher returned one, ahead of the rendered response.
     */
    void buildLeaveLogData(OpContext oc, Object resp, Node n, StringBuilder sb) {
        sb.append("FsiLeave(" + oc.idOp + ", " + oc.methodName + ") ");
        if (n != null) {
            sb.append(" fsname:'" + n.getName() + "',");
        }
        if (resp != null) {
            sb.append(resp.getClass().getSimpleName() + "{");
            convertFsiStructToStringBuilder(resp, sb);
            sb.append("}");
        }
    }

    private void logLeave(OpContext oc, Object resp, Node n) {
        StringBuilder sb = new StringBuilder();
        buildLeaveLogData(oc, resp, n, sb);
        log.log(getLevel(), sb.toString());
    }

    @Override
    public void unmountStart(msg_unmount_start rq, msg_unmount_start_response resp) {
        // The leave line is written after delegation so that it shows the response as the wrapped
        // dispatcher left it. If the delegate throws, no leave line is written for that id.
        OpContext oc = logEntry(rq);
        msgDispatcher.unmountStart(rq, resp);
        logLeave(oc, resp, null);
    }

    @Override
    public boolean unmountFinish(msg_unmount_finish rq) {

        boolean unmount = false;
        OpContext oc = logEntry(rq);
        unmount = msgDispatcher.unmountFinish(rq);
        // unmountFinish has no response object and its boolean result is not logged, so the leave
        // line is only the header.
        logLeave(oc, null, null);
        return unmount;
    }

    @Override
    public Node lookup(msg_lookup rq, msg_lookup_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.lookup(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node open(msg_open rq, msg_open_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.open(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node close(msg_close rq, msg_close_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.close(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public void fsinfo(msg_fsinfo_response resp) {
        // With no request object, the entry line holds only the id and method name.
        OpContext oc = logEntry(null);
        msgDispatcher.fsinfo(resp);
        logLeave(oc, resp, null);

    }

    @Override
    public void fsconfig(msg_fsconfig_response resp) {
        OpContext oc = logEntry(null);
        msgDispatcher.fsconfig(resp);
        logLeave(oc, resp, null);
    }

    @Override
    public Node getAttr(msg_getattr rq, msg_getattr_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.getAttr(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node setAttr(msg_setattr rq, msg_setattr_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.setAttr(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node getXAttr(msg_getxattr rq, msg_getxattr_response resp) {
        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.getXAttr(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node setXAttr(msg_setxattr rq, msg_setxattr_response resp) {
        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.setXAttr(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node listXAttr(msg_listxattr rq, msg_listxattr_response resp) {
        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.listXAttr(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node removeXAttr(msg_removexattr rq, msg_removexattr_response resp) {
        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.removeXAttr(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node dirList(msg_dirlist rq, msg_dirlist_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.dirList(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node read(msg_read rq, msg_read_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.read(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node write(msg_write rq, msg_write_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.write(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node create(msg_create rq, msg_create_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.create(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public File trunc(msg_trunc rq, msg_trunc_response resp) {

        // A File is accepted where logLeave expects a Node, so its name is printed the same way as
        // for other nodes.
        File n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.trunc(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node makeDir(msg_mkdir rq, msg_mkdir_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.makeDir(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node delete(msg_delete rq, msg_delete_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.delete(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }

    @Override
    public Node rename(msg_rename rq, msg_rename_response resp) {

        Node n = null;
        OpContext oc = logEntry(rq);
        n = msgDispatcher.rename(rq, resp);
        logLeave(oc, resp, n);
        return n;
    }
}
