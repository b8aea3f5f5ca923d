// Stand-in for the Mac kernel file-system driver (the kext the mount helper xmnt loads): connects to the
// volume's local socket like the driver and sends the driver's FSI requests, taking simple typed commands
// on a control socket <mount point>/.fsi and printing the decoded replies.
//   daemon: FsiDriver --mount <volume socket> <mount point>
//   client: FsiDriver <mount point> [command ...]   (one command, or one per line from stdin)
package com.bridelin.stubs.fsi;

import com.bridelin.client.drive.mac.fsi.fileinfo;
import com.bridelin.client.drive.mac.fsi.fscontext;
import com.bridelin.client.drive.mac.fsi.fsi;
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
import com.bridelin.client.drive.mac.fsi.msg_header;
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
import com.bridelin.client.drive.mac.fsi.xattr;
import com.bridelin.client.sdl.SDLException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.StandardProtocolFamily;
import java.net.UnixDomainSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class FsiDriver {
    private static final String[] STATUS = {"OK", "ERR", "NOT_FOUND", "ACCESS_DENIED", "EXISTS",
        "INVALID_PARAMETERS", "IO_ERROR", "BUSY", "INVALID_NAME", "NOT_SUPPORTED", "DISK_FULL"};
    private static final int PIECE = 65536;
    private static final int HEADER_SIZE = 20;
    // control protocol frames, daemon to client
    private static final int OUT = 'O';
    private static final int ERR = 'E';
    private static final int EXIT = 'X';

    private final SocketChannel service;
    private final DataInputStream in;
    private final OutputStream out;
    private final Object lock = new Object();
    private int echo;
    private long root;
    private volatile boolean finished;
    private int pushback = -1;

    private FsiDriver(SocketChannel service) {
        this.service = service;
        this.in = new DataInputStream(new InputStream() {
            public int read() throws IOException {
                byte[] b = new byte[1];
                return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
            }

            public int read(byte[] b, int off, int len) throws IOException {
                if (pushback >= 0 && len > 0) {
                    b[off] = (byte) pushback;
                    pushback = -1;
                    return 1;
                }
                return FsiDriver.this.service.read(ByteBuffer.wrap(b, off, len));
            }
        });
        this.out = Channels.newOutputStream(service);
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 3 && args[0].equals("--mount")) {
            System.exit(daemon(args[1], args[2]));
        } else if (args.length >= 1 && !args[0].startsWith("--")) {
            System.exit(client(args[0], Arrays.copyOfRange(args, 1, args.length)));
        }
        System.err.println("usage: FsiDriver --mount <volume socket> <mount point> | FsiDriver <mount point> [command ...]");
        System.exit(2);
    }

    // ------------------------------------------------------------------ daemon

    private static int daemon(String socketPath, String mountPoint) throws Exception {
        SocketChannel ch = SocketChannel.open(UnixDomainSocketAddress.of(socketPath));
        FsiDriver driver = new FsiDriver(ch);
        msg_fsconfig_response config = new msg_fsconfig_response(driver.request(fsi.MSG_ID_FSCONFIG, new byte[0]));
        if (config.status != fsi.MSG_STATUS_OK) {
            System.err.println("FSCONFIG: " + statusName(config.status));
            return 3;
        }
        driver.root = config.root;
        msg_fsinfo_response info = new msg_fsinfo_response(driver.request(fsi.MSG_ID_FSINFO, new byte[0]));
        System.err.println("mounted " + config.volume_name + " from " + config.mount_from + " root " + config.root
            + " total " + info.total_size + " free " + info.free_size);

        Path control = Paths.get(mountPoint, ".fsi");
        Files.deleteIfExists(control);
        ServerSocketChannel server = ServerSocketChannel.open(StandardProtocolFamily.UNIX);
        server.bind(UnixDomainSocketAddress.of(control));
        driver.watchService(server);
        try {
            while (!driver.finished) {
                SocketChannel client;
                try {
                    client = server.accept();
                } catch (IOException e) {
                    break;
                }
                try (SocketChannel c = client) {
                    driver.serve(c);
                } catch (IOException e) {
                    System.err.println("control connection: " + e);
                }
            }
        } finally {
            server.close();
            Files.deleteIfExists(control);
            ch.close();
        }
        return 0;
    }

    /** Ends the daemon when the service closes the volume connection while no request runs. */
    private void watchService(final ServerSocketChannel server) {
        Thread t = new Thread(() -> {
            ByteBuffer probe = ByteBuffer.allocate(1);
            while (!finished) {
                try {
                    Thread.sleep(500);
                    synchronized (lock) {
                        if (finished || pushback >= 0) {
                            continue;
                        }
                        service.configureBlocking(false);
                        probe.clear();
                        int n = service.read(probe);
                        service.configureBlocking(true);
                        if (n > 0) {
                            pushback = probe.get(0) & 0xff;
                        } else if (n < 0) {
                            System.err.println("service closed the volume connection");
                            finished = true;
                            server.close();
                        }
                    }
                } catch (Exception e) {
                    finished = true;
                    try {
                        server.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }, "service watch");
        t.setDaemon(true);
        t.start();
    }

    /** Serves one client: its pid and uid, then commands, each answered by output frames and an exit frame. */
    private void serve(SocketChannel c) throws IOException {
        DataInputStream cin = new DataInputStream(Channels.newInputStream(c));
        DataOutputStream cout = new DataOutputStream(Channels.newOutputStream(c));
        fscontext ctx = new fscontext();
        ctx.pid = cin.readInt();
        ctx.uid = cin.readInt();
        ctx.ruid = ctx.uid;
        while (true) {
            int argc;
            try {
                argc = cin.readInt();
            } catch (EOFException e) {
                return;
            }
            String[] cmd = new String[argc];
            for (int i = 0; i < argc; i++) {
                cmd[i] = cin.readUTF();
            }
            Reply reply = new Reply();
            int rc;
            synchronized (lock) {
                try {
                    rc = execute(ctx, cmd, reply);
                } catch (SDLException | IOException e) {
                    reply.err("error: " + e);
                    rc = 1;
                }
            }
            reply.write(cout, rc);
            if (finished) {
                return;
            }
        }
    }

    /** Collected output of one command. */
    private static final class Reply {
        private final List<Object[]> frames = new ArrayList<Object[]>();

        void out(String line) {
            frames.add(new Object[] {OUT, (line + "\n").getBytes(StandardCharsets.UTF_8)});
        }

        void data(byte[] bytes) {
            frames.add(new Object[] {OUT, bytes});
        }

        void err(String line) {
            frames.add(new Object[] {ERR, (line + "\n").getBytes(StandardCharsets.UTF_8)});
        }

        void write(DataOutputStream cout, int rc) throws IOException {
            for (Object[] f : frames) {
                byte[] b = (byte[]) f[1];
                cout.writeByte((Integer) f[0]);
                cout.writeInt(b.length);
                cout.write(b);
            }
            cout.writeByte(EXIT);
            cout.writeInt(rc);
            cout.flush();
        }
    }

    /** Sends one request and returns the payload of its reply. */
    private byte[] request(int id, byte[] payload) throws IOException, SDLException {
        send(id, payload);
        byte[] head = new byte[HEADER_SIZE];
        in.readFully(head);
        msg_header h = new msg_header(head);
        if (h.sync != fsi.MSG_SYNC || h.id != id) {
            throw new IOException("unexpected reply: sync " + h.sync + " id " + h.id + " for request " + id);
        }
        byte[] body = new byte[h.payload_size];
        in.readFully(body);
        return body;
    }

    private void send(int id, byte[] payload) throws IOException, SDLException {
        msg_header h = new msg_header();
        h.sync = fsi.MSG_SYNC;
        h.id = id;
        h.echo = ++echo;
        h.status = 0;
        h.payload_size = payload.length;
        byte[] head = h.getData();
        byte[] all = Arrays.copyOf(head, head.length + payload.length);
        System.arraycopy(payload, 0, all, head.length, payload.length);
        out.write(all);
        out.flush();
    }

    private static String statusName(int status) {
        return status >= 0 && status < STATUS.length ? STATUS[status] : "STATUS_" + status;
    }

    /** LOOKUP per part from the root; returns the id, or throws with the failing status. */
    private long resolve(fscontext ctx, String path) throws IOException, SDLException, StatusException {
        long id = root;
        for (String part : path.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            id = lookup(ctx, id, part);
        }
        return id;
    }

    private long lookup(fscontext ctx, long parent, String name) throws IOException, SDLException, StatusException {
        msg_lookup rq = new msg_lookup();
        rq.parent_id = parent;
        rq.name = name;
        rq.ctx = ctx;
        msg_lookup_response resp = new msg_lookup_response(request(fsi.MSG_ID_LOOKUP, rq.getData()));
        if (resp.status != fsi.MSG_STATUS_OK) {
            throw new StatusException("LOOKUP " + name, resp.status);
        }
        return resp.id;
    }

    private static final class StatusException extends Exception {
        final int status;

        StatusException(String what, int status) {
            super(what + ": " + statusName(status));
            this.status = status;
        }
    }

    private static String parentOf(String path) {
        String p = trimSlashes(path);
        int i = p.lastIndexOf('/');
        return i < 0 ? "" : p.substring(0, i);
    }

    private static String nameOf(String path) {
        String p = trimSlashes(path);
        return p.substring(p.lastIndexOf('/') + 1);
    }

    private static String trimSlashes(String path) {
        String p = path;
        while (p.endsWith("/") && p.length() > 1) {
            p = p.substring(0, p.length() - 1);
        }
        return p.startsWith("/") ? p.substring(1) : p;
    }

    private int execute(fscontext ctx, String[] cmd, Reply r) throws IOException, SDLException {
        if (cmd.length == 0) {
            r.err("empty command");
            return 2;
        }
        try {
            switch (cmd[0]) {
                case "info":
                case "df":
                    return info(r);
                case "ls":
                    return ls(ctx, cmd.length > 1 ? cmd[1] : "/", r);
                case "stat":
                    return stat(ctx, arg(cmd, 1), r);
                case "cat":
                    return cat(ctx, arg(cmd, 1), r);
                case "put":
                    return put(ctx, arg(cmd, 1), arg(cmd, 2), r);
                case "mkdir":
                    return mkdir(ctx, arg(cmd, 1), r);
                case "rm":
                    return rm(ctx, arg(cmd, 1), r);
                case "mv":
                    return mv(ctx, arg(cmd, 1), arg(cmd, 2), r);
                case "truncate":
                    return truncate(ctx, arg(cmd, 1), Long.parseLong(arg(cmd, 2)), r);
                case "touch":
                    return touch(ctx, arg(cmd, 1), cmd.length > 2 ? Long.parseLong(cmd[2]) * 1000L : System.currentTimeMillis(), r);
                case "xattr":
                    return xattr(ctx, cmd, r);
                case "unmount":
                    return unmount(ctx, cmd.length > 1 && cmd[1].equals("force"), r);
                default:
                    r.err("unknown command " + cmd[0]);
                    return 2;
            }
        } catch (StatusException e) {
            r.out(statusName(e.status));
            r.err(e.getMessage());
            return 1;
        } catch (IllegalArgumentException e) {
            r.err(e.getMessage());
            return 2;
        }
    }

    private static String arg(String[] cmd, int i) {
        if (cmd.length <= i) {
            throw new IllegalArgumentException("missing argument for " + cmd[0]);
        }
        return cmd[i];
    }

    private int info(Reply r) throws IOException, SDLException {
        msg_fsconfig_response c = new msg_fsconfig_response(request(fsi.MSG_ID_FSCONFIG, new byte[0]));
        msg_fsinfo_response i = new msg_fsinfo_response(request(fsi.MSG_ID_FSINFO, new byte[0]));
        r.out(statusName(c.status));
        r.out("volume_name " + c.volume_name);
        r.out("mount_from " + c.mount_from);
        r.out("uid " + c.uid + " gid " + c.gid + " service_pid " + c.umservice_pid);
        r.out("root " + c.root + " local_drive " + c.local_drive + " allow_extended_attributes " + c.allow_extended_attributes);
        r.out("fsinfo " + statusName(i.status) + " total_size " + i.total_size + " free_size " + i.free_size);
        return c.status == fsi.MSG_STATUS_OK && i.status == fsi.MSG_STATUS_OK ? 0 : 1;
    }

    private fileinfo getattr(fscontext ctx, long id) throws IOException, SDLException, StatusException {
        msg_getattr rq = new msg_getattr();
        rq.id = id;
        rq.ctx = ctx;
        msg_getattr_response resp = new msg_getattr_response(request(fsi.MSG_ID_GETATTR, rq.getData()));
        if (resp.status != fsi.MSG_STATUS_OK) {
            throw new StatusException("GETATTR", resp.status);
        }
        return resp.info;
    }

    private static String describe(fileinfo f) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String type = f.type == fsi.FILETYPE_DIR ? "d" : f.type == fsi.FILETYPE_LNK ? "l" : "-";
        return type + " " + f.size + " " + fmt.format(f.modify_date) + " " + f.name;
    }

    private int ls(fscontext ctx, String path, Reply r) throws IOException, SDLException, StatusException {
        msg_dirlist rq = new msg_dirlist();
        rq.id = resolve(ctx, path);
        rq.ctx = ctx;
        msg_dirlist_response resp = new msg_dirlist_response(request(fsi.MSG_ID_DIRLIST, rq.getData()));
        r.out(statusName(resp.status));
        if (resp.status != fsi.MSG_STATUS_OK) {
            return 1;
        }
        for (fileinfo f : resp.files) {
            fileinfo attr;
            try {
                attr = getattr(ctx, f.id);
                if (attr.name == null || attr.name.isEmpty()) {
                    attr.name = f.name;
                }
            } catch (StatusException e) {
                attr = f;
            }
            r.out(describe(attr));
        }
        return 0;
    }

    private int stat(fscontext ctx, String path, Reply r) throws IOException, SDLException, StatusException {
        fileinfo f = getattr(ctx, resolve(ctx, path));
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        r.out("OK");
        r.out("name " + f.name);
        r.out("id " + f.id + " parent_id " + f.parent_id);
        r.out("type " + (f.type == fsi.FILETYPE_DIR ? "dir" : f.type == fsi.FILETYPE_LNK ? "link" : "file") + " size " + f.size + " flags " + f.flags);
        r.out("access " + fmt.format(f.access_date) + " create " + fmt.format(f.create_date) + " modify " + fmt.format(f.modify_date));
        return 0;
    }

    private void open(fscontext ctx, long id, int mode) throws IOException, SDLException, StatusException {
        msg_open rq = new msg_open();
        rq.id = id;
        rq.mode = mode;
        rq.ctx = ctx;
        msg_open_response resp = new msg_open_response(request(fsi.MSG_ID_OPEN, rq.getData()));
        if (resp.status != fsi.MSG_STATUS_OK) {
            throw new StatusException("OPEN", resp.status);
        }
    }

    private int close(fscontext ctx, long id, int mode) throws IOException, SDLException {
        msg_close rq = new msg_close();
        rq.id = id;
        rq.mode = mode;
        rq.ctx = ctx;
        return new msg_close_response(request(fsi.MSG_ID_CLOSE, rq.getData())).status;
    }

    private int cat(fscontext ctx, String path, Reply r) throws IOException, SDLException, StatusException {
        long id = resolve(ctx, path);
        open(ctx, id, fsi.MSG_OPENFLAG_READ);
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        int status = fsi.MSG_STATUS_OK;
        long offset = 0;
        while (true) {
            msg_read rq = new msg_read();
            rq.id = id;
            rq.offset = offset;
            rq.size = PIECE;
            rq.ctx = ctx;
            msg_read_response resp = new msg_read_response(request(fsi.MSG_ID_READ, rq.getData()));
            if (resp.status != fsi.MSG_STATUS_OK) {
                status = resp.status;
                break;
            }
            int n = resp.data == null ? 0 : resp.data.length;
            content.write(resp.data == null ? new byte[0] : resp.data, 0, n);
            offset += n;
            if (n < PIECE) {
                break;
            }
        }
        int closed = close(ctx, id, fsi.MSG_OPENFLAG_READ);
        if (status != fsi.MSG_STATUS_OK) {
            r.err("READ: " + statusName(status));
            return 1;
        }
        r.data(content.toByteArray());
        if (closed != fsi.MSG_STATUS_OK) {
            r.err("CLOSE: " + statusName(closed));
            return 1;
        }
        return 0;
    }

    private int put(fscontext ctx, String local, String path, Reply r) throws IOException, SDLException, StatusException {
        byte[] data = Files.readAllBytes(Paths.get(local));
        long parent = resolve(ctx, parentOf(path));
        String name = nameOf(path);
        long id;
        boolean existed;
        try {
            id = lookup(ctx, parent, name);
            existed = true;
        } catch (StatusException e) {
            if (e.status != fsi.MSG_STATUS_NOT_FOUND) {
                throw e;
            }
            msg_create rq = new msg_create();
            rq.parent_id = parent;
            rq.name = name;
            rq.mode = 0644;
            rq.ctx = ctx;
            msg_create_response resp = new msg_create_response(request(fsi.MSG_ID_CREATE, rq.getData()));
            if (resp.status != fsi.MSG_STATUS_OK) {
                throw new StatusException("CREATE", resp.status);
            }
            id = resp.id;
            existed = false;
        }
        open(ctx, id, fsi.MSG_OPENFLAG_WRITE);
        int status = fsi.MSG_STATUS_OK;
        if (existed) {
            status = trunc(ctx, id, 0);
        }
        for (int off = 0; status == fsi.MSG_STATUS_OK && off < data.length; off += PIECE) {
            msg_write rq = new msg_write();
            rq.id = id;
            rq.offset = off;
            rq.size = Math.min(PIECE, data.length - off);
            rq.data = Arrays.copyOfRange(data, off, off + rq.size);
            rq.ctx = ctx;
            status = new msg_write_response(request(fsi.MSG_ID_WRITE, rq.getData())).status;
        }
        int closed = close(ctx, id, fsi.MSG_OPENFLAG_WRITE);
        if (status == fsi.MSG_STATUS_OK) {
            status = closed;
        }
        r.out(statusName(status));
        return status == fsi.MSG_STATUS_OK ? 0 : 1;
    }

    private int trunc(fscontext ctx, long id, long size) throws IOException, SDLException {
        msg_trunc rq = new msg_trunc();
        rq.id = id;
        rq.size = size;
        rq.ctx = ctx;
        return new msg_trunc_response(request(fsi.MSG_ID_TRUNC, rq.getData())).status;
    }

    private int mkdir(fscontext ctx, String path, Reply r) throws IOException, SDLException, StatusException {
        msg_mkdir rq = new msg_mkdir();
        rq.parent = resolve(ctx, parentOf(path));
        rq.name = nameOf(path);
        rq.ctx = ctx;
        msg_mkdir_response resp = new msg_mkdir_response(request(fsi.MSG_ID_MKDIR, rq.getData()));
        r.out(statusName(resp.status) + (resp.status == fsi.MSG_STATUS_OK ? " id " + resp.id : ""));
        return resp.status == fsi.MSG_STATUS_OK ? 0 : 1;
    }

    // DELETE for files and folders, never RMDIR (as the Mac driver does).
    private int rm(fscontext ctx, String path, Reply r) throws IOException, SDLException, StatusException {
        msg_delete rq = new msg_delete();
        rq.id = resolve(ctx, path);
        rq.ctx = ctx;
        int status = new msg_delete_response(request(fsi.MSG_ID_DELETE, rq.getData())).status;
        r.out(statusName(status));
        return status == fsi.MSG_STATUS_OK ? 0 : 1;
    }

    private int mv(fscontext ctx, String from, String to, Reply r) throws IOException, SDLException, StatusException {
        msg_rename rq = new msg_rename();
        rq.id = resolve(ctx, from);
        rq.target_dir = resolve(ctx, parentOf(to));
        rq.new_name = nameOf(to);
        rq.ctx = ctx;
        int status = new msg_rename_response(request(fsi.MSG_ID_RENAME, rq.getData())).status;
        r.out(statusName(status));
        return status == fsi.MSG_STATUS_OK ? 0 : 1;
    }

    private int truncate(fscontext ctx, String path, long size, Reply r) throws IOException, SDLException, StatusException {
        long id = resolve(ctx, path);
        open(ctx, id, fsi.MSG_OPENFLAG_WRITE);
        int status = trunc(ctx, id, size);
        int closed = close(ctx, id, fsi.MSG_OPENFLAG_WRITE);
        if (status == fsi.MSG_STATUS_OK) {
            status = closed;
        }
        r.out(statusName(status));
        return status == fsi.MSG_STATUS_OK ? 0 : 1;
    }

    private int touch(fscontext ctx, String path, long millis, Reply r) throws IOException, SDLException, StatusException {
        msg_setattr rq = new msg_setattr();
        rq.id = resolve(ctx, path);
        rq.mask = fsi.MSG_SATTR_MODIFY_DATE;
        rq.modify_date = new Date(millis);
        rq.ctx = ctx;
        int status = new msg_setattr_response(request(fsi.MSG_ID_SETATTR, rq.getData())).status;
        r.out(statusName(status));
        return status == fsi.MSG_STATUS_OK ? 0 : 1;
    }

    private int xattr(fscontext ctx, String[] cmd, Reply r) throws IOException, SDLException, StatusException {
        String op = arg(cmd, 1);
        long id = resolve(ctx, arg(cmd, 2));
        int status;
        switch (op) {
            case "ls": {
                msg_listxattr rq = new msg_listxattr();
                rq.id = id;
                rq.ctx = ctx;
                msg_listxattr_response resp = new msg_listxattr_response(request(fsi.MSG_ID_XATTRLST, rq.getData()));
                r.out(statusName(resp.status));
                if (resp.status == fsi.MSG_STATUS_OK) {
                    for (xattr a : resp.attrs) {
                        r.out(a.name);
                    }
                }
                status = resp.status;
                break;
            }
            case "get": {
                msg_getxattr rq = new msg_getxattr();
                rq.id = id;
                rq.name = arg(cmd, 3);
                rq.ctx = ctx;
                msg_getxattr_response resp = new msg_getxattr_response(request(fsi.MSG_ID_XATTRGET, rq.getData()));
                r.out(statusName(resp.status));
                if (resp.status == fsi.MSG_STATUS_OK && resp.data != null) {
                    r.out(new String(resp.data, StandardCharsets.UTF_8));
                }
                status = resp.status;
                break;
            }
            case "set": {
                msg_setxattr rq = new msg_setxattr();
                rq.id = id;
                rq.name = arg(cmd, 3);
                rq.data = (cmd.length > 4 ? cmd[4] : "").getBytes(StandardCharsets.UTF_8);
                rq.ctx = ctx;
                status = new msg_setxattr_response(request(fsi.MSG_ID_XATTRSET, rq.getData())).status;
                r.out(statusName(status));
                break;
            }
            case "rm": {
                msg_removexattr rq = new msg_removexattr();
                rq.id = id;
                rq.name = arg(cmd, 3);
                rq.ctx = ctx;
                status = new msg_removexattr_response(request(fsi.MSG_ID_XATTRREM, rq.getData())).status;
                r.out(statusName(status));
                break;
            }
            default:
                throw new IllegalArgumentException("xattr ls|get|set|rm <path> [name [value]]");
        }
        return status == fsi.MSG_STATUS_OK ? 0 : 1;
    }

    /** UNMOUNT_START, then UNMOUNT_FINISH carrying the returned status (no reply); ends the daemon on OK. */
    private int unmount(fscontext ctx, boolean force, Reply r) throws IOException, SDLException {
        msg_unmount_start rq = new msg_unmount_start();
        rq.force = (short) (force ? 1 : 0);
        rq.ctx = ctx;
        msg_unmount_start_response resp = new msg_unmount_start_response(request(fsi.MSG_ID_UNMOUNT_START, rq.getData()));
        msg_unmount_finish fin = new msg_unmount_finish();
        fin.status = resp.status;
        fin.ctx = ctx;
        send(fsi.MSG_ID_UNMOUNT_FINISH, fin.getData());
        r.out(statusName(resp.status));
        if (resp.status == fsi.MSG_STATUS_OK) {
            finished = true;
            return 0;
        }
        return 1;
    }

    // ------------------------------------------------------------------ client

    private static int client(String mountPoint, String[] command) throws IOException {
        Path control = Paths.get(mountPoint, ".fsi");
        SocketChannel ch;
        try {
            ch = SocketChannel.open(UnixDomainSocketAddress.of(control));
        } catch (IOException e) {
            System.err.println("fsi: " + mountPoint + " is not mounted (" + e.getMessage() + ")");
            return 3;
        }
        try (SocketChannel c = ch) {
            DataOutputStream cout = new DataOutputStream(Channels.newOutputStream(c));
            DataInputStream cin = new DataInputStream(Channels.newInputStream(c));
            cout.writeInt((int) ProcessHandle.current().pid());
            cout.writeInt(Integer.getInteger("fsi.uid", -1));
            if (command.length > 0) {
                return run(cout, cin, command);
            }
            BufferedReader lines = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            int rc = 0;
            String line;
            while ((line = lines.readLine()) != null) {
                String[] words = line.trim().isEmpty() ? new String[0] : line.trim().split("\\s+");
                if (words.length == 0 || words[0].startsWith("#")) {
                    continue;
                }
                rc = Math.max(rc, run(cout, cin, words));
            }
            return rc;
        }
    }

    private static int run(DataOutputStream cout, DataInputStream cin, String[] command) throws IOException {
        String[] cmd = command.clone();
        // local files are read by the daemon: make the path absolute
        if (cmd[0].equals("put") && cmd.length > 1) {
            cmd[1] = Paths.get(cmd[1]).toAbsolutePath().toString();
        }
        cout.writeInt(cmd.length);
        for (String a : cmd) {
            cout.writeUTF(a);
        }
        cout.flush();
        PrintStream stdout = System.out;
        while (true) {
            int type = cin.readByte();
            int value = cin.readInt();
            if (type == EXIT) {
                stdout.flush();
                return value;
            }
            byte[] b = new byte[value];
            cin.readFully(b);
            (type == ERR ? System.err : stdout).write(b);
        }
    }
}
