/* Stand-in for the Mac native library client.utils.sysutils (040 SysUtils, SysUtils.Mac, NetUtils,
 * MacGuiUtils): Linux JNI replacements doing the real work with POSIX calls, /proc and the file system.
 * Special folders map to folders under the host root (see host.h). */
#define _GNU_SOURCE
#include "host.h"
#include <dlfcn.h>
#include <ifaddrs.h>
#include <netdb.h>
#include <pthread.h>
#include <signal.h>
#include <sys/socket.h>
#include <sys/utsname.h>
#include <sys/wait.h>
#include <time.h>

/* ---------------------------------------------------------------- SysUtils */

JNIEXPORT jstring JNICALL Java_com_bridelin_client_utils_SysUtils_getSpecialFolderPathN
  (JNIEnv *env, jclass cls, jint id, jboolean create)
{
    char *root = host_root(env);
    char *home = host_home(env);
    const char *base = NULL, *rel = NULL;
    switch (id) {
    case 1: base = home; rel = "/Documents"; break;
    case 2: base = home; rel = "/Library/Application Support"; break;
    case 3: base = home; rel = "/Library/Caches"; break;
    case 4: base = root; rel = "/Library/Application Support"; break;
    case 5: base = home; rel = "/Desktop"; break;
    case 6: base = root; rel = "/Users/Shared/Desktop"; break;
    case 7: base = home; rel = ""; break;
    case 8: base = root; rel = "/tmp"; break;
    case 9: base = root; rel = "/Applications"; break;
    case 10: base = root; rel = "/Library"; break;
    case 11: base = home; rel = "/Library/StartupItems"; break;
    case 12: base = root; rel = "/Library/StartupItems"; break;
    case 13: base = home; rel = "/Library/Logs"; break;
    case 14: base = root; rel = "/Users"; break;
    case 15: base = root; rel = "/Library/Extensions"; break;
    case 16: base = home; rel = "/.Trash"; break;
    }
    jstring result = NULL;
    if (base != NULL) {
        size_t n = strlen(base) + strlen(rel) + 1;
        char *path = malloc(n);
        snprintf(path, n, "%s%s", base, rel);
        if (create) host_mkdirs(path);
        result = (*env)->NewStringUTF(env, path);
        free(path);
    }
    free(root);
    free(home);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_bridelin_client_utils_SysUtils_normalizeUnicodeStringN
  (JNIEnv *env, jclass cls, jint form, jstring s)
{
    static const char *forms[] = { "NFD", "NFKD", "NFC", "NFKC" };
    if (s == NULL || form < 0 || form > 3) return NULL;
    jclass formCls = (*env)->FindClass(env, "java/text/Normalizer$Form");
    jclass normCls = (*env)->FindClass(env, "java/text/Normalizer");
    if (formCls == NULL || normCls == NULL) return NULL;
    jfieldID fid = (*env)->GetStaticFieldID(env, formCls, forms[form], "Ljava/text/Normalizer$Form;");
    jobject f = (*env)->GetStaticObjectField(env, formCls, fid);
    jmethodID mid = (*env)->GetStaticMethodID(env, normCls, "normalize",
        "(Ljava/lang/CharSequence;Ljava/text/Normalizer$Form;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, normCls, mid, s, f);
}

JNIEXPORT jlong JNICALL Java_com_bridelin_client_utils_SysUtils_getCurrentPidN
  (JNIEnv *env, jclass cls)
{
    return (jlong) getpid();
}

JNIEXPORT jboolean JNICALL Java_com_bridelin_client_utils_SysUtils_isProcessRunningN
  (JNIEnv *env, jclass cls, jlong pid)
{
    if (pid <= 0) return JNI_FALSE;
    return (kill((pid_t) pid, 0) == 0 || errno == EPERM) ? JNI_TRUE : JNI_FALSE;
}

/* Runs argv (argv[0] an absolute path or a name on PATH); returns the exit status, -1 if it could not run. */
static int run_program(char *const argv[])
{
    pid_t pid = fork();
    if (pid < 0) return -1;
    if (pid == 0) {
        execvp(argv[0], argv);
        _exit(127);
    }
    int status;
    while (waitpid(pid, &status, 0) < 0) {
        if (errno != EINTR) return -1;
    }
    return WIFEXITED(status) ? WEXITSTATUS(status) : -1;
}

/* The open stand-in: stubs/bin/open of the repository this library was built in
 * (the library lies in stubs/mac/target/native). */
static void open_tool(char *buf, size_t n)
{
    Dl_info info;
    buf[0] = 0;
    if (dladdr((void *) open_tool, &info) && info.dli_fname != NULL) {
        char *dir = strdup(info.dli_fname);
        char *slash = strrchr(dir, '/');
        if (slash != NULL) {
            *slash = 0;
            snprintf(buf, n, "%s/../../../bin/open", dir);
        }
        free(dir);
    }
    if (buf[0] == 0 || access(buf, X_OK) != 0) snprintf(buf, n, "open");
}

JNIEXPORT jboolean JNICALL Java_com_bridelin_client_utils_SysUtils_openFileN
  (JNIEnv *env, jclass cls, jstring bag)
{
    if (bag == NULL) return JNI_FALSE;
    char tool[4096];
    open_tool(tool, sizeof tool);
    const char *s = (*env)->GetStringUTFChars(env, bag, NULL);
    char *arg = strdup(s);
    (*env)->ReleaseStringUTFChars(env, bag, s);
    char *argv[] = { tool, arg, NULL };
    int rc = run_program(argv);
    free(arg);
    return rc == 0 ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jobjectArray JNICALL Java_com_bridelin_client_utils_SysUtils_getPreferredLanguagesN
  (JNIEnv *env, jclass cls)
{
    const char *v = getenv("LANGUAGE");
    if (v == NULL || v[0] == 0) v = getenv("LC_ALL");
    if (v == NULL || v[0] == 0) v = getenv("LC_MESSAGES");
    if (v == NULL || v[0] == 0) v = getenv("LANG");
    if (v == NULL || v[0] == 0) return NULL;
    char *list = strdup(v);
    char *entries[64];
    int count = 0;
    char *save = NULL;
    for (char *tok = strtok_r(list, ":", &save); tok != NULL && count < 64; tok = strtok_r(NULL, ":", &save)) {
        /* ll_CC.charset@modifier -> ll-CC */
        tok[strcspn(tok, ".@")] = 0;
        if (tok[0] == 0 || strcmp(tok, "C") == 0 || strcmp(tok, "POSIX") == 0) continue;
        for (char *c = tok; *c; c++) if (*c == '_') *c = '-';
        entries[count++] = tok;
    }
    jobjectArray result = NULL;
    if (count > 0) {
        jclass strCls = (*env)->FindClass(env, "java/lang/String");
        result = (*env)->NewObjectArray(env, count, strCls, NULL);
        for (int i = 0; i < count; i++) {
            (*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, entries[i]));
        }
    }
    free(list);
    return result;
}

/* The uninstaller's authorization natives: no elevation here, the tool runs as this user. */
JNIEXPORT jint JNICALL Java_com_bridelin_client_utils_SysUtils_authorizationCreateN
  (JNIEnv *env, jclass cls)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_com_bridelin_client_utils_SysUtils_authorizationFreeN
  (JNIEnv *env, jclass cls)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_com_bridelin_client_utils_SysUtils_authorizationExecuteWithPrivilegesN
  (JNIEnv *env, jclass cls, jstring tool, jobjectArray args, jint n)
{
    if (tool == NULL) return -1;
    if (n < 0) n = 0;
    if (args != NULL && n > (*env)->GetArrayLength(env, args)) n = (*env)->GetArrayLength(env, args);
    if (args == NULL) n = 0;
    char **argv = calloc((size_t) n + 2, sizeof(char *));
    const char *t = (*env)->GetStringUTFChars(env, tool, NULL);
    argv[0] = strdup(t);
    (*env)->ReleaseStringUTFChars(env, tool, t);
    for (jint i = 0; i < n; i++) {
        jstring a = (jstring) (*env)->GetObjectArrayElement(env, args, i);
        if (a == NULL) { argv[i + 1] = strdup(""); continue; }
        const char *s = (*env)->GetStringUTFChars(env, a, NULL);
        argv[i + 1] = strdup(s);
        (*env)->ReleaseStringUTFChars(env, a, s);
        (*env)->DeleteLocalRef(env, a);
    }
    int rc = run_program(argv);
    for (jint i = 0; i <= n; i++) free(argv[i]);
    free(argv);
    return rc;
}

/* ---------------------------------------------------------------- SysUtils.Mac */

JNIEXPORT jstring JNICALL Java_com_bridelin_client_utils_SysUtils_00024Mac_getUnameStringsN
  (JNIEnv *env, jclass cls, jint field)
{
    struct utsname u;
    if (uname(&u) != 0) return NULL;
    switch (field) {
    case 0: return (*env)->NewStringUTF(env, u.sysname);
    case 1: return (*env)->NewStringUTF(env, u.nodename);
    case 2: return (*env)->NewStringUTF(env, u.release);
    case 3: return (*env)->NewStringUTF(env, u.version);
    case 4: return (*env)->NewStringUTF(env, u.machine);
    }
    return NULL;
}

/* ---------------------------------------------------------------- NetUtils */

static pthread_mutex_t ip_lock = PTHREAD_MUTEX_INITIALIZER;
static int ip_have_snapshot = 0;
static unsigned long long ip_snapshot = 0;
static int ip_changes = 0;

/* A hash of the set of interface addresses (order independent); -1 on error. */
static int ip_hash(unsigned long long *out)
{
    struct ifaddrs *list, *i;
    if (getifaddrs(&list) != 0) return -1;
    unsigned long long sum = 0;
    for (i = list; i != NULL; i = i->ifa_next) {
        if (i->ifa_addr == NULL) continue;
        int fam = i->ifa_addr->sa_family;
        if (fam != AF_INET && fam != AF_INET6) continue;
        char host[NI_MAXHOST];
        if (getnameinfo(i->ifa_addr, fam == AF_INET ? sizeof(struct sockaddr_in) : sizeof(struct sockaddr_in6),
                        host, sizeof host, NULL, 0, NI_NUMERICHOST) != 0) continue;
        unsigned long long h = 1469598103934665603ULL;
        for (const char *c = i->ifa_name; *c; c++) h = (h ^ (unsigned char) *c) * 1099511628211ULL;
        for (const char *c = host; *c; c++) h = (h ^ (unsigned char) *c) * 1099511628211ULL;
        sum += h;
    }
    freeifaddrs(list);
    *out = sum;
    return 0;
}

/* Takes a snapshot; counts a change when it differs from the last one. -1 on error. */
static int ip_poll(void)
{
    unsigned long long h;
    if (ip_hash(&h) != 0) return -1;
    pthread_mutex_lock(&ip_lock);
    if (ip_have_snapshot && h != ip_snapshot) ip_changes++;
    ip_snapshot = h;
    ip_have_snapshot = 1;
    int c = ip_changes;
    pthread_mutex_unlock(&ip_lock);
    return c;
}

static void throw_native(JNIEnv *env, long code, const char *msg)
{
    jclass c = (*env)->FindClass(env, "com/bridelin/client/utils/ClientUtilsNativeException");
    if (c == NULL) return;
    jmethodID ctor = (*env)->GetMethodID(env, c, "<init>", "(JLjava/lang/String;)V");
    jobject ex = (*env)->NewObject(env, c, ctor, (jlong) code, (*env)->NewStringUTF(env, msg));
    if (ex != NULL) (*env)->Throw(env, (jthrowable) ex);
}

JNIEXPORT jint JNICALL Java_com_bridelin_client_utils_net_NetUtils_getIpAddressChangeCountN
  (JNIEnv *env, jclass cls)
{
    int c = ip_poll();
    if (c < 0) throw_native(env, errno, "getifaddrs failed");
    return c;
}

JNIEXPORT jboolean JNICALL Java_com_bridelin_client_utils_net_NetUtils_waitForIpAddressChangeN
  (JNIEnv *env, jclass cls, jint timeoutMillis)
{
    int start = ip_poll();
    if (start < 0) { throw_native(env, errno, "getifaddrs failed"); return JNI_FALSE; }
    long waited = 0;
    while (waited < timeoutMillis) {
        long step = timeoutMillis - waited < 250 ? timeoutMillis - waited : 250;
        struct timespec ts = { step / 1000, (step % 1000) * 1000000L };
        nanosleep(&ts, NULL);
        waited += step;
        int c = ip_poll();
        if (c < 0) { throw_native(env, errno, "getifaddrs failed"); return JNI_FALSE; }
        if (c != start) return JNI_TRUE;
    }
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_com_bridelin_client_utils_net_NetUtils_getCanonicalNameN
  (JNIEnv *env, jclass cls, jstring hostname)
{
    if (hostname == NULL) { throw_native(env, EAI_NONAME, "no host name"); return NULL; }
    const char *h = (*env)->GetStringUTFChars(env, hostname, NULL);
    struct addrinfo hints, *res = NULL;
    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_UNSPEC;
    hints.ai_flags = AI_CANONNAME;
    int rc = getaddrinfo(h, NULL, &hints, &res);
    (*env)->ReleaseStringUTFChars(env, hostname, h);
    if (rc != 0) { throw_native(env, rc, gai_strerror(rc)); return NULL; }
    jstring result = (*env)->NewStringUTF(env, res->ai_canonname != NULL ? res->ai_canonname : "");
    freeaddrinfo(res);
    return result;
}

/* ---------------------------------------------------------------- MacGuiUtils */
/* No hot-key service here: the listener is only kept (a global reference), no press is delivered. */

#define MAX_SHORTCUTS 64
static struct { jint key, mods; jobject listener; } shortcuts[MAX_SHORTCUTS];
static pthread_mutex_t shortcut_lock = PTHREAD_MUTEX_INITIALIZER;

JNIEXPORT void JNICALL Java_com_bridelin_client_utils_gui_mac_MacGuiUtils_unregisterShortcutN
  (JNIEnv *env, jobject self, jint keyCode, jint modifierFlags)
{
    pthread_mutex_lock(&shortcut_lock);
    for (int i = 0; i < MAX_SHORTCUTS; i++) {
        if (shortcuts[i].listener != NULL && shortcuts[i].key == keyCode && shortcuts[i].mods == modifierFlags) {
            (*env)->DeleteGlobalRef(env, shortcuts[i].listener);
            shortcuts[i].listener = NULL;
        }
    }
    pthread_mutex_unlock(&shortcut_lock);
}

JNIEXPORT void JNICALL Java_com_bridelin_client_utils_gui_mac_MacGuiUtils_registerShortcutN
  (JNIEnv *env, jobject self, jint keyCode, jint modifierFlags, jobject listener)
{
    Java_com_bridelin_client_utils_gui_mac_MacGuiUtils_unregisterShortcutN(env, self, keyCode, modifierFlags);
    if (listener == NULL) return;
    pthread_mutex_lock(&shortcut_lock);
    for (int i = 0; i < MAX_SHORTCUTS; i++) {
        if (shortcuts[i].listener == NULL) {
            shortcuts[i].key = keyCode;
            shortcuts[i].mods = modifierFlags;
            shortcuts[i].listener = (*env)->NewGlobalRef(env, listener);
            break;
        }
    }
    pthread_mutex_unlock(&shortcut_lock);
}
