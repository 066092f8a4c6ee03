/*
 * Plain stand-in for the app's native library "aidoll", whose answers come from a setting:
 * the Java system properties
 *   aidoll.server  base URL of the server (default "http://127.0.0.1:8765/"; a missing final "/" is added)
 *   aidoll.key     the key for all three responses (default "aidoll-local-key", 16 ASCII bytes = AES-128)
 * dollUrl() and enhancedUrl() answer the base, chatUrl() the base + "chat".
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_SERVER "http://127.0.0.1:8765/"
#define DEFAULT_KEY "aidoll-local-key"

/* System.getProperty(name, def), copied into a malloc'd C string (NULL after a Java exception). */
static char *property(JNIEnv *env, const char *name, const char *def) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) return NULL;
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    if (get == NULL) return NULL;
    jstring jname = (*env)->NewStringUTF(env, name);
    jstring jdef = (*env)->NewStringUTF(env, def);
    if (jname == NULL || jdef == NULL) return NULL;
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, jname, jdef);
    if ((*env)->ExceptionCheck(env) || value == NULL) return NULL;
    const char *utf = (*env)->GetStringUTFChars(env, value, NULL);
    if (utf == NULL) return NULL;
    char *copy = strdup(utf);
    (*env)->ReleaseStringUTFChars(env, value, utf);
    return copy;
}

/* The server base URL followed by suffix, with exactly the one "/" between them. */
static jstring server(JNIEnv *env, const char *suffix) {
    char *base = property(env, "aidoll.server", DEFAULT_SERVER);
    if (base == NULL) return NULL;
    size_t n = strlen(base);
    int slash = n == 0 || base[n - 1] != '/';
    char *url = malloc(n + slash + strlen(suffix) + 1);
    jstring result = NULL;
    if (url != NULL) {
        strcpy(url, base);
        if (slash) strcat(url, "/");
        strcat(url, suffix);
        result = (*env)->NewStringUTF(env, url);
        free(url);
    }
    free(base);
    return result;
}

static jstring key(JNIEnv *env) {
    char *value = property(env, "aidoll.key", DEFAULT_KEY);
    if (value == NULL) return NULL;
    jstring result = (*env)->NewStringUTF(env, value);
    free(value);
    return result;
}

#define NATIVE(name) JNIEXPORT jstring JNICALL Java_com_bf_aidoll_utils_system_1utills_CppConfig_##name(JNIEnv *env, jclass cls)

NATIVE(dollUrl) { return server(env, ""); }
NATIVE(enhancedUrl) { return server(env, ""); }
NATIVE(chatUrl) { return server(env, "chat"); }
NATIVE(dollKey) { return key(env); }
NATIVE(chatKey) { return key(env); }
NATIVE(enhancedKey) { return key(env); }
