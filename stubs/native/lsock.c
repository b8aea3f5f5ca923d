/* Stand-in for the Mac native library lsock (009 service.localtransport.mac.lsock, the per-volume
 * socket the file-system driver connects to): AF_UNIX stream sockets. */
#include "lsock_common.h"

JNIEXPORT jint JNICALL Java_com_bridelin_client_drive_service_localtransport_mac_lsock_LocalSocketServer__1bind(JNIEnv *env, jobject self, jstring path)
{ return ls_bind(env, path); }

JNIEXPORT jint JNICALL Java_com_bridelin_client_drive_service_localtransport_mac_lsock_LocalSocketServer__1accept(JNIEnv *env, jobject self, jint fd)
{ return ls_accept(fd); }

JNIEXPORT jint JNICALL Java_com_bridelin_client_drive_service_localtransport_mac_lsock_LocalSocketServer__1close(JNIEnv *env, jobject self, jint fd)
{ return ls_close(fd); }

JNIEXPORT jint JNICALL Java_com_bridelin_client_drive_service_localtransport_mac_lsock_LocalSocketConnection__1read(JNIEnv *env, jobject self, jint fd, jbyteArray b, jint off, jint len)
{ return ls_read(env, fd, b, off, len); }

JNIEXPORT jint JNICALL Java_com_bridelin_client_drive_service_localtransport_mac_lsock_LocalSocketConnection__1write(JNIEnv *env, jobject self, jint fd, jbyteArray b)
{ return ls_write(env, fd, b); }

JNIEXPORT void JNICALL Java_com_bridelin_client_drive_service_localtransport_mac_lsock_LocalSocketConnection__1close(JNIEnv *env, jobject self, jint fd)
{ ls_close(fd); }
