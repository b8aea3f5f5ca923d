/* Stand-in for the Mac native library client.fsutils (029 fsutils.File): open with an exclusive
 * flock as the sharing lock, close, delete; errors as NativeRCException with RCErrorCodes. */
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <stdio.h>
#include <string.h>
#include <sys/file.h>
#include <unistd.h>

#define X_E_FAILURE 0x1001
#define X_E_NAME_EXISTS 0x100b
#define X_E_NOT_FOUND 0x100c
#define X_E_SHARING_VIOLATION 0x100e
#define X_E_ACCESS_DENIED 0x100f
#define X_E_DISK_FULL 0x1010
#define SHR_READWRITE 3

static void throw_rc(JNIEnv *env, long err, const char *what, const char *path)
{
    long rc;
    switch (err) {
    case ENOENT: rc = X_E_NOT_FOUND; break;
    case EACCES: case EPERM: rc = X_E_ACCESS_DENIED; break;
    case EEXIST: rc = X_E_NAME_EXISTS; break;
    case ENOSPC: rc = X_E_DISK_FULL; break;
    case EWOULDBLOCK: rc = X_E_SHARING_VIOLATION; break;
    default: rc = X_E_FAILURE;
    }
    char dump[1024];
    snprintf(dump, sizeof dump, "%s(%s): %s", what, path != NULL ? path : "", strerror((int) err));
    jclass c = (*env)->FindClass(env, "com/bridelin/client/fsutils/NativeRCException");
    if (c == NULL) return;
    jmethodID ctor = (*env)->GetMethodID(env, c, "<init>", "(JJLjava/lang/String;)V");
    jobject ex = (*env)->NewObject(env, c, ctor, (jlong) rc, (jlong) err, (*env)->NewStringUTF(env, dump));
    if (ex != NULL) (*env)->Throw(env, (jthrowable) ex);
}

JNIEXPORT jlong JNICALL Java_com_bridelin_client_fsutils_File_openN
  (JNIEnv *env, jclass cls, jstring name, jlong access, jlong action, jlong share)
{
    int flags;
    switch (access) {
    case 1: flags = O_RDONLY; break;
    case 2: flags = O_WRONLY; break;
    case 3: flags = O_RDWR; break;
    case 4: flags = O_WRONLY | O_APPEND; break;
    default: throw_rc(env, EINVAL, "open", NULL); return -1;
    }
    switch (action) {
    case 1: break;
    case 2: flags |= O_CREAT | O_EXCL; break;
    case 3: flags |= O_CREAT; break;
    case 4: flags |= O_CREAT | O_TRUNC; break;
    default: throw_rc(env, EINVAL, "open", NULL); return -1;
    }
    if (name == NULL) { throw_rc(env, EINVAL, "open", NULL); return -1; }
    const char *p = (*env)->GetStringUTFChars(env, name, NULL);
    int fd = open(p, flags | O_CLOEXEC, 0644);
    if (fd < 0) {
        throw_rc(env, errno, "open", p);
    } else if (share != SHR_READWRITE && flock(fd, LOCK_EX | LOCK_NB) != 0) {
        int err = errno;
        close(fd);
        fd = -1;
        throw_rc(env, err, "flock", p);
    }
    (*env)->ReleaseStringUTFChars(env, name, p);
    return fd;
}

JNIEXPORT void JNICALL Java_com_bridelin_client_fsutils_File_closeN(JNIEnv *env, jclass cls, jlong handle)
{
    if (handle >= 0) close((int) handle);
}

JNIEXPORT void JNICALL Java_com_bridelin_client_fsutils_File_deleteN(JNIEnv *env, jclass cls, jstring name)
{
    if (name == NULL) { throw_rc(env, EINVAL, "delete", NULL); return; }
    const char *p = (*env)->GetStringUTFChars(env, name, NULL);
    if (unlink(p) != 0) throw_rc(env, errno, "delete", p);
    (*env)->ReleaseStringUTFChars(env, name, p);
}
