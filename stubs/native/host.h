/* Stand-in helpers shared by the Linux JNI stand-ins of the Mac native libraries:
 * the host root (special folders) and small JNI string helpers. */
#ifndef BRIDELIN_STUB_HOST_H
#define BRIDELIN_STUB_HOST_H

#include <jni.h>
#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

/* Returns a malloc'ed copy of System.getProperty(name), or NULL. */
static inline char *host_property(JNIEnv *env, const char *name)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    if (sys == NULL) { (*env)->ExceptionClear(env); return NULL; }
    jmethodID gp = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, name);
    jstring val = (jstring) (*env)->CallStaticObjectMethod(env, sys, gp, key);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return NULL; }
    if (val == NULL) return NULL;
    const char *s = (*env)->GetStringUTFChars(env, val, NULL);
    char *copy = strdup(s);
    (*env)->ReleaseStringUTFChars(env, val, s);
    return copy;
}

/* Host root: system property bridelin.host.root, else $BRIDELIN_HOST_ROOT,
 * else <java.io.tmpdir>/bridelin-host-<uid>. Malloc'ed, no trailing slash. */
static inline char *host_root(JNIEnv *env)
{
    char *root = host_property(env, "bridelin.host.root");
    if (root == NULL || root[0] == 0) {
        free(root);
        const char *e = getenv("BRIDELIN_HOST_ROOT");
        if (e != NULL && e[0] != 0) {
            root = strdup(e);
        } else {
            char *tmp = host_property(env, "java.io.tmpdir");
            size_t n = (tmp ? strlen(tmp) : 4) + 40;
            root = malloc(n);
            snprintf(root, n, "%s/bridelin-host-%u", tmp ? tmp : "/tmp", (unsigned) getuid());
            free(tmp);
        }
    }
    size_t len = strlen(root);
    while (len > 1 && root[len - 1] == '/') root[--len] = 0;
    return root;
}

/* The user's home under the host root: <root>/Users/<user.name>. Malloc'ed. */
static inline char *host_home(JNIEnv *env)
{
    char *root = host_root(env);
    char *user = host_property(env, "user.name");
    if (user == NULL) user = strdup(getenv("USER") ? getenv("USER") : "user");
    size_t n = strlen(root) + strlen(user) + 16;
    char *home = malloc(n);
    snprintf(home, n, "%s/Users/%s", root, user);
    free(root);
    free(user);
    return home;
}

/* mkdir -p; 0 on success. */
static inline int host_mkdirs(const char *path)
{
    char *p = strdup(path);
    for (char *s = p + 1; *s; s++) {
        if (*s == '/') {
            *s = 0;
            if (mkdir(p, 0755) != 0 && errno != EEXIST) { free(p); return -1; }
            *s = '/';
        }
    }
    int rc = (mkdir(p, 0755) != 0 && errno != EEXIST) ? -1 : 0;
    free(p);
    return rc;
}

static inline void host_throw(JNIEnv *env, const char *cls, const char *msg)
{
    jclass c = (*env)->FindClass(env, cls);
    if (c != NULL) (*env)->ThrowNew(env, c, msg);
}

#endif
