/*
 * Contract for handling the macOS file system interface messages, one method per operation. Each
 * method takes the operation's request object, where there is one, together with its response
 * object. Most methods return the node or file the operation dealt with. MacFsiMsgLogger
 * implements it as a wrapper that logs each call before passing it to another implementation, so a
 * method added here must be added there as well.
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

interface MacFsiMsgDispatcher {

    /**
     * Unmount is split into two messages: the start carries a response object, while the finish
     * has none and reports back only through its boolean.
     */
    void unmountStart(msg_unmount_start rq, msg_unmount_start_response resp);

    boolean unmountFinish(msg_unmount_finish rq);

    /**
     * The returned node is what the logging wrapper uses to print an fsname on the leave line, and
     * null is tolerated there.
     */
    Node lookup(msg_lookup rq, msg_lookup_response resp);

    Node open(msg_open rq, msg_open_response resp);

    Node close(msg_close rq, msg_close_response resp);

    /**
     * fsinfo and fsconfig take no request, only a response, so the logging wrapper logs a bare
     * entry line for them.
     */
    void fsinfo(msg_fsinfo_response resp);

    void fsconfig(msg_fsconfig_response resp);

    Node getAttr(msg_getattr rq, msg_getattr_response resp);

    Node setAttr(msg_setattr rq, msg_setattr_response resp);

    Node getXAttr(msg_getxattr rq, msg_getxattr_response resp);

    Node setXAttr(msg_setxattr rq, msg_setxattr_response resp);

    Node listXAttr(msg_listxattr rq, msg_listxattr_response resp);

    Node removeXAttr(msg_removexattr rq, msg_removexattr_response resp);

    Node dirList(msg_dirlist rq, msg_dirlist_response resp);

    Node read(msg_read rq, msg_read_response resp);

    Node write(msg_write rq, msg_write_response resp);

    Node create(msg_create rq, msg_create_response resp);

    /**
     * Truncation is the one operation typed to return a File rather than a Node.
     */
    File trunc(msg_trunc rq, msg_trunc_response resp);

    Node makeDir(msg_mkdir rq, msg_mkdir_response resp);

    Node delete(msg_delete rq, msg_delete_response resp);

    Node rename(msg_rename rq, msg_rename_response resp);
}
