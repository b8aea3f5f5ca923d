/* Stand-in for the Mac native library macutl (037 mac.util.Process, 038 mac.util.Ioctl):
 * uid/gid and process names from /proc; no kernel name cache to invalidate here. */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

JNIEXPORT jint JNICALL Java_com_bridelin_client_mac_util_Process__1getuid(JNIEnv *env, jclass cls)
{ return (jint) getuid(); }

JNIEXPORT jint JNICALL Java_com_bridelin_client_mac_util_Process__1getgid(JNIEnv *env, jclass cls)
{ return (jint) getgid(); }

JNIEXPORT jstring JNICALL Java_com_bridelin_client_mac_util_Process__1pid_1to_1name(JNIEnv *env, jclass cls, jlong pid)
{
    char path[64], name[256];
    snprintf(path, sizeof path, "/proc/%lld/comm", (long long) pid);
    FILE *f = fopen(path, "r");
    if (f == NULL) return NULL;
    if (fgets(name, sizeof name, f) == NULL) { fclose(f); return NULL; }
    fclose(f);
    name[strcspn(name, "\n")] = 0;
    return (*env)->NewStringUTF(env, name);
}

static jint ioctl_note(JNIEnv *env, const char *what, jstring path)
{
    const char *p = path != NULL ? (*env)->GetStringUTFChars(env, path, NULL) : NULL;
    fprintf(stderr, "macutl stand-in: %s %s (no kernel cache here)\n", what, p != NULL ? p : "(null)");
    if (p != NULL) (*env)->ReleaseStringUTFChars(env, path, p);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_bridelin_client_mac_util_Ioctl__1invalidateDirectory(JNIEnv *env, jclass cls, jstring path)
{ return ioctl_note(env, "invalidateDirectory", path); }

JNIEXPORT jint JNICALL Java_com_bridelin_client_mac_util_Ioctl__1nodeAttributesChanged(JNIEnv *env, jclass cls, jstring path)
{ return ioctl_note(env, "nodeAttributesChanged", path); }
