/* Shared AF_UNIX stream socket code of the Linux stand-ins for the Mac local-socket
 * libraries lsock2 (042 io.lsock.mac) and lsock (009 service.localtransport.mac.lsock). */
#ifndef BRIDELIN_STUB_LSOCK_H
#define BRIDELIN_STUB_LSOCK_H

#include <jni.h>
#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <sys/un.h>
#include <unistd.h>

static inline int ls_address(JNIEnv *env, jstring path, struct sockaddr_un *addr)
{
    if (path == NULL) return -1;
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    size_t len = strlen(p);
    int rc = -1;
    memset(addr, 0, sizeof *addr);
    addr->sun_family = AF_UNIX;
    if (len > 0 && len < sizeof addr->sun_path) {
        memcpy(addr->sun_path, p, len + 1);
        rc = 0;
    }
    (*env)->ReleaseStringUTFChars(env, path, p);
    return rc;
}

static inline int ls_connect_addr(const struct sockaddr_un *addr)
{
    int fd = socket(AF_UNIX, SOCK_STREAM, 0);
    if (fd < 0) return -1;
    while (connect(fd, (const struct sockaddr *) addr, sizeof *addr) != 0) {
        if (errno == EINTR) continue;
        close(fd);
        return -1;
    }
    return fd;
}

/* True when a listening socket is bound to path (from /proc/net/unix, without connecting to it). */
static inline int ls_listening(const char *path)
{
    FILE *f = fopen("/proc/net/unix", "r");
    if (f == NULL) return 0;
    char line[4096];
    int found = 0;
    if (fgets(line, sizeof line, f) == NULL) { fclose(f); return 0; }
    while (!found && fgets(line, sizeof line, f) != NULL) {
        unsigned long flags;
        int pos = 0;
        line[strcspn(line, "\n")] = 0;
        if (sscanf(line, "%*s %*s %*s %lx %*s %*s %*s %n", &flags, &pos) < 1 || pos == 0) continue;
        if ((flags & 0x10000) != 0 && strcmp(line + pos, path) == 0) found = 1;
    }
    fclose(f);
    return found;
}

/* Removes a leftover socket file nothing accepts on (a live one gives -1), binds and listens. */
static inline int ls_bind(JNIEnv *env, jstring path)
{
    struct sockaddr_un addr;
    if (ls_address(env, path, &addr) != 0) return -1;
    struct stat st;
    if (lstat(addr.sun_path, &st) == 0 && S_ISSOCK(st.st_mode)) {
        if (ls_listening(addr.sun_path)) return -1;
        unlink(addr.sun_path);
    }
    int fd = socket(AF_UNIX, SOCK_STREAM, 0);
    if (fd < 0) return -1;
    if (bind(fd, (struct sockaddr *) &addr, sizeof addr) != 0 || listen(fd, 16) != 0) {
        close(fd);
        return -1;
    }
    return fd;
}

static inline int ls_accept(int fd)
{
    if (fd < 0) return -1;
    int c;
    while ((c = accept(fd, NULL, NULL)) < 0) {
        if (errno != EINTR) return -1;
    }
    return c;
}

/* shutdown first, so a thread blocked in accept or read wakes up. */
static inline int ls_close(int fd)
{
    if (fd < 0) return -1;
    shutdown(fd, SHUT_RDWR);
    return close(fd);
}

static inline int ls_connect(JNIEnv *env, jstring path)
{
    struct sockaddr_un addr;
    if (ls_address(env, path, &addr) != 0) return -1;
    return ls_connect_addr(&addr);
}

static inline int ls_read(JNIEnv *env, int fd, jbyteArray b, jint off, jint len)
{
    if (fd < 0 || b == NULL || off < 0 || len < 0 || off + len > (*env)->GetArrayLength(env, b)) return -1;
    if (len == 0) return 0;
    char stackbuf[8192];
    char *buf = len <= (jint) sizeof stackbuf ? stackbuf : malloc((size_t) len);
    ssize_t n;
    do {
        n = recv(fd, buf, (size_t) len, 0);
    } while (n < 0 && errno == EINTR);
    if (n > 0) (*env)->SetByteArrayRegion(env, b, off, (jsize) n, (jbyte *) buf);
    if (buf != stackbuf) free(buf);
    return n < 0 ? -1 : (int) n;
}

/* Sends all bytes; returns the count sent (a short count only on error), -1 if nothing was sent. */
static inline int ls_write(JNIEnv *env, int fd, jbyteArray b)
{
    if (fd < 0 || b == NULL) return -1;
    jsize len = (*env)->GetArrayLength(env, b);
    jbyte *data = (*env)->GetByteArrayElements(env, b, NULL);
    jsize done = 0;
    while (done < len) {
        ssize_t n = send(fd, data + done, (size_t) (len - done), MSG_NOSIGNAL);
        if (n < 0) {
            if (errno == EINTR) continue;
            break;
        }
        done += (jsize) n;
    }
    (*env)->ReleaseByteArrayElements(env, b, data, JNI_ABORT);
    return (done == 0 && len > 0) ? -1 : (int) done;
}

#endif
