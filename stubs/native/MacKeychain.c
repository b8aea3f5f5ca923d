/* Stand-in for the Mac native library MacKeychain (002 passwordstorage.MacKeychain): internet passwords
 * kept in one file, ~/Library/Keychains/login.keychain.txt under the host root, mode 0600, one escaped
 * line per key (server, account, port, path, security domain, protocol, then the password). */
#include "host.h"
#include <fcntl.h>
#include <sys/file.h>

/* Appends s escaped (\\, \t, \n) to buf; a NULL string is written as \0. */
static void esc(char **buf, size_t *len, size_t *cap, const char *s)
{
    if (s == NULL) s = "\\0";
    size_t need = *len + 2 * strlen(s) + 2;
    if (need > *cap) { *cap = need * 2; *buf = realloc(*buf, *cap); }
    int raw = strcmp(s, "\\0") == 0;
    for (const char *c = s; *c; c++) {
        if (!raw && *c == '\\') { (*buf)[(*len)++] = '\\'; (*buf)[(*len)++] = '\\'; }
        else if (!raw && *c == '\t') { (*buf)[(*len)++] = '\\'; (*buf)[(*len)++] = 't'; }
        else if (!raw && *c == '\n') { (*buf)[(*len)++] = '\\'; (*buf)[(*len)++] = 'n'; }
        else (*buf)[(*len)++] = *c;
    }
    (*buf)[*len] = 0;
}

static void esc_jstring(JNIEnv *env, char **buf, size_t *len, size_t *cap, jstring s)
{
    if (s == NULL) { esc(buf, len, cap, NULL); return; }
    const char *u = (*env)->GetStringUTFChars(env, s, NULL);
    esc(buf, len, cap, u);
    (*env)->ReleaseStringUTFChars(env, s, u);
}

static void raw(char **buf, size_t *len, size_t *cap, const char *s)
{
    size_t need = *len + strlen(s) + 1;
    if (need > *cap) { *cap = need * 2; *buf = realloc(*buf, *cap); }
    strcpy(*buf + *len, s);
    *len += strlen(s);
}

/* The key part of a line, ending with a tab. Malloc'ed. */
static char *make_key(JNIEnv *env, jstring server, jstring account, jint port, jstring path, jstring domain, jstring protocol)
{
    size_t len = 0, cap = 256;
    char *buf = malloc(cap);
    buf[0] = 0;
    char num[32];
    snprintf(num, sizeof num, "%d\t", (int) port);
    esc_jstring(env, &buf, &len, &cap, server); raw(&buf, &len, &cap, "\t");
    esc_jstring(env, &buf, &len, &cap, account); raw(&buf, &len, &cap, "\t");
    raw(&buf, &len, &cap, num);
    esc_jstring(env, &buf, &len, &cap, path); raw(&buf, &len, &cap, "\t");
    esc_jstring(env, &buf, &len, &cap, domain); raw(&buf, &len, &cap, "\t");
    esc_jstring(env, &buf, &len, &cap, protocol); raw(&buf, &len, &cap, "\t");
    return buf;
}

static char *keychain_path(JNIEnv *env)
{
    char *home = host_home(env);
    size_t n = strlen(home) + 64;
    char *dir = malloc(n);
    snprintf(dir, n, "%s/Library/Keychains", home);
    host_mkdirs(dir);
    char *path = malloc(n);
    snprintf(path, n, "%s/login.keychain.txt", dir);
    free(dir);
    free(home);
    return path;
}

/* Reads the whole file into a malloc'ed string ("" when missing). */
static char *read_all(const char *path)
{
    FILE *f = fopen(path, "r");
    if (f == NULL) return strdup("");
    size_t cap = 4096, len = 0;
    char *data = malloc(cap);
    size_t n;
    while ((n = fread(data + len, 1, cap - len - 1, f)) > 0) {
        len += n;
        if (cap - len < 2) { cap *= 2; data = realloc(data, cap); }
    }
    fclose(f);
    data[len] = 0;
    return data;
}

static int lock_file(const char *path)
{
    size_t n = strlen(path) + 8;
    char *lp = malloc(n);
    snprintf(lp, n, "%s.lock", path);
    int fd = open(lp, O_CREAT | O_RDWR | O_CLOEXEC, 0600);
    free(lp);
    if (fd >= 0) flock(fd, LOCK_EX);
    return fd;
}

static void unlock_file(int fd)
{
    if (fd >= 0) close(fd);
}

/* Rewrites the file without the line of key, adding newline (if not NULL). 0, or 1 if there was no
 * such line and nothing to add, -1 on error. */
static int rewrite(const char *path, const char *key, const char *newline)
{
    char *data = read_all(path);
    size_t n = strlen(path) + 8;
    char *tmp = malloc(n);
    snprintf(tmp, n, "%s.new", path);
    int fd = open(tmp, O_CREAT | O_TRUNC | O_WRONLY | O_CLOEXEC, 0600);
    if (fd < 0) { free(tmp); free(data); return -1; }
    FILE *f = fdopen(fd, "w");
    int found = 0;
    size_t klen = strlen(key);
    char *save = NULL;
    for (char *line = strtok_r(data, "\n", &save); line != NULL; line = strtok_r(NULL, "\n", &save)) {
        if (strncmp(line, key, klen) == 0 && strchr(line + klen, '\t') == NULL) { found = 1; continue; }
        fprintf(f, "%s\n", line);
    }
    if (newline != NULL) fprintf(f, "%s\n", newline);
    int rc = fclose(f) == 0 && rename(tmp, path) == 0 ? 0 : -1;
    if (rc != 0) unlink(tmp);
    free(tmp);
    free(data);
    if (rc == 0 && !found && newline == NULL) rc = 1;
    return rc;
}

static jcharArray unescape_password(JNIEnv *env, const char *s)
{
    size_t len = strlen(s);
    char *u = malloc(len + 1);
    size_t o = 0;
    for (size_t i = 0; i < len; i++) {
        if (s[i] == '\\' && i + 1 < len) {
            char c = s[++i];
            u[o++] = c == 't' ? '\t' : c == 'n' ? '\n' : c;
        } else {
            u[o++] = s[i];
        }
    }
    u[o] = 0;
    jstring str = (*env)->NewStringUTF(env, u);
    free(u);
    if (str == NULL) return NULL;
    jsize n = (*env)->GetStringLength(env, str);
    jcharArray result = (*env)->NewCharArray(env, n);
    const jchar *chars = (*env)->GetStringChars(env, str, NULL);
    (*env)->SetCharArrayRegion(env, result, 0, n, chars);
    (*env)->ReleaseStringChars(env, str, chars);
    return result;
}

JNIEXPORT jcharArray JNICALL Java_com_bridelin_client_utils_passwordstorage_MacKeychain_getInternetPasswordFromKeychainN
  (JNIEnv *env, jobject self, jstring server, jstring account, jint port, jstring path, jstring domain, jstring protocol)
{
    char *key = make_key(env, server, account, port, path, domain, protocol);
    char *file = keychain_path(env);
    int lock = lock_file(file);
    char *data = read_all(file);
    unlock_file(lock);
    jcharArray result = NULL;
    size_t klen = strlen(key);
    char *save = NULL;
    for (char *line = strtok_r(data, "\n", &save); line != NULL; line = strtok_r(NULL, "\n", &save)) {
        if (strncmp(line, key, klen) == 0 && strchr(line + klen, '\t') == NULL) {
            result = unescape_password(env, line + klen);
            break;
        }
    }
    free(data);
    free(file);
    free(key);
    return result;
}

JNIEXPORT jint JNICALL Java_com_bridelin_client_utils_passwordstorage_MacKeychain_addInternetPasswordToKeychainN
  (JNIEnv *env, jobject self, jcharArray password, jstring server, jstring account, jint port, jstring path, jstring domain, jstring protocol)
{
    if (password == NULL) return -1;
    char *key = make_key(env, server, account, port, path, domain, protocol);
    jsize n = (*env)->GetArrayLength(env, password);
    jchar *chars = (*env)->GetCharArrayElements(env, password, NULL);
    jstring pw = (*env)->NewString(env, chars, n);
    (*env)->ReleaseCharArrayElements(env, password, chars, JNI_ABORT);
    size_t len = strlen(key), cap = len + 16;
    char *line = malloc(cap);
    memcpy(line, key, len + 1);
    esc_jstring(env, &line, &len, &cap, pw);
    char *file = keychain_path(env);
    int lock = lock_file(file);
    int rc = rewrite(file, key, line);
    unlock_file(lock);
    free(file);
    free(line);
    free(key);
    return rc == 0 ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_bridelin_client_utils_passwordstorage_MacKeychain_removeInternetPasswordFromKeychainN
  (JNIEnv *env, jobject self, jstring server, jstring account, jint port, jstring path, jstring domain, jstring protocol)
{
    char *key = make_key(env, server, account, port, path, domain, protocol);
    char *file = keychain_path(env);
    int lock = lock_file(file);
    int rc = rewrite(file, key, NULL);
    unlock_file(lock);
    free(file);
    free(key);
    return rc;
}
