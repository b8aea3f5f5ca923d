/* Stand-in for the Mac native library TrayIcon (024 trayicon.mac.TrayIconMac): logs its calls in the
 * folder given to SetupNativeLoging and, with a display, drives the stand-in menu window
 * com.bridelin.stubs.tray.TrayMenuWindow (stubs/driver); headless or without that class the calls are
 * only kept. Failures throw TrayIconWinNativeException(long, String). A click in that window comes back
 * through popupCommand. */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>
#include <time.h>

static pthread_mutex_t log_lock = PTHREAD_MUTEX_INITIALIZER;
static char log_file[4096];

static void log_call(const char *fmt, ...)
{
    pthread_mutex_lock(&log_lock);
    if (log_file[0] != 0) {
        FILE *f = fopen(log_file, "a");
        if (f != NULL) {
            time_t now = time(NULL);
            char ts[32];
            strftime(ts, sizeof ts, "%Y-%m-%d %H:%M:%S", localtime(&now));
            fprintf(f, "%s ", ts);
            va_list ap;
            va_start(ap, fmt);
            vfprintf(f, fmt, ap);
            va_end(ap);
            fputc('\n', f);
            fclose(f);
        }
    }
    pthread_mutex_unlock(&log_lock);
}

static void throw_tray(JNIEnv *env, long code, const char *msg)
{
    jclass c = (*env)->FindClass(env, "com/bridelin/client/drive/trayicon/win/TrayIconWinNativeException");
    if (c == NULL) return;
    jmethodID ctor = (*env)->GetMethodID(env, c, "<init>", "(JLjava/lang/String;)V");
    jobject ex = (*env)->NewObject(env, c, ctor, (jlong) code, (*env)->NewStringUTF(env, msg));
    if (ex != NULL) (*env)->Throw(env, (jthrowable) ex);
}

/* Calls a static method of the window stand-in; a missing class means: only keep the call. */
static void call_window(JNIEnv *env, const char *method, const char *sig, ...)
{
    jclass w = (*env)->FindClass(env, "com/bridelin/stubs/tray/TrayMenuWindow");
    if (w == NULL) {
        (*env)->ExceptionClear(env);
        log_call("  (no tray window class, call kept)");
        return;
    }
    jmethodID mid = (*env)->GetStaticMethodID(env, w, method, sig);
    if (mid == NULL) {
        (*env)->ExceptionClear(env);
        throw_tray(env, 1, method);
        return;
    }
    va_list ap;
    va_start(ap, sig);
    (*env)->CallStaticVoidMethodV(env, w, mid, ap);
    va_end(ap);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        log_call("  %s failed", method);
        throw_tray(env, 2, method);
    }
}

JNIEXPORT void JNICALL Java_com_bridelin_client_drive_trayicon_mac_TrayIconMac_SetupNativeLoging
  (JNIEnv *env, jclass cls, jstring logPath, jstring cfg)
{
    pthread_mutex_lock(&log_lock);
    log_file[0] = 0;
    if (logPath != NULL) {
        const char *p = (*env)->GetStringUTFChars(env, logPath, NULL);
        snprintf(log_file, sizeof log_file, "%s/TrayIcon.log", p);
        (*env)->ReleaseStringUTFChars(env, logPath, p);
    }
    pthread_mutex_unlock(&log_lock);
    log_call("SetupNativeLoging");
}

JNIEXPORT void JNICALL Java_com_bridelin_client_drive_trayicon_mac_TrayIconMac_setIconN
  (JNIEnv *env, jclass cls, jstring resource, jint index, jstring tip)
{
    const char *r = resource != NULL ? (*env)->GetStringUTFChars(env, resource, NULL) : NULL;
    log_call("setIconN %s %d", r != NULL ? r : "(null)", (int) index);
    if (r != NULL) (*env)->ReleaseStringUTFChars(env, resource, r);
    call_window(env, "setIcon", "(Ljava/lang/String;ILjava/lang/String;)V", resource, index, tip);
}

JNIEXPORT void JNICALL Java_com_bridelin_client_drive_trayicon_mac_TrayIconMac_hideIconN
  (JNIEnv *env, jclass cls)
{
    log_call("hideIconN");
    call_window(env, "hideIcon", "()V");
}

JNIEXPORT void JNICALL Java_com_bridelin_client_drive_trayicon_mac_TrayIconMac_setPopupMenuN
  (JNIEnv *env, jclass cls, jobject root)
{
    log_call("setPopupMenuN");
    call_window(env, "setPopupMenu", "(Lcom/bridelin/client/drive/trayicon/TrayIconPopupItem;)V", root);
}

JNIEXPORT void JNICALL Java_com_bridelin_client_drive_trayicon_mac_TrayIconMac_removePopupN
  (JNIEnv *env, jclass cls)
{
    log_call("removePopupN");
    call_window(env, "removePopup", "()V");
}

/* A click in the stand-in window: TrayIcon.getTrayIcon().OnPopupMenu(commandId), as the OS calls it
 * (the method is package-private; JNI reaches it as the Mac library does). */
JNIEXPORT void JNICALL Java_com_bridelin_stubs_tray_TrayMenuWindow_popupCommand
  (JNIEnv *env, jclass cls, jint commandId)
{
    log_call("popup command %d", (int) commandId);
    jclass t = (*env)->FindClass(env, "com/bridelin/client/drive/trayicon/TrayIcon");
    if (t == NULL) return;
    jmethodID get = (*env)->GetStaticMethodID(env, t, "getTrayIcon", "()Lcom/bridelin/client/drive/trayicon/TrayIcon;");
    if (get == NULL) return;
    jobject icon = (*env)->CallStaticObjectMethod(env, t, get);
    if (icon == NULL || (*env)->ExceptionCheck(env)) return;
    jmethodID on = (*env)->GetMethodID(env, t, "OnPopupMenu", "(I)V");
    if (on == NULL) return;
    (*env)->CallVoidMethod(env, icon, on, commandId);
}
