/* Stand-in for the Mac native library lsock2 (042 com.bridelin.io.lsock.mac, the IPC localsocket://
 * transport): AF_UNIX stream sockets. */
#include "lsock_common.h"

JNIEXPORT jint JNICALL Java_com_bridelin_io_lsock_mac_LocalSocketServer__1bind(JNIEnv *env, jobject self, jstring address)
{ return ls_bind(env, address); }

JNIEXPORT jint JNICALL Java_com_bridelin_io_lsock_mac_LocalSocketServer__1accept(JNIEnv *env, jobject self, jint fd)
{ return ls_accept(fd); }

JNIEXPORT jint JNICALL Java_com_bridelin_io_lsock_mac_LocalSocketServer__1close(JNIEnv *env, jobject self, jint fd)
{ return ls_close(fd); }

JNIEXPORT jint JNICALL Java_com_bridelin_io_lsock_mac_LocalSocketConnection__1read(JNIEnv *env, jobject self, jint fd, jbyteArray b, jint off, jint len)
{ return ls_read(env, fd, b, off, len); }

JNIEXPORT jint JNICALL Java_com_bridelin_io_lsock_mac_LocalSocketConnection__1write(JNIEnv *env, jobject self, jint fd, jbyteArray b)
{ return ls_write(env, fd, b); }

JNIEXPORT jint JNICALL Java_com_bridelin_io_lsock_mac_LocalSocketConnection__1connect(JNIEnv *env, jobject self, jstring address)
{ return ls_connect(env, address); }

JNIEXPORT void JNICALL Java_com_bridelin_io_lsock_mac_LocalSocketConnection__1close(JNIEnv *env, jobject self, jint fd)
{ ls_close(fd); }
